/*
 * Reads aapt's generated R files into a map from qualified constant name to value, collects the
 * type.name pairs that public.xml pins, then parses every R file under each tracked root the same
 * way and compares the pinned constants. Parsing is a regex scan rather than a Java parser: a
 * class header sets the current type and each int assignment is keyed by package, type and field.
 * Unpinned entries are only counted, mismatches go to stderr, and the exit code reflects the
 * result.
 */
import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

/**
 * java CheckR.java <aapt -J dir> <res/values/public.xml> <tracked source root>...
 * Every int constant in the tracked R classes (R.java with nested classes, or top-level R$type.java) whose
 * resource public.xml pins must have the same value in aapt's generated R.java of the same package. Exit 1 otherwise.
 * (The tracked R classes also hold many entries that no code uses and res/ does not define; those are only counted.)
 */
public class CheckR {
    static final Pattern PKG = Pattern.compile("^\\s*package\\s+([\\w.]+)\\s*;", Pattern.MULTILINE);
    /**
     * One alternation sees class headers and int fields in source order; group 1 drops an R$
     * prefix so R$string.java yields "string". Arrays like int[] never match because int must be
     * followed by whitespace.
     */
    static final Pattern TOKEN = Pattern.compile(
        "class\\s+(?:R\\$)?(\\w+)\\s*\\{|int\\s+(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|-?\\d+)\\s*;");

    static Map<String, Integer> parse(Path file) throws IOException {
        String src = Files.readString(file);
        Matcher pm = PKG.matcher(src);
        // Without a package line the prefix is empty and keys start with ".R.".
        String pkg = pm.find() ? pm.group(1) : "";
        Map<String, Integer> out = new TreeMap<>();
        String type = null;
        Matcher m = TOKEN.matcher(src);
        while (m.find()) {
            // The outer R class leaves type unchanged, so in R.java the nested class names the
            // type.
            if (m.group(1) != null) { if (!m.group(1).equals("R")) type = m.group(1); continue; }
            String v = m.group(3);
            // Hex is parsed unsigned so values with the high bit set still fit, e.g. 0xffffffff
            // becomes -1.
            int val = v.startsWith("0x") ? Integer.parseUnsignedInt(v.substring(2), 16) : Integer.parseInt(v);
            out.put(pkg + ".R." + type + "." + m.group(2), val);
        }
        return out;
    }

    static List<Path> rFiles(Path root) throws IOException {
        if (!Files.isDirectory(root)) return List.of();
        try (Stream<Path> s = Files.walk(root)) {
            // Matches R.java and R$string.java, but not names like Rx.java.
            return s.filter(p -> p.getFileName().toString().matches("R(\\$\\w+)?\\.java")).sorted().collect(Collectors.toList());
        }
    }

    public static void main(String[] args) throws IOException {
        Map<String, Integer> gen = new HashMap<>();
        for (Path p : rFiles(Paths.get(args[0]))) gen.putAll(parse(p));
        Set<String> pinned = new HashSet<>();
        Matcher pub = Pattern.compile("<public type=\"(\\w+)\" name=\"([^\"]+)\"").matcher(Files.readString(Paths.get(args[1])));
        while (pub.find()) pinned.add(pub.group(1) + "." + pub.group(2).replace('.', '_'));
        int checked = 0, bad = 0, absent = 0;
        for (int i = 2; i < args.length; i++)
            for (Path p : rFiles(Paths.get(args[i])))
                for (Map.Entry<String, Integer> e : parse(p).entrySet()) {
                    Integer g = gen.get(e.getKey());
                    String[] k = e.getKey().split("\\.");
                    // Pinning is decided by the last two key segments only, ignoring package,
                    // while the lookup in gen uses the full key.
                    if (!pinned.contains(k[k.length - 2] + "." + k[k.length - 1])) { absent++; continue; }
                    checked++;
                    // A missing generated value (g null) also counts as a mismatch and prints
                    // "missing".
                    if (!e.getValue().equals(g)) {
                        bad++;
                        System.err.printf("R mismatch: %s tracked=0x%08x aapt=%s%n", e.getKey(), e.getValue(),
                            g == null ? "missing" : String.format("0x%08x", g));
                    }
                }
        System.out.printf("CheckR: %d tracked R constants checked, %d mismatches, %d not pinned%n", checked, bad, absent);
        // Zero checked constants fails too, so wrong paths or an empty public.xml cannot pass.
        if (bad > 0 || checked == 0) System.exit(1);
    }
}
