// Stand-in for a Firebase Remote Config success step under the obfuscated name the project's lines use: a finished fetch goes on with no value.
package p1;

import s8.h_2;
import s8.i_2;
import s8.l_2;

public final class d_2 implements h_2 {
    public d_2(int kind) {
    }

    @Override
    public i_2 f(Object result) {
        return l_2.e(null);
    }
}
