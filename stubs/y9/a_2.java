// Stand-in for Google UMP consent (not served here): ConsentDebugSettings and its Builder under the names the app's lines use.
package y9;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    a_2(a_3 builder) {
    }

    public static class a_3 {
        public final List<String> a = new ArrayList<>();
        public int c;

        public a_3(Context context) {
        }

        public a_2 a() {
            return new a_2(this);
        }
    }
}
