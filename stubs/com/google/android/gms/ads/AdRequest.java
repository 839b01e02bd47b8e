// Stand-in for Google Mobile Ads (not served here): AdRequest under its public name (the same as z6.e_2).
package com.google.android.gms.ads;

public class AdRequest extends z6.e_2 {
    public AdRequest(Builder builder) {
        super(builder);
    }

    public static class Builder extends z6.e_2.a_2 {
    }
}
