/*
 * Shared lazy initializer that builds an English-locale number format with at most two fraction
 * digits, so 3.14159 gives "3.14" and 2.5 gives "2.5".
 */
package app.coupon;

import java.text.NumberFormat;
import java.util.Locale;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class PriceFormatHolder extends Lambda<NumberFormat> implements Function0<NumberFormat> {
    public static final PriceFormatHolder INSTANCE = new PriceFormatHolder();

    PriceFormatHolder() {
        super(0);
    }

    @Override
    public final NumberFormat invoke() {
        NumberFormat format = NumberFormat.getNumberInstance(Locale.ENGLISH);
        format.setMaximumFractionDigits(2);
        return format;
    }
}
