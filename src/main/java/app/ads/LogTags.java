package app.ads;

/**
 * Holds only TAG and a shared instance through Holder. TAG is computed once when the class is
 * loaded.
 */
public final class LogTags {
    public static final String TAG = rc.s_2.a(LogTags.class).b();

    public static final class Holder {
        public static final LogTags instance = new LogTags();
    }
}
