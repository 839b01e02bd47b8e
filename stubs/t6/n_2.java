// Stand-in for datatransport's uploader under the obfuscated name the project's lines use: only the client-metrics store it resets.
package t6;

public class n_2 {
    /** Client health metrics store. */
    public MetricsStore i;

    public interface MetricsStore {
        /** Resets the client metrics. */
        void c();
    }
}
