package app.presenter2;

import app.contract.InactiveView;
import app.contract.ListBaseView;
import app.fragment.ChannelFragment;

import collections.Intrinsics;

public final class InactivePresenter implements ListBaseView {
    private ChannelFragment fragment;
    private InactiveView view;

    public InactivePresenter(ChannelFragment fragment, InactiveView view) {
        Intrinsics.f(fragment, "fragment");
        Intrinsics.f(view, "view");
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
