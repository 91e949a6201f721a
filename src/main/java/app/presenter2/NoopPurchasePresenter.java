/*
 * Keeps the fragment and view after rejecting null for either and declares nothing else, so
 * AboutUsPresenter can have no abstract methods left for it to implement.
 */
package app.presenter2;

import app.contract.AboutUsPresenter;
import app.contract.AboutUsView;
import app.fragment.ChannelFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * The About Us page's presenter: the page has nothing to load through it.
 */
public final class NoopPurchasePresenter implements AboutUsPresenter {
    private final ChannelFragment fragment;
    private final AboutUsView view;

    public NoopPurchasePresenter(ChannelFragment fragment, AboutUsView view) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(view, "view");
        this.fragment = fragment;
        this.view = view;
    }
}
