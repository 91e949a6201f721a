/*
 * Turns the list of per-channel EPG rows read for one day into a map keyed by channel code. It is
 * the second step of the background load in EpgManager.updateEpgAndNotify, between DateKeyMapper
 * and EpgMapUpdater.
 */
package app.channel;

import com.rentarex.bean.ChannelEpg;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.net.RxUtils;

final class ChannelEpgMapper extends Lambda implements Function1 {
    public static final ChannelEpgMapper INSTANCE = new ChannelEpgMapper();

    ChannelEpgMapper() {
        super(1);
    }

    public final HashMap toChannelMap(ArrayList channelEpgList) {
        Intrinsics.checkNotNullParameter(channelEpgList, "epgList");
        HashMap epgMap = new HashMap(channelEpgList.size());

        for (Object channelEpg : channelEpgList) {
            ChannelEpg downloadEpg = (ChannelEpg) channelEpg;
            // 清空已解析过的JSON文本
            downloadEpg.setEpgJson(null);
            // Only rows with a channel code and a non-empty program list enter the map. A later
            // row with the same code overwrites an earlier one.
            if (!RxUtils.isEmptyString(downloadEpg.getChannelCode()) && !RxUtils.isNullOrEmptyList(downloadEpg.getProgramList())) {
                String channelCode = downloadEpg.getChannelCode();
                Intrinsics.checkNotNull(channelCode);
                epgMap.put(channelCode, downloadEpg);
            }
        }

        return epgMap;
    }

    @Override
    public Object invoke(Object epgList) {
        // Any argument that is not an ArrayList fails here with a ClassCastException, which
        // reaches the Rx error handler.
        return this.toChannelMap((ArrayList) epgList);
    }
}
