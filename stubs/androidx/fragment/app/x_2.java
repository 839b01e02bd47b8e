// Stand-in for Google Mobile Ads (not served here): FullScreenContentCallback under the name the app's lines use.
package androidx.fragment.app;

public abstract class x_2 {
    public void l() {
    }

    public void n(z6.a_2 error) {
    }

    public void q() {
    }
}
