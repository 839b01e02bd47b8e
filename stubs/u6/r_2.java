// Stand-in for datatransport's SQLiteEventStore under the obfuscated names the project's lines use: logs what it is given, stores nothing.
package u6;

import android.util.Log;

public class r_2 {
    /** Default encoding. */
    public static final k6.b_2 u = new k6.b_2("proto");

    /** Clock. */
    public final Clock b = System::currentTimeMillis;

    // recordLogEventDropped
    public void a(long count, q6.c_2.a_2 reason, String logSource) {
        Log.d("SQLiteEventStore", "dropped " + count + " " + reason + " " + logSource);
    }

    public interface Clock {
        long a();
    }

    /** Function. */
    public interface a_2 {
        Object apply(Object input);
    }

    /** A metadata name and value. */
    public static final class b_2 {
        public b_2(String a, String b) {
        }
    }
}
