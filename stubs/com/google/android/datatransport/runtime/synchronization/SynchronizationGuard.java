// Stand-in for datatransport's SynchronizationGuard (not served): only its CriticalSection interface is named.
package com.google.android.datatransport.runtime.synchronization;

public interface SynchronizationGuard {
    interface CriticalSection<T> {
        T execute();
    }
}
