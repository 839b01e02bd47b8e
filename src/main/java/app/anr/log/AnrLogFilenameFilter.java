/*
 * Accepts a file name only when the whole name is "anr_log_", one or more digits and then ".json".
 * For example, "anr_log_12.json" passes and "anr_log_.json" fails because it has no digit. The
 * directory argument is ignored, and the pattern is compiled again on each call.
 */
package app.anr.log;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Arrays;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class AnrLogFilenameFilter implements FilenameFilter {

    @Override
    public final boolean accept(File dir, String name) {
        Intrinsics.checkNotNullExpressionValue(name, "name");
        String format = String.format("^%s[0-9]+.json$", Arrays.copyOf(new Object[]{"anr_log_"}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
        Pattern compile = Pattern.compile(format);
        Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
        return compile.matcher(name).matches();
    }
}
