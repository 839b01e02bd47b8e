// Stand-in for Google Mobile Ads (not served here): VideoOptions under its public name (the same as z6.s_2).
package com.google.android.gms.ads;

public class VideoOptions extends z6.s_2 {
    public VideoOptions(Builder builder) {
        super(builder);
    }

    public static class Builder extends z6.s_2.a_2 {
    }
}
