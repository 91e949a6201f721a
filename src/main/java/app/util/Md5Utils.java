/*
 * Hashes text as its UTF-8 bytes, or a file read in 8 KB chunks, and turns the 16-byte digest into
 * hex. Every failure gives "", including a null argument or a path that is not a regular file. MD5
 * is md5String under another name.
 */
package app.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * MD5 digests as 32 lower-case hex digits; "" when the input can't be read.
 */
public final class Md5Utils {
    private Md5Utils() {
    }

    public static String md5String(String text) {
        if (text == null) {
            return "";
        }
        try {
            // Always UTF-8, so the digest doesn't depend on the platform's default charset.
            return hex(MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            return "";
        }
    }

    public static String MD5(String text) {
        return md5String(text);
    }

    public static String md5File(File file) {
        if (file == null || !file.isFile()) {
            return "";
        }
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int read;
            // The file is streamed, so its size doesn't bound memory; try-with-resources closes
            // the stream even when reading fails.
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
            return hex(digest.digest());
        } catch (Exception e) {
            return "";
        }
    }

    private static String hex(byte[] bytes) {
        // Two hex digits per byte, so a 16-byte digest gives 32 characters.
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
