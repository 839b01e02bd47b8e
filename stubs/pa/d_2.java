// Stand-in for Firebase Crashlytics' build-id record under the obfuscated name the project's lines use.
package pa;

public final class d_2 {
    public d_2(String arch, String libraryName, String buildId) {
    }
}
