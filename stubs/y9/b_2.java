// Stand-in for Google UMP consent (not served here): OnConsentFormDismissedListener under the name the app's lines use.
package y9;

public interface b_2 {
    void a();
}
