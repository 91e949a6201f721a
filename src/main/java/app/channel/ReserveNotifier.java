/*
 * Final step of ReserveManager's reminder chain: shows a MatchNotifyDialog on the current activity
 * when one is recorded, then marks the game notified and restarts the chain for the next game.
 */
package app.channel;

import android.app.Activity;

import kotlin.Unit;

import com.live.db.ReserveMatch;

import live.dialog.MatchNotifyDialog;

import kotlin.jvm.internal.Lambda;

final class ReserveNotifier extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final ReserveNotifier INSTANCE = new ReserveNotifier();

    ReserveNotifier() {
        super(1);
    }

    public final void notifyReserve(ReserveMatch reserveMatch) {
        Activity activity = ReserveManager.getCurrentActivity();
        if (activity != null) {
            MatchNotifyDialog.Companion companion = MatchNotifyDialog.Companion;
            companion.createAndShow(activity, reserveMatch);
        }
        ReserveManager instance = ReserveManager.instance;
        // Marking comes before the refresh so the next run cannot emit this game again, even when
        // no activity was recorded and no dialog appeared.
        instance.markNotified(reserveMatch.getGameId());
        ReserveManager.refreshReminders(instance);
    }

    @Override
    public Object invoke(Object o) {
        notifyReserve((ReserveMatch) o);
        return Unit.INSTANCE;
    }
}
