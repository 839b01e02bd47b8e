// Stand-in for a Google Play services binder interface under the obfuscated names the project's lines use: wraps the binder it is given, no service behind it.
package f8;

import android.os.IBinder;

public interface a_2 {
    IBinder asBinder();

    abstract class a_3 implements a_2 {
        public static a_2 i0(IBinder binder) {
            if (binder == null) {
                return null;
            }
            return () -> binder;
        }
    }
}
