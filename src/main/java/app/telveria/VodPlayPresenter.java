/*
 * Starts video-on-demand playback for a ChannelFragment and passes the outcome to a PlayVodView.
 * requestPlay informs the view and then hands the request to a new VodPresenter. That presenter
 * calls back into onPlayVOD on success or onPlayVODFailed on failure, and both pass the id they
 * receive on to the view. Rx work is bound through the fragment's getLifecycleBinding.
 */
package app.telveria;

import base.BasePresenter;

import callback.EmptyCallback;
import callback.PlayVODCallback;

import app.fragment.ChannelFragment;

import com.rentarex.result.StartPlayVODResult;
import com.rentarex.result.StartPlayVODResultData;

import app.lifecycle.LifecycleTransformer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import app.presenter.PlaceholderPresenter;
import app.presenter.VodPresenter;

import app.view.PlayVodView;

public final class VodPlayPresenter implements BasePresenter, PlayVODCallback, EmptyCallback {

    private ChannelFragment fragment;
    private PlayVodView view;
    /**
     * Holds the VodPresenter of the latest request; each requestPlay replaces it with a new one.
     */
    private VodPresenter playRequest;
    private final String tag;

    private final Lazy model2$delegate;

    public VodPlayPresenter(ChannelFragment channelFragment, PlayVodView playVodView) {
        Intrinsics.checkNotNullParameter(channelFragment, "fragment");
        Intrinsics.checkNotNullParameter(playVodView, "view");
        this.tag = VodPlayPresenter.class.getSimpleName();
        this.fragment = channelFragment;
        this.view = playVodView;
        this.model2$delegate = LazyKt.lazy(() -> new PlaceholderPresenter(this));
    }

    @Override
    public void subscribe() {
    }

    @Override
    public void unsubscribe() {
    }

    @Override
    public LifecycleTransformer bindLifecycle() {
        // Lifecycle binding comes from the fragment, so subscriptions follow whatever binding
        // getLifecycleBinding supplies.
        return this.fragment.getLifecycleBinding();
    }

    @Override
    public void onPlayVOD(StartPlayVODResult result, int id) {
        Intrinsics.checkNotNullParameter(result, "result");
        StartPlayVODResultData data = result.getData();
        // A successful reply without data is dropped, and the view is not told.
        if (data != null) {
            this.view.onPlayStarted(data, id);
        }
    }

    @Override
    public void onPlayVODFailed(String errCode, int id) {
        Intrinsics.checkNotNullParameter(errCode, "errCode");
        // The error code and id go to the view unchanged.
        this.view.onPlayVod(errCode, id);
    }

    public void requestPlay(int index, String contentId, String label, String type, int flag, String extra, int[] values) {
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        Intrinsics.checkNotNullParameter(type, "type");
        // The view receives onPlayFailed before every request is made, whatever the request's
        // outcome turns out to be.
        this.view.onPlayFailed();
        // A new VodPresenter is made for each call with this presenter as its callback, so replies
        // arrive through onPlayVOD or onPlayVODFailed.
        VodPresenter vodPresenter = new VodPresenter(this);
        this.playRequest = vodPresenter;
        vodPresenter.startVod(index, contentId, label, type, flag, extra, values);
    }
}
