/*
 * Holds a fragment and a view but acts on neither, because both retry and release are empty.
 */
package app.presenter2;

import app.contract.CommentBaseView;
import app.contract.StubView;
import app.fragment.ChannelFragment;

import kotlin.jvm.internal.Intrinsics;

public final class StubPresenter implements CommentBaseView {

    private ChannelFragment fragment;
    private StubView view;

    /**
     * Throws at construction if either argument is null.
     */
    public StubPresenter(ChannelFragment fragment, StubView view) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(view, "view");
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void retry() {
    }

    @Override
    public void release() {
    }
}
