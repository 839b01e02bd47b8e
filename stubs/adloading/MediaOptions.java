// Stand-in for Google Mobile Ads (not served here): VideoOptions as ExitBottomSheetFragment names it (the same as z6.s_2).
package adloading;

public class MediaOptions extends z6.s_2 {
    public MediaOptions(Builder builder) {
        super(builder);
    }

    public static class Builder extends z6.s_2.a_2 {
    }
}
