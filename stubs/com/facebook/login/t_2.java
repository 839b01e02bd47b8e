// Stand-in for a Facebook SDK login callback holder under the obfuscated names the project's lines use: only its (member-less) interface is named.
package com.facebook.login;

public final class t_2 {
    private t_2() {
    }

    public interface c_2 {
    }
}
