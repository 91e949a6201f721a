/*
 * Runs when a lock timer fires. If adult content is confirmed at that moment, it calls the stored
 * listener's onHide and then onShow, in that order; otherwise it does nothing, and the emitted
 * value is ignored either way.
 */
package app.channel;

import kotlin.Unit;

import parental.AdultDialogs;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

final class LockMonitorCallback extends Lambda<Unit> implements Function1<String, Unit> {
    final ReserveListener listener;

    LockMonitorCallback(ReserveListener reserveListener) {
        super(1);
        this.listener = reserveListener;
    }

    @Override
    public Unit invoke(String it) {
        onLockSuccess(it);
        return Unit.INSTANCE;
    }

    public final void onLockSuccess(String it) {
        // Checked when the timer fires, not when it was armed.
        if (!AdultDialogs.INSTANCE.isAdultConfirmed()) {
            return;
        }
        ReserveListener reserveListener = this.listener;
        if (reserveListener != null) {
            reserveListener.onHide();
        }
        ReserveListener reserveListener2 = this.listener;
        if (reserveListener2 != null) {
            reserveListener2.onShow();
        }
    }
}
