/*
 * Starts video-on-demand playback, bound to the view's lifecycle, and reports to the view with the
 * first element of playIndex, or -1 when the array is null. The result reaches onPlayVOD whatever
 * its return code, and a failed request sends the ErrorClassifier code to onPlayVODFailed.
 */
package app.presenter;

import app.api.ApiRepository;
import app.net.ErrorClassifier;
import app.net.RxUtils;
import app.rx.BaseObserver;
import callback.PlayVODCallback;
import com.rentarex.result.StartPlayVODResult;

public final class VodPresenter extends BasePresenter {
   public VodPresenter(PlayVODCallback view) {
      super(view);
   }

   public final void startVod(int playType, String contentId, String playCode, String type, int channelId, String extra, final int[] playIndex) {
      RxUtils.bindLifecycle(ApiRepository.Companion.getLazyInstance().startPlayVod(playType, contentId, playCode, type, channelId, extra, playIndex), ((PlayVODCallback)this.getView()).provideLifecycle()).subscribe(new BaseObserver() {
         public void onResult(StartPlayVODResult result) {
            super.onNext(result);
            PlayVODCallback view = (PlayVODCallback)VodPresenter.this.getView();
            // The array is read when the reply arrives, not when startVod is called, so a change
            // to its first element in between is what the view sees. An empty array would throw
            // ArrayIndexOutOfBoundsException.
            int[] indexes = playIndex;
            int index;
            if(indexes != null) {
               index = indexes[0];
            } else {
               index = -1;
            }

            view.onPlayVOD(result, index);
         }

         @Override
         public void onError(Throwable error) {
            super.onError(error);
            String errorCode = ErrorClassifier.toErrorCode(error, "EA7", "500", "ea14");
            PlayVODCallback view = (PlayVODCallback)VodPresenter.this.getView();
            int[] indexes = playIndex;
            int index;
            if(indexes != null) {
               index = indexes[0];
            } else {
               index = -1;
            }

            view.onPlayVODFailed(errorCode, index);
         }

         @Override
         public void onNext(Object value) {
            onResult((StartPlayVODResult)value);
         }
      });
   }
}
