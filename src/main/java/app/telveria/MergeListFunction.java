/*
 * Map step in RecommendPresenter's account listener. It copies the presenter's current
 * recommendList into the empty list emitted by Observable.just, so the view receives a different
 * list object from the field itself.
 */
package app.telveria;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MergeListFunction extends Lambda implements Function1 {
    final RecommendPresenter this$0;

    MergeListFunction(RecommendPresenter recommendPresenter) {
        super(1);
        this.this$0 = recommendPresenter;
    }

    public final ArrayList invoke(ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "it");
        arrayList.addAll(RecommendPresenter.access$getRecommendList$p(this.this$0));
        return arrayList;
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((ArrayList) obj);
    }
}
