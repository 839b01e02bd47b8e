// Stand-in for Google UMP consent (not served here): the entry that holds the consent information, under the name the app's lines use.
package l8;

import android.content.Context;

public final class u_2 {
    private static u_2 instance;

    private final h1_2 consentInformation = new h1_2();

    public static synchronized u_2 a(Context context) {
        if (instance == null) {
            instance = new u_2();
        }
        return instance;
    }

    public h1_2 b() {
        return consentInformation;
    }
}
