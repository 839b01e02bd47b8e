/*
 * Loads the app's final R.txt into a map keyed by type and name. It then walks the AAR folders in
 * sorted order, and for each folder with a non-empty R.txt and a package in its manifest it writes
 * an R.java whose values come from that map. Each package is written once, by the first folder in
 * that order. A symbol the final table lacks gets 0 or an empty array plus a printed notice, so
 * the class still compiles.
 */
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

/**
 * Writes each library's R class, with the symbols of its own R.txt and the ids of the app's final R.txt, as the
 * Android build does for an app. Usage: java RGen.java FINAL_R_TXT OUT_DIR AAR_DIR (one unzipped AAR a folder).
 */
public class RGen {
    static final Pattern PACKAGE = Pattern.compile("package=\"([^\"]+)\"");

    public static void main(String[] args) throws IOException {
        Map<String, String> ids = new HashMap<>();
        for (String line : Files.readAllLines(Paths.get(args[0]))) {
            String[] p = line.split(" ", 4);
            // A line such as "int id title 0x7f0a0001" gives key "id title" and value
            // "0x7f0a0001". The split limit of 4 keeps an array value like "{ 0x1, 0x2 }" whole,
            // and shorter lines are dropped.
            if (p.length == 4) ids.put(p[1] + " " + p[2], p[3]);
        }
        Path out = Paths.get(args[1]);
        List<Path> aars;
        try (Stream<Path> s = Files.list(Paths.get(args[2]))) { aars = s.sorted().collect(Collectors.toList()); }
        Set<String> done = new HashSet<>();
        for (Path aar : aars) {
            Path rTxt = aar.resolve("R.txt"), manifest = aar.resolve("AndroidManifest.xml");
            if (!Files.exists(rTxt) || Files.size(rTxt) == 0 || !Files.exists(manifest)) continue;
            Matcher m = PACKAGE.matcher(new String(Files.readAllBytes(manifest), StandardCharsets.UTF_8));
            // A package already written makes add return false, so a later folder with the same
            // package is skipped.
            if (!m.find() || !done.add(m.group(1))) continue;
            write(m.group(1), Files.readAllLines(rTxt), ids, out);
        }
    }

    static void write(String pkg, List<String> symbols, Map<String, String> ids, Path out) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String line : symbols) {
            String[] p = line.split(" ", 4);
            if (p.length < 4) continue;
            String value = ids.get(p[1] + " " + p[2]);
            if (value == null) {
                value = p[0].equals("int[]") ? "{ }" : "0";
                System.out.println(pkg + ": " + p[1] + " " + p[2] + " is not in the final table");
            }
            // An array value gains its constructor, so "{ 0x1, 0x2 }" becomes "new int[] { 0x1,
            // 0x2 }".
            if (p[0].equals("int[]")) value = "new int[] " + value;
            types.computeIfAbsent(p[1], t -> new StringBuilder())
                 .append("    public static ").append(p[0]).append(' ').append(p[2]).append(" = ").append(value).append(";\n");
        }
        StringBuilder src = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> e : types.entrySet())
            src.append("  public static final class ").append(e.getKey()).append(" {\n").append(e.getValue()).append("  }\n");
        src.append("}\n");
        // A package a.b.c lands in a/b/c/R.java under the output folder.
        Path dir = out.resolve(pkg.replace('.', '/'));
        Files.createDirectories(dir);
        Files.write(dir.resolve("R.java"), src.toString().getBytes(StandardCharsets.UTF_8));
    }
}
