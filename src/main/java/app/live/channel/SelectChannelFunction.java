/*
 * Maps a channel code to whether playback could move to it. It copies the playing index's
 * channels, sorts them by the saved sort type and looks for the code. On a match it backs up the
 * play state, then installs the sorted list and the found index in ChannelManager.
 * startReservation calls it on a computation thread.
 */
package app.live.channel;

import app.account.SettingsPrefs;
import app.channel.ChannelManager;
import app.net.RxUtils;

import com.rentarex.result.Channel;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class SelectChannelFunction extends Lambda implements Function1 {
    public static final SelectChannelFunction INSTANCE = new SelectChannelFunction();  //单例


    SelectChannelFunction() {
        super(1);
    }

    @NotNull
    public final Boolean selectChannel(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ChannelManager channelManager = ChannelManager.INSTANCE;
        List channelList = channelManager.getChannelsCopy(channelManager.getPlayingIndex());
        if (RxUtils.isNullOrEmptyList(channelList)) return false;
        // The sort type defaults to 0 when unset, and the provider wraps the same list that is
        // being sorted.
        channelManager.sortChannels(SettingsPrefs.getIntWithDefault("last_sort", 0), channelList, new ChannelListProvider(channelList));
        // 找到指定频道位置
        int n = channelList.size();
        int index = -1;
        for (int i = 0; i < n; i++) {
            if (Intrinsics.areEqual(((Channel) channelList.get(i)).getChannelCode(), it)) {
                index = i;
                break;
            }
        }
        // An empty list or an unknown code returns false and leaves ChannelManager unchanged.
        if (index == -1) return false;
        // 找到了进行设置
        channelManager.backupPlayState();
        channelManager.setChannels(channelList);
        channelManager.setPlayIndex(index);
        return true;
    }

    @Override
    public Object invoke(Object p1) {
        return this.selectChannel((String) p1);
    }
}
