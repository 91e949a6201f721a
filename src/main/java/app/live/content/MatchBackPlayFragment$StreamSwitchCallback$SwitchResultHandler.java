/*
 * Takes the yes/no answer of the continue-play dialog that StreamSwitchCallback opens. A yes
 * stores the offered code as the fragment's saved start position and a no stores 0. In both cases
 * it then hides the presenter's search, except for out-chain streams.
 */
package app.live.content;

import app.live.ui.ChannelSearchView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class MatchBackPlayFragment$StreamSwitchCallback$SwitchResultHandler extends Lambda implements Function1 {
    final MatchBackPlayFragment fragment;
    final int code;

    MatchBackPlayFragment$StreamSwitchCallback$SwitchResultHandler(MatchBackPlayFragment fragment, int code) {
        super(1);
        this.fragment = fragment;
        this.code = code;
    }

    public final void onSwitchResult(boolean confirmed) {
        // Example: an offer of 42000 answered yes makes showAuthList later start at 42000;
        // answered no, playback starts at 0.
        this.fragment.setSavedProgress(confirmed ? this.code : 0);
        if (!this.fragment.isOutChain()) {
            ((ChannelSearchView) this.fragment.getPresenter()).hideSearch();
        }
    }

    @Override
    public Object invoke(Object value) {
        this.onSwitchResult((Boolean) value);
        return Unit.INSTANCE;
    }
}
