/*
 * Result callback for LiveChannelPresenter.startReservation: it posts events to start playback
 * and, when asked, to hide content and show the live info bar, then syncs the column and clears
 * the view's notification.
 */
package app.live.channel;

import app.channel.ChannelManager;

import com.module.event.HideContentFragmentEvent;
import com.module.event.ShowLiveInfoBarEvent;
import com.module.event.ToStartPlayEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.greenrobot.eventbus.EventBus;

final class ReserveSuccessHandler extends Lambda implements Function1 {

    final boolean hideContent;
    final LiveChannelPresenter presenter;

    ReserveSuccessHandler(boolean hideContent, LiveChannelPresenter presenter) {
        super(1);
        this.hideContent = hideContent;
        this.presenter = presenter;
    }

    public final void handleReserved(Boolean success) {
        // This runs for either Boolean value, so the start-play event is posted even when the
        // selection returned false.
        EventBus.getDefault().post(new ToStartPlayEvent("HomeLive"));
        if(hideContent){
            EventBus.getDefault().post(new HideContentFragmentEvent());
            EventBus.getDefault().post(new ShowLiveInfoBarEvent());
        }
        ChannelManager channelManager = ChannelManager.INSTANCE;
        // Sets the column id to the playing index, the same index whose channels
        // SelectChannelFunction copied and installed.
        channelManager.setColumnId(channelManager.getPlayingIndex());
        presenter.getView().clearNotify();
    }

    @Override
    public Object invoke(Object t1) {
        this.handleReserved((Boolean) t1);
        return Unit.INSTANCE;
    }
}
