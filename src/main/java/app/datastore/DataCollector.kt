package app.datastore

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.dropWhile

/**
 * Each collector reads the store's current state once, asks for a read if needed, then forwards
 * every later state.
 */
internal class DataCollector<T>(
    private val store: SingleProcessDataStore<T>,
) {
    suspend fun collect(downstreamFlow: FlowCollector<T>) {
        val startState = store.state.value

        if (startState !is Data) {
            // Request a read unless data is already available.
            store.messages.send(ReadAction(startState))
        }

        val readCheck = ReadCheck(startState)

        // Skip the start state until it changes, then unwrap each state downstream.
        store.state
            .dropWhile { readCheck.test(it) }
            .collect(MappingCollector(downstreamFlow))
    }

    class ReadCheck(private val initialState: State<*>) {
        /**
         * True only while the state is still the same non-Data, non-Final start object, so the
         * read's result is never skipped.
         */
        fun test(other: State<*>): Boolean =
            initialState !is Data && initialState !is Final && other === initialState
    }
}
