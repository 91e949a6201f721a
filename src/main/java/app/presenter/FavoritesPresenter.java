/*
 * Requests the favorites list, bound to the view's lifecycle. The response data goes to
 * onFavorites, and a failed request sends the error code derived by ErrorClassifier to
 * onFavoritesFailed. The data is passed on as is, with no return-code check.
 */
package app.presenter;

import app.api.ApiRepository;
import app.net.ErrorClassifier;
import app.net.RxUtils;
import app.rx.BaseObserver;
import callback.FavoritesCallback;
import com.rentarex.result.GetFavoritesResult;

public final class FavoritesPresenter extends BasePresenter {
   public FavoritesPresenter(FavoritesCallback view) {
      super(view);
   }

   // Calls loadFavorites with false for the flag when set in mask.
   public static void loadFavoritesWithDefaults(FavoritesPresenter presenter, String queryType, boolean isRefresh, int mask, Object marker) {
      // Only bit 2 of mask is read; other bits and marker are ignored, so isRefresh keeps the
      // caller's value unless that bit is set.
      if((mask & 2) != 0) {
         isRefresh = false;
      }

      presenter.loadFavorites(queryType, isRefresh);
   }

   public final void loadFavorites(String queryType, boolean isRefresh) {
      RxUtils.bindLifecycle(ApiRepository.Companion.getLazyInstance().getFavorites(queryType, isRefresh), ((FavoritesCallback)this.getView()).provideLifecycle()).subscribe(new BaseObserver() {
         public void onResult(GetFavoritesResult result) {
            // super.onNext is used because this observer's onNext dispatches back here and would
            // recurse.
            super.onNext(result);
            ((FavoritesCallback)FavoritesPresenter.this.getView()).onFavorites(result.getData());
         }

         @Override
         public void onError(Throwable error) {
            super.onError(error);
            String errorCode = ErrorClassifier.toErrorCode(error, "eb2", "500", "500");
            ((FavoritesCallback)FavoritesPresenter.this.getView()).onFavoritesFailed(errorCode);
         }

         @Override
         public void onNext(Object value) {
            onResult((GetFavoritesResult)value);
         }
      });
   }
}
