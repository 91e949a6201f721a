/*
 * Loads event data for one game, bound to the view's lifecycle. The response data goes to
 * onMatchEvent without any return-code check, and a failed request sends the ErrorClassifier code
 * to onMatchEventFailed.
 */
package app.presenter;

import app.api.ApiRepository;
import app.net.ErrorClassifier;
import app.net.RxUtils;
import app.rx.BaseObserver;
import callback.MatchEventCallback;
import com.rentarex.result.MatchEventResult;

public final class MatchEventPresenter extends BasePresenter {
   public MatchEventPresenter(MatchEventCallback view) {
      super(view);
   }

   public final void loadMatchEvents(String gameId) {
      RxUtils.bindLifecycle(ApiRepository.Companion.getLazyInstance().getGameData(gameId), ((MatchEventCallback)this.getView()).provideLifecycle()).subscribe(new BaseObserver() {
         public void onResult(MatchEventResult result) {
            // super.onNext is required because onNext below dispatches back here; calling that
            // instead would recurse.
            super.onNext(result);
            ((MatchEventCallback)MatchEventPresenter.this.getView()).onMatchEvent(result.getData());
         }

         @Override
         public void onError(Throwable error) {
            super.onError(error);
            String errorCode = ErrorClassifier.toErrorCode(error, "eb2", "500", "500");
            ((MatchEventCallback)MatchEventPresenter.this.getView()).onMatchEventFailed(errorCode);
         }

         @Override
         public void onNext(Object value) {
            onResult((MatchEventResult)value);
         }
      });
   }
}
