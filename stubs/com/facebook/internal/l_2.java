// Stand-in for a Facebook SDK feature-check callback under the obfuscated names the project's lines use: only its interface is named.
package com.facebook.internal;

public final class l_2 {
    private l_2() {
    }

    public interface a_2 {
        void a(boolean enabled);
    }
}
