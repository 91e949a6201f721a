/*
 * Starts a live-play request for a channel and keeps its subscription so a later call can cancel
 * it. startLive first disposes any earlier subscription, then the new observer stores its own
 * Disposable in onSubscribe. A "0" return code passes the whole result to onPlayLive, any other
 * code reports "ed3", and a failed request reports the ErrorClassifier code.
 */
package app.presenter;

import app.api.ApiRepository;
import app.net.ErrorClassifier;
import app.net.RxUtils;
import app.rx.BaseObserver;
import callback.PlayLiveCallback;
import com.rentarex.result.StartPlayLiveResult;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.disposables.Disposable;

public final class LiveStreamPresenter extends BasePresenter {
   /**
    * Subscription of the latest startLive call; it is null until the first subscribe and is not
    * cleared when that request ends.
    */
   private Disposable liveDisposable;

   public LiveStreamPresenter(PlayLiveCallback view) {
      super(view);
   }

   // Gives the nested observer access to liveDisposable.
   public static final void setLiveDisposable(LiveStreamPresenter presenter, Disposable disposable) {
      presenter.liveDisposable = disposable;
   }

   public final void startLive(String type, Integer channelId, String channelCode) {
      // Disposing the earlier request here leaves only the newest one subscribed.
      Disposable previous = this.liveDisposable;
      if(previous != null) {
         RxUtils.disposeSafely(previous);
      }

      RxUtils.bindLifecycle(ApiRepository.Companion.getLazyInstance().startPlayLive(type, channelId, channelCode), ((PlayLiveCallback)this.getView()).provideLifecycle()).subscribe(new BaseObserver() {
         public void onResult(StartPlayLiveResult result) {
            super.onNext(result);
            if(Intrinsics.areEqual(result.getReturnCode(), "0")) {
               ((PlayLiveCallback)LiveStreamPresenter.this.getView()).onPlayLive(result);
            } else {
               ((PlayLiveCallback)LiveStreamPresenter.this.getView()).onPlayLiveFailed("ed3");
            }
         }

         @Override
         public void onError(Throwable error) {
            super.onError(error);
            String errorCode = ErrorClassifier.toErrorCode(error, "EA7", "500", "ea14");
            ((PlayLiveCallback)LiveStreamPresenter.this.getView()).onPlayLiveFailed(errorCode);
         }

         @Override
         public void onNext(Object value) {
            onResult((StartPlayLiveResult)value);
         }

         @Override
         public void onSubscribe(Disposable d) {
            super.onSubscribe(d);
            // Recorded at subscribe time, before any reply, so a startLive call made while this
            // request is pending can dispose it.
            LiveStreamPresenter.setLiveDisposable(LiveStreamPresenter.this, d);
         }
      });
   }
}
