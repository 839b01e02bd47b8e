// Stand-in for datatransport's SQLiteEventStore (not served): its Function type, and the dropped-event counts kept in memory per log source and reason.
package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import java.util.HashMap;
import java.util.Map;

public class SQLiteEventStore {
    public interface Function<T, U> {
        U apply(T input);
    }

    public final Map<String, Long> droppedEvents = new HashMap<>();

    public void recordLogEventDropped(long eventsDroppedCount, LogEventDropped.Reason reason, String logSource) {
        droppedEvents.merge(logSource + "/" + reason, eventsDroppedCount, Long::sum);
    }
}
