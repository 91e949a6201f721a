/*
 * Static helpers that accept null. Null and zero-length text count as empty, whitespace-only text
 * does not, and hasText is the same test as isNotEmpty.
 */
package text;

import java.util.Collection;

/** Null-safe checks of text and lists. */
public final class TextUtil {
    private TextUtil() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    public static boolean hasText(CharSequence text) {
        return !isEmpty(text);
    }

    /**
     * False for null as well as for an empty collection.
     */
    public static boolean hasItems(Collection<?> items) {
        return items != null && !items.isEmpty();
    }

    /** The number in the text, 0 when there is none. */
    public static long toLong(String text) {
        if (text == null) {
            return 0L;
        }
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
