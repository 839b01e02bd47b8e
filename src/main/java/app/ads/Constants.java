package app.ads;

/**
 * Holds no state. DEFAULT_VALUE is always 0, and Holder.instance is the shared instance.
 */
public final class Constants {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        rc.s_2.a(Constants.class).b();
    }

    public static final class Holder {
        public static final Constants instance = new Constants();
    }
}
