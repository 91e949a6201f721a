/*
 * Maps the device's default locale to one of three languages, treating every language other than
 * Portuguese and Spanish as English. It then picks between a name and its alias by that language.
 * The locale is read on each call, so a change of device language is seen at once. resolveName and
 * selectName are pickLocalized under other names.
 */
package app.util;

import android.text.TextUtils;

import java.util.Locale;

/** The app's three languages, taken from the device locale, and names picked by them. */
public final class LocaleUtils {
    public enum Language {
        PORTUGUESE("pt"), SPANISH("es"), ENGLISH("en");

        public final String code;

        Language(String code) {
            this.code = code;
        }
    }

    private LocaleUtils() {
    }

    public static Language currentLanguage() {
        // Only the language part is compared, so pt-BR and pt-PT both give Portuguese.
        String lang = Locale.getDefault().getLanguage();
        if ("pt".equals(lang)) {
            return Language.PORTUGUESE;
        }
        if ("es".equals(lang)) {
            return Language.SPANISH;
        }
        return Language.ENGLISH;
    }

    public static String getLanguageCode() {
        return currentLanguage().code;
    }

    public static boolean isPortuguese() {
        return currentLanguage() == Language.PORTUGUESE;
    }

    public static boolean isSpanish() {
        return currentLanguage() == Language.SPANISH;
    }

    public static boolean isPortugueseOrSpanish() {
        return isPortuguese() || isSpanish();
    }

    /** The name (the catalogue's Portuguese title) in Portuguese, else the alias; either falls back to the other. */
    public static String pickLocalized(String name, String alias) {
        String first = isPortuguese() ? name : alias;
        String second = isPortuguese() ? alias : name;
        // An empty first choice falls through to the second. Example: not Portuguese, with alias
        // "" and name "X", gives "X"; both null gives "".
        if (!TextUtils.isEmpty(first)) {
            return first;
        }
        return second == null ? "" : second;
    }

    public static String resolveName(String name, String alias) {
        return pickLocalized(name, alias);
    }

    public static String selectName(String name, String alias) {
        return pickLocalized(name, alias);
    }
}
