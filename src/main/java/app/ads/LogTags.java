package app.ads;

/**
 * Exposes TAG, the class's simple name from Kotlin reflection, and a Holder-created singleton
 * instance.
 */
public final class LogTags {
    public static final String TAG = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LogTags.class).getSimpleName();

    public static final class Holder {
        public static final LogTags instance = new LogTags();
    }
}
