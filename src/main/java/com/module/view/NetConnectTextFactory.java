/*
 * Creates a new TextView in the status view's context each time it is invoked.
 */
package com.module.view;

import android.widget.TextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NetConnectTextFactory extends Lambda implements Function0 {
    final NetConnectStatusView statusView;

    NetConnectTextFactory(NetConnectStatusView statusView) {
        super(0);
        this.statusView = statusView;
    }

    @Override
    public final TextView invoke() {
        // No reuse takes place: each call produces its own separate view.
        return new TextView(this.statusView.getContext());
    }
}
