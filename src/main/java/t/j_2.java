/*
 * Adapter that exposes a platform LocaleList through the f_2 methods, with a() returning the raw
 * list so that implementations can be compared.
 */
package t;

import android.os.LocaleList;

import java.util.Locale;

/**
 * A wrapper class for LocaleList, which is available in API 24 and up.
 */
final class j_2 implements f_2 {
    private final LocaleList a;

    j_2(LocaleList list) {
        this.a = list;
    }

    @Override
    public Object a() {
        return a;
    }

    @Override
    public Locale get(int index) {
        return a.get(index);
    }

    @Override
    public boolean equals(Object other) {
        // d_2 passes another f_2 here, and equality holds when that object's raw value is an equal
        // LocaleList.
        return a.equals(((f_2) other).a());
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
