package app.datastore

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that emits the value of Data states and rethrows the exceptions stored in failed states.
 */
internal class MappingCollector<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<State<T>> {
    override suspend fun emit(value: State<T>) {
        // Failed states end collection by throwing their stored exception. Unset is never expected
        // here, so reaching it is an error.
        when (value) {
            is Data -> downstream.emit(
                value.value
            )

            is ReadException -> throw value.readException
            is Unset -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
            is Final -> {
                throw value.writeException
            }
        }
    }
}
