// Stand-in for Google Mobile Ads (not served here): AdSize under the name the app's lines use.
package z6;

public class f_2 {
    public static final f_2 k = new f_2(0, 0);

    public final int height;
    public boolean d;

    public f_2(int width, int height) {
        this.height = height;
    }
}
