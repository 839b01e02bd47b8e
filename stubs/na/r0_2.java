// Stand-in for Firebase Crashlytics' session-reporting coordinator under the obfuscated name the project's lines use.
package na;

public final class r0_2 {
    private r0_2() {
    }
}
