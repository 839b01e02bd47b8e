// Stand-in for Firebase's AnalyticsConnector under the obfuscated name the project's lines use.
package ea;

public interface a_2 {
    // registers a listener for an origin; null when refused
    b_2 g(String origin, ja.b_2 listener);
}
