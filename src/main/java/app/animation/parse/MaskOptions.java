/*
 * A shared constant built once from six short key names, in this order.
 */
package app.animation.parse;

import e3.c_2;

public final class MaskOptions {
    public static final c_2.a_2 options = c_2.a_2.a("s", "e", "o", "nm", "m", "hd");
}
