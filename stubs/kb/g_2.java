// Stand-in for Firebase's library-version component under the obfuscated names the project's lines use: only its version-extractor interface is named.
package kb;

import android.content.Context;

public final class g_2 {
    private g_2() {
    }

    public interface a_2 {
        String c(Context context);
    }
}
