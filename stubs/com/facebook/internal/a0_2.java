// Stand-in for a Facebook SDK callback holder under the obfuscated names the project's lines use: only its interface is named.
package com.facebook.internal;

public final class a0_2 {
    private a0_2() {
    }

    public interface a_2 {
        void d();
    }
}
