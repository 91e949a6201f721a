import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.Collectors;
import java.util.zip.*;

/**
 * Run with the JDK's source launcher: java UnpackAars.java <dir with *.aar> <classes dir> [<res dir>]
 * Extracts the classes inside each aar's classes.jar and libs/*.jar into the classes dir; with a res dir, also each
 * aar's res/ into <res dir>/<aar>/res, listing "package res-folder" lines in <res dir>/packages.txt for the app's aapt run.
 */
public class UnpackAars {
    public static void main(String[] args) throws IOException {
        Path in = Paths.get(args[0]), out = Paths.get(args[1]).toAbsolutePath().normalize();
        // A missing input directory writes nothing, not even packages.txt.
        if (!Files.isDirectory(in)) return;
        List<Path> aars;
        try (var s = Files.walk(in)) {
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        Path resOut = args.length > 2 ? Paths.get(args[2]).toAbsolutePath().normalize() : null;
        StringBuilder packages = new StringBuilder();
        for (Path aar : aars) {
            try (ZipFile z = new ZipFile(aar.toFile())) {
                // Folder is the aar file name with every ".aar" removed, e.g. core.aar gives <res
                // dir>/core.
                Path res = resOut == null ? null : resOut.resolve(aar.getFileName().toString().replace(".aar", ""));
                boolean hasRes = false;
                for (ZipEntry e : Collections.list(z.entries())) {
                    String n = e.getName();
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        // Nested jars are streamed straight from the aar entry, with no temporary
                        // file.
                        try (ZipInputStream jar = new ZipInputStream(z.getInputStream(e))) {
                            extract(jar, out);
                        }
                    } else if (res != null && n.startsWith("res/") && !e.isDirectory()) {
                        Path target = res.resolve(n).normalize();
                        // Normalizing first lets an entry such as res/../../x be caught as leaving
                        // the aar's folder.
                        if (!target.startsWith(res)) throw new IOException("bad entry " + n);
                        Files.createDirectories(target.getParent());
                        // ISO-8859-1 maps each byte to one char and back, so UTF-8 content
                        // survives the round trip while the ASCII markup is edited by regex.
                        String text = new String(z.getInputStream(e).readAllBytes(), "ISO-8859-1");
                        // aapt1 knows <item type="id" name=".."/>, not aapt2's <id name=".."/>
                        if (n.startsWith("res/values")) text = aapt1Values(text);
                        if (n.startsWith("res/layout")) text = text.replace("\"@id/", "\"@+id/"); // aapt1 wants ids declared before use
                        Files.write(target, text.getBytes("ISO-8859-1"));
                        hasRes = true;
                    }
                }
                ZipEntry manifest = z.getEntry("AndroidManifest.xml");
                // A line is written only for aars that had res entries and a manifest, and only
                // for the first package attribute found.
                if (hasRes && manifest != null) {
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(z.getInputStream(manifest).readAllBytes(), "UTF-8"));
                    if (m.find()) packages.append(m.group(1)).append(' ').append(res.resolve("res")).append('\n');
                }
            }
        }
        if (resOut != null) {
            Files.createDirectories(resOut);
            // Written even when empty, so the file always exists after a run with a res directory.
            Files.writeString(resOut.resolve("packages.txt"), packages);
        }
    }

    /** aapt1 knows <item type="id" name=".."/>, not aapt2's <id name=".."/>, and refuses an attr listed twice in one
     *  styleable or a framework attr given a format again. */
    static String aapt1Values(String text) {
        text = text.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        // Strips the format from android: attr declarations, keeping only the name.
        text = text.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
        Matcher block = Pattern.compile("(?s)<declare-styleable.*?</declare-styleable>").matcher(text);
        StringBuilder sb = new StringBuilder();
        // Each declare-styleable block is handled separately, so seen resets and one attr may
        // still appear in different styleables.
        while (block.find()) {
            Set<String> seen = new HashSet<>();
            // Only self-closing attrs with just a name match; leading whitespace is included so a
            // dropped duplicate leaves no blank line.
            Matcher attr = Pattern.compile("\\s*<attr name=\"([^\"]+)\"\\s*/>").matcher(block.group());
            StringBuilder b = new StringBuilder();
            while (attr.find()) attr.appendReplacement(b, seen.add(attr.group(1)) ? Matcher.quoteReplacement(attr.group()) : "");
            attr.appendTail(b);
            block.appendReplacement(sb, Matcher.quoteReplacement(b.toString()));
        }
        block.appendTail(sb);
        return sb.toString();
    }

    static void extract(ZipInputStream jar, Path out) throws IOException {
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            String n = e.getName();
            // Skips directories and META-INF entries, except META-INF/services which is still
            // copied.
            if (e.isDirectory() || n.startsWith("META-INF/") && !n.startsWith("META-INF/services/")) continue;
            Path target = out.resolve(n).normalize();
            if (!target.startsWith(out)) throw new IOException("bad entry " + n);
            Files.createDirectories(target.getParent());
            // Copies only the current entry's bytes; REPLACE_EXISTING lets a later jar overwrite
            // an earlier class.
            Files.copy(jar, target, StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
