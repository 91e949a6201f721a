/*
 * Two-method view of a locale list: the wrapped list object, and the locale at an index.
 */
package t;

import java.util.Locale;

/**
 * The list behind d_2 (androidx.core.os.LocaleListInterface, whose own type is package-private in
 * the library): the wrapped list object and the locale at an index.
 */
interface f_2 {
    Object a();

    Locale get(int index);
}
