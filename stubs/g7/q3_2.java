// Stand-in for Google Mobile Ads (not served here): the video options parcel, under the name the app's lines use.
package g7;

import z6.s_2;

public class q3_2 {
    public q3_2(s_2 videoOptions) {
    }
}
