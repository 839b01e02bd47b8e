// Stand-in for Firebase's AnalyticsConnector handle under the obfuscated name the project's lines use.
package ea;

public interface b_2 {
}
