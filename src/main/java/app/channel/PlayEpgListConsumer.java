/*
 * Success handler for EpgManager.startPlayback. It stores the finished programs as the shared
 * playing list, then posts a ToStartPlayBackEvent on the default EventBus for the channel code
 * given at construction.
 */
package app.channel;

import com.module.event.ToStartPlayBackEvent;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.greenrobot.eventbus.EventBus;

final class PlayEpgListConsumer extends Lambda implements Function1 {
    final String channelCode;

    PlayEpgListConsumer(String channelCode) {
        super(1);
        this.channelCode = channelCode;
    }

    public final void onPlayEpgLoaded(ArrayList list) {
        EpgManager manager = EpgManager.INSTANCE;
        Intrinsics.checkNotNullExpressionValue(list, "it");
        // Storing first means event subscribers already see the new list through getPlayingEpgs.
        manager.setPlayingEpgs(list);
        EventBus.getDefault().post(new ToStartPlayBackEvent(channelCode));
    }

    @Override
    public Object invoke(Object list) {
        this.onPlayEpgLoaded((ArrayList) list);
        return Unit.INSTANCE;
    }
}
