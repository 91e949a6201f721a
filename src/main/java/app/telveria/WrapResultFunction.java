/*
 * Map step in RecommendPresenter's account-result refresh. It wraps the merged list in a new
 * RecommendResult, passing false alongside it, and is shared as INSTANCE because it keeps no
 * state.
 */
package app.telveria;

import java.util.ArrayList;

import model.RecommendResult;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class WrapResultFunction extends Lambda implements Function1 {
    public static final WrapResultFunction INSTANCE = new WrapResultFunction();

    WrapResultFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((ArrayList) obj);
    }

    public final RecommendResult invoke(ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "it");
        return new RecommendResult(false, arrayList);
    }
}
