/*
 * Holds an immutable, de-duplicated array of locales that is built once in the constructor. Index
 * lookups, equality, hash and text all come from that array.
 */
package t;

import java.util.Arrays;
import java.util.Locale;

/**
 * The list behind d_2 below API 24, where there is no LocaleList (androidx.core.os.LocaleListCompatWrapper,
 * package-private in the library): a plain array of locales, null entries and repeats left out.
 */
final class e_2 implements f_2 {
    private final Locale[] a;

    e_2(Locale... locales) {
        // The dedup keeps the order of first occurrence by scanning the kept entries for each
        // locale; for example, (en, null, en, fr) gives [en, fr].
        Locale[] unique = new Locale[locales.length];
        int n = 0;
        for (Locale locale : locales) {
            if (locale == null) {
                continue;
            }
            boolean seen = false;
            for (int i = 0; i < n; i++) {
                if (unique[i].equals(locale)) {
                    seen = true;
                    break;
                }
            }
            if (!seen) {
                unique[n++] = locale;
            }
        }
        // Trims the scratch array to the n kept entries, so equals and hashCode see no trailing
        // nulls.
        this.a = Arrays.copyOf(unique, n);
    }

    @Override
    public Object a() {
        // No platform list is wrapped here, so a() is always null.
        return null;
    }

    @Override
    public Locale get(int index) {
        // An index out of range, a negative one included, yields null instead of throwing.
        return index >= 0 && index < a.length ? a[index] : null;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e_2 && Arrays.equals(a, ((e_2) other).a);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(a);
    }

    @Override
    public String toString() {
        return Arrays.toString(a);
    }
}
