// Stand-in for Google Mobile Ads (not served here): AdLoadCallback, the base of the full-screen ads' load callbacks.
package z6;

public abstract class l_2 {
    public void m(k_2 error) {
    }

    public void o(Object ad) {
    }
}
