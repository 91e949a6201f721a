package app.match;

import com.rentarex.result.Channel;
import com.rentarex.result.ChildColumn;

import app.util.LocaleUtils;

import collections.Intrinsics;

public abstract class ChannelTitlesKt {

    public static final String getChannelTitle(Channel channel) {
        Intrinsics.f(channel, "<this>");
        String pickLocalized = LocaleUtils.pickLocalized(channel.getName(), channel.getAlias());
        Intrinsics.e(pickLocalized, "getTitleByLang(name, alias)");
        return pickLocalized;
    }

    public static final String getColumnTitle(ChildColumn column) {
        Intrinsics.f(column, "<this>");
        String pickLocalized = LocaleUtils.pickLocalized(column.getName(), column.getAlias());
        Intrinsics.e(pickLocalized, "getTitleByLang(name, alias)");
        return pickLocalized;
    }
}
