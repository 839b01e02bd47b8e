// Stand-in for Firebase Crashlytics' native component under the obfuscated name the project's lines use.
package ka;

public interface a_2 {
}
