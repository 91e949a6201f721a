/*
 * Keeps the fragment and InactiveView it is given and fulfils ListBaseView with empty start and
 * stop methods. No data is loaded or shown.
 */
package app.presenter2;

import app.contract.InactiveView;
import app.contract.ListBaseView;
import app.fragment.ChannelFragment;

import kotlin.jvm.internal.Intrinsics;

public final class InactivePresenter implements ListBaseView {
    private ChannelFragment fragment;
    private InactiveView view;

    public InactivePresenter(ChannelFragment fragment, InactiveView view) {
        // A null fragment or view throws at construction.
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
