/*
 * Rewrites each library's resource XML in place, one folder at a time. The order of steps matters.
 * Folders for -v30 and higher are deleted before the walk, so their files are never read. Macros
 * are then gathered from every values file before any file is rewritten, so one file may use a
 * macro that another file defines. A file is written back only when its text changed.
 */
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

/**
 * Makes the AARs' res/ folders linkable by Debian's aapt v1 against the API-29 framework: drops -v30+ folders,
 * expands and removes aapt2's macros, writes ids as items, gives lStar an app attr of the field name core reads,
 * drops formats redefined on android: attrs in styleables, writes percent dimens as fractions and turns
 * references to ids that a later file defines into definitions. Usage: java ResFix.java DIR (one res/ a folder).
 */
public class ResFix {
    /**
     * Takes the number of a trailing version qualifier: values-night-v31 gives 31 and is deleted,
     * while values-v21 is kept.
     */
    static final Pattern HIGH_API = Pattern.compile("-v([0-9]+)$");
    /**
     * Lazy and DOTALL, so a body may span lines and two macros in one file stay apart.
     */
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
    static final Pattern STYLEABLE = Pattern.compile("<declare-styleable[^>]*>.*?</declare-styleable>", Pattern.DOTALL);
    /**
     * The format may come before or after the name, and the replacement keeps whatever follows. An
     * android:lStar attr with format="float" is left as exactly the self-closing form that the
     * lStar replacement below matches.
     */
    static final Pattern ANDROID_ATTR_FORMAT = Pattern.compile("<attr\\s+(?:format=\"[^\"]*\"\\s+)?(name=\"android:[^\"]+\")(?:\\s+format=\"[^\"]*\")?");
    static final Pattern PERCENT_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([0-9.]+%)\\s*</dimen>");

    public static void main(String[] args) throws IOException {
        List<Path> libs;
        try (Stream<Path> s = Files.list(Paths.get(args[0]))) { libs = s.filter(Files::isDirectory).collect(Collectors.toList()); }
        for (Path lib : libs) fix(lib);
    }

    static void fix(Path res) throws IOException {
        List<Path> dirs;
        try (Stream<Path> s = Files.list(res)) { dirs = s.filter(Files::isDirectory).collect(Collectors.toList()); }
        for (Path d : dirs) {
            Matcher m = HIGH_API.matcher(d.getFileName().toString());
            if (m.find() && Integer.parseInt(m.group(1)) >= 30) delete(d);
        }
        Map<String, String> macros = new HashMap<>();
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) { files = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList()); }
        for (Path f : files) {
            if (!isValues(f)) continue;
            Matcher m = MACRO.matcher(read(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path f : files) {
            String text = read(f), out = text;
            // Runs on every XML file, and before the definitions themselves are stripped.
            out = expandMacros(out, macros);
            if (isValues(f)) {
                out = MACRO.matcher(out).replaceAll("");
                out = ID_TAG.matcher(out).replaceAll("<item type=\"id\" name=\"$1\"/>");
                out = PERCENT_DIMEN.matcher(out).replaceAll("<item type=\"dimen\" name=\"$1\" format=\"fraction\">$2</item>");
                Matcher sm = STYLEABLE.matcher(out);
                StringBuilder sb = new StringBuilder();
                while (sm.find()) {
                    // Works only inside styleable blocks, so android: attrs elsewhere keep their
                    // format.
                    String block = ANDROID_ATTR_FORMAT.matcher(sm.group()).replaceAll("<attr $1");
                    block = block.replace("<attr name=\"android:lStar\"/>", "<attr name=\"android_lStar\" format=\"float\"/>");
                    // quoteReplacement keeps dollar signs and backslashes in the block from being
                    // read as group references.
                    sm.appendReplacement(sb, Matcher.quoteReplacement(block));
                }
                sm.appendTail(sb);
                out = sb.toString();
            } else {
                // Only a reference right after =" changes; for example, layout_below="@id/title"
                // becomes "@+id/title".
                out = out.replace("=\"@id/", "=\"@+id/");
            }
            if (!out.equals(text)) Files.write(f, out.getBytes(StandardCharsets.UTF_8));
        }
    }

    static String expandMacros(String text, Map<String, String> macros) {
        // Up to five passes let a macro whose body names another macro resolve to that depth. An
        // unknown name is put back as written and is still in the text after the fifth pass.
        for (int i = 0; i < 5 && text.contains("@macro/"); i++) {
            Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(text);
            StringBuilder sb = new StringBuilder();
            while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
            m.appendTail(sb);
            text = sb.toString();
        }
        return text;
    }

    /**
     * True for any folder whose name starts with values, such as values-night or values-v21.
     */
    static boolean isValues(Path f) { return f.getParent().getFileName().toString().startsWith("values"); }

    static String read(Path f) throws IOException { return new String(Files.readAllBytes(f), StandardCharsets.UTF_8); }

    static void delete(Path d) throws IOException {
        try (Stream<Path> s = Files.walk(d)) {
            // Reverse path order puts children before their parent, so each directory is empty
            // when it is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
