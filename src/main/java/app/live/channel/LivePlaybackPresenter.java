/*
 * Handles two jobs for a playback screen. The first is storing and restoring per-content playback
 * positions through a lazily built PlayBackDao on IO schedulers. The second is an auth sequence
 * started by hideSearch: with recording already on it calls playOrRecord at once; otherwise it
 * polls the recording flag and calls playOrRecord when the flag turns on or the poll runs out.
 * playOrRecord either sends a play request through PlayBtvPresenter, whose reply lands in
 * onPlayBTV or onPlayBTVFailed, or selects an auth item and logs a report. The view ends with a
 * media list, an auth error or a selected item.
 */
package app.live.channel;

import app.presenter.PlayBtvPresenter;

import android.app.Activity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import app.user.AccountManager;
import app.user.ErrorReporter;

import com.live.db.PlayBackDao;
import com.live.db.PlaybackPositionModel;
import com.rentarex.bean.EpgProgram;
import com.rentarex.result.Channel;
import com.rentarex.result.LicenseBTVData;
import com.rentarex.result.StartPlayBTVResult;
import com.rentarex.result.StartPlayBTVResultData;
import com.rentarex.result.StartPlayBTVResultLicenseList;
import com.titan.ranger.bean.Media;

import app.live.ui.ChannelSearchView;
import app.live.ui.AuthView;

import app.lifecycle.LifecycleTransformer;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.live.content.MatchBackPlayFragment;

import kotlin.jvm.functions.Function1;

import callback.PlayBTVCallback;

import app.net.RxUtils;

import rx.SchedulerTransformers;

import app.ui.QueryParser;
import app.ui.ResourceHelper;

import app.report.ReportLogger;

import app.domain.DomainManager;

import app.channel.ChannelManager;

import app.fragment.ChannelFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LivePlaybackPresenter implements ChannelSearchView, PlayBTVCallback {
    private final String tag;
    /**
     * Built through PlaybackDaoFactory on the first getPlayBackDao call, then the same DAO is
     * reused.
     */
    private final Lazy playBackDao;
    private AuthView view;
    private ChannelFragment fragment;
    private PlayBtvPresenter slbRequester;
    /**
     * Subscription of the current recording-flag poll. onSubscribe replaces it, and both
     * disposeSubscription and the poll's onNext dispose it.
     */
    private Disposable disposable;

    public LivePlaybackPresenter(ChannelFragment fragment, AuthView view) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(view, "view");
        this.tag = LivePlaybackPresenter.class.getSimpleName();
        this.fragment = fragment;
        this.view = view;
        this.playBackDao = LazyKt.lazy(PlaybackDaoFactory.INSTANCE);
    }

    /**
     * Cancels the previous poll while it is still live; a null or already disposed subscription is
     * left alone.
     */
    private final void disposeSubscription() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    private PlayBackDao getPlayBackDao() {
        return (PlayBackDao) playBackDao.getValue();
    }

    /**
     * Turns the play result into Media entries, keeping only licenses whose tag is in list (the
     * account's RECORD feature values). data and its URL list must be non-null, or checkNotNull
     * throws. Null or empty inner lists and empty license strings are skipped. Example: licenses
     * tagged hd and sd with list [hd] give one Media, built from the hd license and its media_code
     * query value.
     */
    private List<Media> buildMediaList(StartPlayBTVResult data, List<String> list) {
        List<Media> medias = new ArrayList<>();
        StartPlayBTVResultData altResponseData = data.getData();
        Intrinsics.checkNotNull(altResponseData);
        List<StartPlayBTVResultLicenseList> licenseList = altResponseData.getTotalPlayUrlList();
        Intrinsics.checkNotNull(licenseList);
        for (StartPlayBTVResultLicenseList licenseData : licenseList) {
            List<LicenseBTVData> listLicenses = licenseData.getLicenseList();
            if (listLicenses != null && !listLicenses.isEmpty()) {
                for (LicenseBTVData licenseDataBTV : listLicenses) {
                    if (!RxUtils.isEmptyString(licenseDataBTV.getLicense())) {
                        QueryParser parser = QueryParser.Companion.getInstance();
                        String mediaCode = parser.getQueryParam(licenseDataBTV.getLicense(), "media_code");
                        String tag = licenseDataBTV.getTag();
                        if (list.contains(tag)) {
                            // Each match adds its own entry, so repeated tags or licenses are not
                            // merged.
                            Media media = new Media(mediaCode, licenseDataBTV.getLicense(), "", "", "", "");
                            medias.add(media);
                        }
                    }
                }
            }
        }
        return medias;
    }

    /**
     * Emits the stored position for contentId, or 0 when no row exists or the value is not
     * positive. A non-numeric stored value makes parseInt throw, which Observable.create passes to
     * the error consumer instead of the callback.
     */
    private void queryPosition(String contentId, ObservableEmitter<Integer> observableEmitter) {
        Intrinsics.checkNotNullParameter(observableEmitter, "it");
        PlaybackPositionModel model = getPlayBackDao().query(contentId);
        if (model != null) {
            final int position = Integer.parseInt(model.getPosition());
            if (position > 0) {
                observableEmitter.onNext(position);
                return;
            }
        }
        observableEmitter.onNext(0);
    }

    /**
     * Saves pos as a string keyed by contentId. The emitted 0 only signals that the write
     * finished; showSearchResult ignores it.
     */
    private void insertPosition(String contentId, int pos, ObservableEmitter<Integer> observableEmitter) {
        Intrinsics.checkNotNullParameter(contentId, "$contentId");
        Intrinsics.checkNotNullParameter(observableEmitter, "it");
        getPlayBackDao().insert(new PlaybackPositionModel(contentId, String.valueOf(pos)));
        observableEmitter.onNext(0);
    }

    /**
     * Adapts the caller's Function1 so each Integer position reaches it and Unit is returned as
     * Kotlin expects.
     */
    private class PositionCallbackAdapter extends Lambda implements Function1 {
        private final Function1 callback;

        PositionCallbackAdapter(final Function1 callback) {
            super(1);
            this.callback = callback;
        }

        public final void accept(final Integer it) {
            callback.invoke(it);
        }

        @Override
        public Object invoke(final Object arg) {
            accept((Integer) arg);
            return Unit.INSTANCE;
        }
    }

    @Override
    public void setSearchCallback(String channelCode, Function1 callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        Observable<Integer> observable = Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> observableEmitter) {
                queryPosition(channelCode, observableEmitter);
            }
        });

        Function1 instance = new PositionCallbackAdapter(callback);
        observable
                .compose(SchedulerTransformers.applyIoSchedulers())
                .subscribe(instance::invoke, PositionErrorLogger.INSTANCE::invoke);
    }

    @Override
    public void showSearchResult(String contentId, final int pos) {
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        Observable<Integer> observable = Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> observableEmitter) {
                insertPosition(contentId, pos, observableEmitter);
            }
        });

        Function1 callback = new Function1() {
            public void accept(final Integer it) {
                // Ignore it
            }

            @Override
            public Object invoke(final Object arg) {
                accept((Integer) arg);
                return Unit.INSTANCE;
            }
        };

        observable
                .compose(SchedulerTransformers.applyIoSchedulers())
                .subscribe(callback::invoke, RecordErrorLogger.INSTANCE::invoke);
    }

    public void onLoad() {
    }

    @Override
    public void hideSearch() {
        // Recording is already on, so go straight to playOrRecord; otherwise wait for the flag by
        // polling.
        if (AccountManager.INSTANCE.isRecording()) {
            playOrRecord();
        } else {
            pollRecordingStatus();
        }
    }

    /**
     * Runs only while the host activity exists and is not finishing.
     */
    private void requestSlbInfo() {
        final Activity activity = fragment.getHostActivity();
        if (activity != null && !activity.isFinishing()) {
            int errorCode = ErrorReporter.INSTANCE.getErrorCode();
            // Zero means ErrorReporter holds no code, so the report falls back to 20900.
            if (errorCode == 0) {
                errorCode = 20900;
            }

            // The same value 5 selects the auth item and picks the report's resource string,
            // keeping the two in step.
            int logoType = 5;
            view.selectAuthItem(logoType);

            String resource = ResourceHelper.INSTANCE.getResourceString(fragment.requireContext(),
                    logoType);


            String code = String.valueOf(errorCode);

            String tab = "match";

            String domain = DomainManager.INSTANCE.getLastUrl();
            String api = "/getSlbInfo";

            // Reports the last used domain, tab match, the resource string and the error code for
            // the /getSlbInfo path, with the other fields empty.
            ReportLogger.INSTANCE.reportRequest("", "", domain, tab, "", resource, code, api);
        }
    }

    private void requestChannelInfo(String channelCode, int channelIndex, String contentId) {
        // Created on the first request and reused for later ones.
        if (slbRequester == null) {
            slbRequester = new PlayBtvPresenter(this);
        }

        // The first startPlayBtv argument is always the fixed id 0 here.
        String id = "0";
        PlayBtvPresenter playBtvPresenter = slbRequester;
        if (playBtvPresenter != null) {
            playBtvPresenter.startPlayBtv(id, channelIndex, channelCode, contentId);
        }
    }

    // Checks the recording flag every 2 seconds, 45 times at most
    private void pollRecordingStatus() {
        // Disposes any earlier poll first, so a repeated call replaces the running poll instead of
        // adding a second one.
        disposeSubscription();

        long start = 0;
        long end = 45;
        long delay = 0;
        long period = 2;
        TimeUnit unit = TimeUnit.SECONDS;

        // Ticks 0 to 44 start at once and come 2 seconds apart, so the last one lands at 88
        // seconds. RecordingStateFilter drops ticks until the recording flag is set.
        Observable<Long> timer = Observable.intervalRange(start, end, delay, period, unit);
        Function1 isRecording = RecordingStateFilter.INSTANCE;
        Observable<Long> intersect = timer.filter((Long it) -> {
            return (Boolean) isRecording.invoke(it);
        });

        final Observable<Long> finish = intersect;
        RxUtils.bindLifecycle(finish, fragment.getLifecycleBinder())
                .compose(SchedulerTransformers.applySchedulers())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        Intrinsics.checkNotNullParameter(disposable, "d");
                        LivePlaybackPresenter.this.disposable = disposable;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // The first tick that passes the filter disposes the poll, so playOrRecord
                        // runs once here and onComplete is not reached.
                        Disposable disposable = LivePlaybackPresenter.this.disposable;
                        if (disposable != null) {
                            disposable.dispose();
                        }
                        playOrRecord();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Intrinsics.checkNotNullParameter(e, "e");
                    }

                    @Override
                    public void onComplete() {
                        ErrorReporter.INSTANCE.reportError(32600);
                        AccountManager.INSTANCE.setRecordingFlag(true);
                        playOrRecord();
                    }
                });
    }


    /**
     * The account's RECORD feature picks the branch: with it, a play request for the current
     * program; without it, the auth item and a report.
     */
    public final void playOrRecord() {
        if (AccountManager.INSTANCE.hasFeature(AccountManager.Feature.RECORD)) {
            requestRecordPlayback();
        } else {
            requestSlbInfo();
        }
    }

    @Override
    public void onPlayBTV(StartPlayBTVResult result) {
        Intrinsics.checkNotNullParameter(result, "result");

        StartPlayBTVResultData data = result.getData();
        boolean isEmpty = true;
        if (data != null) {
            Collection<StartPlayBTVResultLicenseList> cs = data.getTotalPlayUrlList();
            if (cs != null) {
                isEmpty = cs.isEmpty();
            }
        }

        if (isEmpty) {
            String error = "portal100041";
            AuthView.DefaultArgs.showAuthError(view, error, false, 2, null);
            return;
        }

        // These RECORD feature values act as the allowed license tags in buildMediaList.
        List<String> recordingFeature = AccountManager.INSTANCE.getFeatureList(AccountManager.Feature.RECORD);
        if (recordingFeature == null || recordingFeature.isEmpty()) {
            String error = "20900";
            AuthView.DefaultArgs.showAuthError(view, error, false, 2, null);
            return;
        }

        List<Media> medias = buildMediaList(result, recordingFeature);

        if (medias.size() == 0) {
            String error = "20900";
            AuthView.DefaultArgs.showAuthError(view, error, false, 2, null);
        } else {
            view.showAuthList(medias);
        }
    }

    public void onDestroy() {
    }


    @Override
    public void onPlayBTVFailed(String errCode) {
        Intrinsics.checkNotNullParameter(errCode, "errCode");
        AuthView.DefaultArgs.showAuthError(view, errCode, false, 2, null);
    }


    /**
     * finishAuth runs before any check. So when the content id is empty, the playing index is -1
     * or no channel is selected, the view has already been told to finish and no request is sent.
     */
    private void requestRecordPlayback() {
        view.finishAuth();

        Channel selected = MatchBackPlayFragment.Companion.getChannel();
        int channelIndex = ChannelManager.INSTANCE.getPlayingIndex();

        EpgProgram program = view.getAuthProgram();
        if (program != null) {
            String id = program.getContentId();
            if (!(id == null || id.length() == 0) && channelIndex != -1 && selected != null) {
                String channelCode = selected.getChannelCode();
                String programeId = program.getContentId();
                Intrinsics.checkNotNull(programeId);
                requestChannelInfo(channelCode, channelIndex, programeId);
            }
        }
    }

    @Override
    public LifecycleTransformer bindLifecycle() {
        return fragment.getLifecycleBinder();
    }

}
