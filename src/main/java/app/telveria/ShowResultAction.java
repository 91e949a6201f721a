/*
 * Final step of the account-result refresh in RecommendPresenter. It hands the RecommendResult's
 * list and its isLoadMore flag to the presenter's ListView2 through showRecommendList.
 */
package app.telveria;

import model.RecommendResult;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ShowResultAction extends Lambda implements Function1 {
    final RecommendPresenter this$0;

    ShowResultAction(RecommendPresenter recommendPresenter) {
        super(1);
        this.this$0 = recommendPresenter;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((RecommendResult) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(RecommendResult recommendResult) {
        this.this$0.getView().showRecommendList(recommendResult.getList(), recommendResult.isLoadMore());
    }
}
