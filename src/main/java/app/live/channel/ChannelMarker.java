/*
 * Function used by LiveChannelPresenter.buildNotifyList: given the saved channel code, it walks
 * the held list once and rewrites each channel in place, then wraps the found index and the same
 * list in a NotifyChannel.
 */
package app.live.channel;

import app.match.ChannelTitlesKt;
import app.ui.ImageLoader2;

import com.live.bean.NotifyChannel;
import com.rentarex.result.Channel;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

// Finds the position of the last played channel and prepares each channel's title and image urls.
final class ChannelMarker extends Lambda implements Function1 {

    final String lastCode;

    final ArrayList list;

    ChannelMarker(ArrayList list, String lastCode) {
        super(1);
        this.list = list;
        this.lastCode = lastCode;
    }

    @NotNull
    public final NotifyChannel markChannels(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Stays -1 when no channel's code equals lastCode, and the presenter then removes the
        // notify channel instead of showing it.
        int markerIdx = -1;
        int idx = 0;

        for (Object channelObj : list) {
            int oldIdx = idx++;
            if (oldIdx < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            Channel channel = (Channel) channelObj;
            // The markerIdx == -1 test keeps the first match: with codes [a, b, a] and lastCode a,
            // the index stays 0.
            if (markerIdx == -1 && Intrinsics.areEqual(lastCode, channel.getChannelCode())) {
                markerIdx = oldIdx;
            }

            channel.setShowChannelName(ChannelTitlesKt.getChannelTitle(channel));
            ImageLoader2.INSTANCE.resolveChannelUrls(channel);
        }

        return new NotifyChannel(markerIdx, this.list);
    }

    @Override
    public Object invoke(Object p1) {
        return this.markChannels((String) p1);
    }
}
