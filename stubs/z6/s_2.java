// Stand-in for Google Mobile Ads (not served here): VideoOptions and its Builder under the names the app's lines use.
package z6;

public class s_2 {
    public final boolean startMuted;

    public s_2(a_2 builder) {
        this.startMuted = builder.startMuted;
    }

    public static class a_2 {
        boolean startMuted = true;
    }
}
