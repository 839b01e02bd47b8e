// Stand-in for a Firebase Remote Config success step under the obfuscated name the project's lines use: ends the set-defaults chain with no value.
package h4;

import s8.h_2;
import s8.i_2;
import s8.l_2;

public final class c_2 implements h_2 {
    @Override
    public i_2 f(Object result) {
        return l_2.e(null);
    }
}
