/*
 * Plays a channel found by code in the channel manager's all-channel list. setChannelCode stores
 * the code, and start or reload look it up through playChannel. A miss shows an error on the
 * activity that carries the code. playChannel is static and keeps no presenter state, so
 * LiveStartPresenter uses it as well.
 */
package app.livematch;

import app.channel.ChannelManager;
import com.module.basemvp.BaseMVPActivity;
import com.module.event.SetVoiceSearchLiveDataEvent;
import com.module.event.ToStartPlayVoiceSearchEvent;
import com.rentarex.result.Channel;
import contract.LiveVoicePresenter;
import contract.LiveVoiceView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

/**
 * Voice search from the home screen: makes the channel with the searched code the current one of
 * the all-channel list and asks the voice live page to play it.
 */
public final class VoiceSearchChannelPresenter implements LiveVoicePresenter {
    private final BaseMVPActivity activity;
    private final LiveVoiceView view;
    /**
     * Starts empty, so start does nothing until setChannelCode has been called.
     */
    private String channelCode = "";

    public VoiceSearchChannelPresenter(BaseMVPActivity activity, LiveVoiceView view) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(view, "view");
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void setChannelCode(String channelCode) {
        Intrinsics.checkNotNullParameter(channelCode, "channelCode");
        this.channelCode = channelCode;
    }

    /** The screen starts the presenter before it has the code; nothing plays until it has one. */
    @Override
    public void start() {
        if (channelCode.length() != 0) {
            reload();
        }
    }

    @Override
    public void reload() {
        if (!playChannel(channelCode)) {
            // The stored code is passed along, so the error refers to the channel that was asked
            // for.
            activity.showErrorMsg("portal100023", false, "", "live", channelCode, "", "");
        }
    }

    static boolean playChannel(String channelCode) {
        ChannelManager manager = ChannelManager.INSTANCE;
        ArrayList<Channel> channels = manager.getColumnChannels();
        // Linear scan: the first channel with an equal code wins, and later duplicates are never
        // reached.
        for (int i = 0; i < channels.size(); i++) {
            if (channelCode.equals(channels.get(i).getChannelCode())) {
                // The play state is backed up before the list and index are replaced. The column
                // id is read only after both are set.
                manager.backupPlayState();
                manager.setChannels(channels);
                manager.setPlayIndex(i);
                manager.setColumnId(manager.getPlayingIndex());
                // Sticky posts stay held by EventBus, so a voice live page that subscribes after
                // this call still receives both events.
                EventBus.getDefault().postSticky(new SetVoiceSearchLiveDataEvent());
                EventBus.getDefault().postSticky(new ToStartPlayVoiceSearchEvent());
                return true;
            }
        }
        return false;
    }
}
