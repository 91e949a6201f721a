/*
 * Creates a new ImageView in the status view's context each time it is invoked.
 */
package com.module.view;

import android.widget.ImageView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NetConnectIconFactory extends Lambda implements Function0 {
    final NetConnectStatusView statusView;

    NetConnectIconFactory(NetConnectStatusView statusView) {
        super(0);
        this.statusView = statusView;
    }

    @Override
    public final ImageView invoke() {
        // Nothing is cached here: every call returns a separate view.
        return new ImageView(this.statusView.getContext());
    }
}
