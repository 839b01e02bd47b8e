// Stand-in for Google Mobile Ads (not served here): AdRequest and its Builder under the names the app's lines use.
package z6;

import android.os.Bundle;

public class e_2 {
    public e_2(a_2 builder) {
    }

    public static class a_2 {
        final Bundle extras = new Bundle();

        public a_2 a(Bundle networkExtras) {
            extras.putAll(networkExtras);
            return this;
        }
    }
}
