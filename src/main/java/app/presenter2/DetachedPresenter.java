/*
 * Keeps the fragment and ScoreboardView it is given and fulfils ScoreboardContract with empty
 * start and stop methods. It loads and shows nothing itself.
 */
package app.presenter2;

import app.contract.ScoreboardContract;
import app.contract.ScoreboardView;
import app.fragment.ChannelFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DetachedPresenter implements ScoreboardContract {
    private ChannelFragment fragment;
    private ScoreboardView view;

    public DetachedPresenter(ChannelFragment fragment, ScoreboardView view) {
        // Both arguments are null-checked, so a null fragment or view throws at construction.
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(view, "view");
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }
}
