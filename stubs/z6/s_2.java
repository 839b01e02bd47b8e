// Stand-in for Google Mobile Ads (not served here): VideoOptions and its Builder under the names the app's lines use (the local ad has no video).
package z6;

public class s_2 {
    public s_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
