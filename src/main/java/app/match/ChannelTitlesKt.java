/*
 * Helpers that choose a channel's or a column's display title between its name and alias through
 * LocaleUtils.pickLocalized. Each rejects a null receiver and throws if the picked title is null,
 * so callers always get a non-null string.
 */
package app.match;

import com.rentarex.result.Channel;
import com.rentarex.result.ChildColumn;

import app.util.LocaleUtils;

import kotlin.jvm.internal.Intrinsics;

public abstract class ChannelTitlesKt {

    public static final String getChannelTitle(Channel channel) {
        Intrinsics.checkNotNullParameter(channel, "<this>");
        String pickLocalized = LocaleUtils.pickLocalized(channel.getName(), channel.getAlias());
        Intrinsics.checkNotNullExpressionValue(pickLocalized, "getTitleByLang(name, alias)");
        return pickLocalized;
    }

    public static final String getColumnTitle(ChildColumn column) {
        Intrinsics.checkNotNullParameter(column, "<this>");
        String pickLocalized = LocaleUtils.pickLocalized(column.getName(), column.getAlias());
        Intrinsics.checkNotNullExpressionValue(pickLocalized, "getTitleByLang(name, alias)");
        return pickLocalized;
    }
}
