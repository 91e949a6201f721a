/*
 * Keeps the fragment and TabHost it is given and fulfils ContentBaseView with empty start and stop
 * methods; nothing is loaded.
 */
package app.presenter2;

import app.contract.ContentBaseView;
import app.contract.TabHost;
import app.fragment.ChannelFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PassivePresenter implements ContentBaseView {
    private ChannelFragment fragment;
    private TabHost view;

    public PassivePresenter(ChannelFragment fragment, TabHost view) {
        // Both arguments are null-checked, so construction fails on a null fragment or view.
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
