// Stand-in for Google Mobile Ads (not served here): AdListener under the name the app's lines use.
package z6;

public abstract class c_2 {
    public void b(k_2 error) {
    }

    public void e() {
    }
}
