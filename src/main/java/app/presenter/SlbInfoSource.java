/*
 * Turns a timer tick into the SLB live-list request observable for SlbInfoPresenter. It holds the
 * request parameters captured when the presenter built it. On each call it picks getLiveListB when
 * VipConfig reports a VIP user and getLiveListA otherwise. Both are called with null extras
 * replaced by empty strings.
 */
package app.presenter;

import app.api.ApiRepository;
import config.VipConfig;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SlbInfoSource extends Lambda implements Function1 {
    final String type;
    final String lang;
    final String[] liveCodeList;
    final String extra1;
    final String extra2;

    SlbInfoSource(String type, String lang, String[] liveCodeList, String extra1, String extra2) {
        // Arity 1 for the Kotlin Lambda base, matching the single tick argument of invoke.
        super(1);
        this.type = type;
        this.lang = lang;
        this.liveCodeList = liveCodeList;
        this.extra1 = extra1;
        this.extra2 = extra2;
    }

    public final ObservableSource createSource(Long it) {
        // The tick value is only null-checked; it does not change which request is built.
        Intrinsics.checkNotNullParameter(it, "it");
        Observable liveListA;
        if (VipConfig.INSTANCE.getInstance().isVip()) {
            // VIP status is read at each tick, so a change between polls switches the endpoint on
            // the next request.
            liveListA = ApiRepository.Companion.getLazyInstance().getLiveListB(this.type, this.lang, this.liveCodeList, this.extra1 != null ? this.extra1 : "", this.extra2 != null ? this.extra2 : "");
        } else {
            liveListA = ApiRepository.Companion.getLazyInstance().getLiveListA(this.type, this.lang, this.liveCodeList, this.extra1 != null ? this.extra1 : "", this.extra2 != null ? this.extra2 : "");
        }
        return liveListA;
    }

    /**
     * Casts the argument to Long, so anything other than a Long or null throws ClassCastException
     * here.
     */
    @Override
    public Object invoke(Object obj) {
        return createSource((Long) obj);
    }

}
