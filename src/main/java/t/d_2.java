/*
 * Wrapper for a list of locales that works on any API level. Each instance holds an f_2
 * implementation: a LocaleList-backed j_2 on API 24 and up, and otherwise an e_2 built from a
 * locale array. Indexing, equality, hashing and toString all forward to that implementation.
 */
package t;

import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

public final class d_2 {

    /**
     * Built from an empty varargs call, so it holds no locales.
     */
    private static final d_2 b = a();

    private f_2 a;

    private d_2(f_2 impl) {
        this.a = impl;
    }

    /**
     * On API 24 and up, the array goes into a platform LocaleList, and earlier versions wrap it in
     * e_2.
     */
    public static d_2 a(Locale... locales) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return d(new LocaleList(locales));
        }
        return new d_2(new e_2(locales));
    }

    /**
     * Splits a tag on '-' or, failing that, on '_' into language, country and variant, dropping
     * any further parts. For example, "en-US" and "en_US" both give language en with country US,
     * and a tag with neither separator becomes a language alone.
     */
    static Locale b(String languageTag) {
        if (languageTag.contains("-")) {
            String[] args = languageTag.split("-", -1);
            if (args.length > 2) {
                return new Locale(args[0], args[1], args[2]);
            } else if (args.length > 1) {
                return new Locale(args[0], args[1]);
            } else if (args.length == 1) {
                return new Locale(args[0]);
            }
        } else if (languageTag.contains("_")) {
            String[] args = languageTag.split("_", -1);
            if (args.length > 2) {
                return new Locale(args[0], args[1], args[2]);
            } else if (args.length > 1) {
                return new Locale(args[0], args[1]);
            } else if (args.length == 1) {
                return new Locale(args[0]);
            }
        } else {
            return new Locale(languageTag);
        }

        throw new IllegalArgumentException("Can not parse language tag: [" + languageTag + "]");
    }


    public static d_2 d(LocaleList locales) {
        return new d_2(new j_2(locales));
    }

    public Locale c(int index) {
        return a.get(index);
    }
    @Override
    public boolean equals(Object other) {
        // Two instances are equal only when their wrapped implementations are equal.
        return other instanceof d_2 && a.equals(((d_2) other).a);
    }
    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return a.toString();
    }

}
