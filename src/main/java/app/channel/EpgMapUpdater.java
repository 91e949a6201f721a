/*
 * Final step of the EPG map load in EpgManager. It installs the newly built channel-code map as
 * epgMap and hands it to every registered ResultCallback.
 */
package app.channel;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.net.RxUtils;

final class EpgMapUpdater extends Lambda implements Function1 {
    public static final EpgMapUpdater INSTANCE = new EpgMapUpdater();

    EpgMapUpdater() {
        super(1);
    }

    public final void updateEpgMap(HashMap map) {
        // Swaps the map under the same currentDay monitor that updateEpgAndNotify uses.
        synchronized (EpgManager.getCurDate()) {
            HashMap epg = map;
            Intrinsics.checkNotNullExpressionValue(epg, "it");
            EpgManager.setEpgMap(epg);
        }

        // With no callbacks, the map is still stored for getEpgMap and for same-day registrations.
        if (RxUtils.isNullOrEmptyList(EpgManager.getCallbacks())) {
            return;
        }

        for (Object o : EpgManager.getCallbacks()) {
            ((ResultCallback) o).onResult(EpgManager.getEpgMap());
        }
    }

    @Override
    public Object invoke(Object map) {
        this.updateEpgMap((HashMap) map);
        return Unit.INSTANCE;
    }
}
