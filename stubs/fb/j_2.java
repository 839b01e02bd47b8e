// Stand-in for Firebase Installations' InstallationTokenResult under the obfuscated name the project's lines use.
package fb;

public interface j_2 {
    // getToken
    String a();
}
