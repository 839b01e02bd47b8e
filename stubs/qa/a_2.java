// Stand-in for Firebase Crashlytics' report JSON transform under the obfuscated names the project's lines use: its encoder writes a value's text.
package qa;

import android.util.JsonReader;

import java.io.IOException;

public final class a_2 {
    public static final ab.d_2 a = (value, writer) -> writer.write(String.valueOf(value));

    private a_2() {
    }

    /** ObjectParser. */
    public interface a_3 {
        Object b(JsonReader reader) throws IOException;
    }
}
