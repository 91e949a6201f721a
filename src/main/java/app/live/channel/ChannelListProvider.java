/*
 * Zero-argument function that returns the list it was built with; SelectChannelFunction passes one
 * to ChannelManager.sortChannels together with that same list.
 */
package app.live.channel;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class ChannelListProvider extends Lambda implements Function0 {
    final List list;

    ChannelListProvider(List list) {
        super(0);
        this.list = list;
    }

    @Override
    @NotNull
    public final List invoke() {
        return list;
    }
}
