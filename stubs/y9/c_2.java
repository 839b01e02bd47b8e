// Stand-in for Google UMP consent (not served here): ConsentInformation and its update listeners under the names the app's lines use.
package y9;

public interface c_2 {
    boolean a();

    // Told when a consent information update fails.
    interface a_2 {
        void a(e_2 formError);
    }

    // Told when a consent information update succeeds.
    interface b_2 {
        void a();
    }
}
