// Stand-in for datatransport's ClientHealthMetricsStore (not served).
package com.google.android.datatransport.runtime.scheduling.persistence;

public interface ClientHealthMetricsStore {
    Object loadClientMetrics();
}
