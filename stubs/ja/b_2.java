// Stand-in for Firebase Crashlytics' analytics listener under the obfuscated name the project's lines use.
package ja;

public final class b_2 {
    public la.c_2 a;
    public f2.a_2 b;
}
