/*
 * Plays a channel asked for by an outside voice request. start plays at once only when the user is
 * signed in. Otherwise onLoginSuccess runs the same play later. play prefers the view's channel
 * code and falls back to mapping the channel number through the channel manager. It then hands the
 * code to VoiceSearchChannelPresenter.playChannel.
 */
package app.livematch;

import app.channel.ChannelManager;
import app.user.UserSession;
import com.module.basemvp.BaseMVPActivity;
import com.rentarex.result.Channel;
import contract.LiveNewVoicePresenter;
import contract.LiveNewVoiceView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Voice search from an outside assistant: once the user is signed in, plays the channel asked for
 * by code, else by its number in the all-channel list.
 */
public final class LiveStartPresenter implements LiveNewVoicePresenter {
    private final BaseMVPActivity activity;
    private final LiveNewVoiceView view;

    public LiveStartPresenter(BaseMVPActivity activity, LiveNewVoiceView view) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(view, "view");
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void start() {
        if (UserSession.INSTANCE.isLoggedIn()) {
            play();
        }
    }

    @Override
    public void onLoginSuccess() {
        play();
    }

    private void play() {
        String code = view.getChannelCode();
        // A null or empty code falls back to the channel number. codeOfNumber returns an empty
        // string, never null, so the check below needs no null test.
        if (code == null || code.length() == 0) {
            code = codeOfNumber(view.getChannelNumber());
        }
        // An empty code is caught here, so playChannel never scans for it. A code that matches no
        // channel shows the same error.
        if (code.length() == 0 || !VoiceSearchChannelPresenter.playChannel(code)) {
            view.showError("portal100023");
        }
    }

    private static String codeOfNumber(int number) {
        // Numbers below 1, such as 0, give no code.
        if (number < 1) {
            return "";
        }
        Integer index = ChannelManager.INSTANCE.mapChannelNumber(number);
        ArrayList<Channel> channels = ChannelManager.INSTANCE.getColumnChannels();
        // The mapped index must exist and lie inside the list. For example, index 5 in a list of 5
        // channels gives an empty code.
        if (index == null || index < 0 || index >= channels.size()) {
            return "";
        }
        return channels.get(index).getChannelCode();
    }
}
