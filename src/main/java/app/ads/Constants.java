/*
 * Holds DEFAULT_VALUE, which is always 0, and a Holder-created singleton instance.
 */
package app.ads;

public final class Constants {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Constants.class).getSimpleName();
    }

    public static final class Holder {
        public static final Constants instance = new Constants();
    }
}
