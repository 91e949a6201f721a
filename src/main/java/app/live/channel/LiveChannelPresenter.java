/*
 * Presenter for the live-channel notify view. subscribe registers it with EpgManager, and
 * unsubscribe stops the countdown and detaches it from EpgManager and ReservationNotifier.
 * loadChannels sorts the given list off the main thread, marks the last played channel through
 * ChannelMarker, then shows or removes that channel. loadCurrentProgram shows the playing
 * channel's current program in a dialog. startReservation switches playback to a reserved channel
 * through SelectChannelFunction and ReserveSuccessHandler. Only the countdown subscription is
 * stored; the other subscriptions are not tracked here.
 */
package app.live.channel;

import android.annotation.SuppressLint;

import app.account.SettingsPrefs;
import base.BaseActivity;
import base.BasePresenter;
import app.channel.ChannelManager;
import app.channel.EpgManager;
import app.channel.ReservationNotifier;
import app.reserve.ReserveService;
import app.channel.ReservationCallback;
import app.channel.ResultCallback;
import app.live.ui.NotifyView;
import app.net.RxUtils;
import prefs.SharedPrefsHelper;
import rx.SchedulerTransformers;

import com.live.bean.NotifyChannel;
import com.live.db.ReservationList;
import com.rentarex.bean.EpgProgram;
import com.rentarex.result.Channel;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class LiveChannelPresenter implements BasePresenter, ReservationCallback, ResultCallback {

    private NotifyView view;
    private BaseActivity activity;


    public LiveChannelPresenter(@NotNull BaseActivity activity, @NotNull NotifyView view) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(view, "view");
        this.activity = activity;
        this.view = view;

        this.tag = LiveChannelPresenter.class.getSimpleName();
        // Starting at -1 makes the first sortChannels call differ from any sort type 0, 1 or 2, so
        // the list is sorted on that call.
        this.lastSort = -1;

    }

    @NotNull
    public final NotifyView getView() {
        return this.view;
    }


    @Override
    public void subscribe() {
        this.registerListener();
    }

    @Override
    public void onReservationDue(@NotNull ReservationList reserve) {
        Intrinsics.checkNotNullParameter(reserve, "reserve");
        view.setNotifyReservations(reserve);
    }

    public void registerListener() {
        EpgManager.INSTANCE.addListener(this);
    }


    @Override
    public void unsubscribe() {
        cancelCountdown();
        EpgManager.INSTANCE.unregisterCallback(this);
        // The notifier's callback is cleared only when it points at this presenter, so a callback
        // set by another owner stays in place.
        if (ReservationNotifier.getCallback() == this) {
            ReservationNotifier.INSTANCE.clearCallback();
        }
    }


    public void cancelCountdown() {
        // After disposing, the field is set to null, so calling cancel again does nothing.
        if (this.countdownDisposable != null) {
            RxUtils.disposeQuietly(this.countdownDisposable);
        }

        this.countdownDisposable = null;
    }


    @SuppressLint("CheckResult")
    public void loadChannels(@NotNull ArrayList channelList) {
        Intrinsics.checkNotNullParameter(channelList, "channelList");
        // A null or empty list emits nothing and leaves the view unchanged.
        if (RxUtils.isNullOrEmptyList(channelList)) {
            return;
        }
        // If sortChannels yields never(), nothing below runs and the view is not touched;
        // otherwise buildNotifyList emits one NotifyChannel. The work runs on an io thread and the
        // result arrives on the main thread.
        Observable.just(channelList).flatMap((list) -> {
            return this.sortChannels(list);
        }).flatMap((list) -> {
            return this.buildNotifyList((ArrayList) list);
        }).compose(SchedulerTransformers.ioToMain()).subscribe((item) -> {
            NotifyChannel notifyChannel = (NotifyChannel) item;
            // A play index of -1 means the saved channel code is not in the list.
            if (notifyChannel.getPlayIndex() == -1) {
                this.view.removeNotifyChannel(notifyChannel);
            } else {
                this.view.showNotifyChannel(notifyChannel);
            }

        }, error -> ChannelErrorHandler.INSTANCE.invoke(error));

    }


    private final Observable buildNotifyList(ArrayList channelList) {
        Observable channelStream;
        // The list can be empty here when sort type 0 refilled it from an empty column list;
        // never() then stops any view update.
        if (RxUtils.isNullOrEmptyList(channelList)) {
            channelStream = Observable.never();
            Intrinsics.checkNotNullExpressionValue(channelStream, "never()");
            return channelStream;
        }

        // The first channel's code is the default value for the saved last code, and the marker
        // then finds index 0.
        String selectCode = (String) SharedPrefsHelper.INSTANCE.get(activity, "live_last_channel_code", ((Channel) channelList.get(0)).getChannelCode());
        channelStream = Observable.just(selectCode);
        Function1 marker = new ChannelMarker(channelList, selectCode);
        return channelStream.map(code -> (NotifyChannel) marker.invoke(code));
    }


    private final Observable sortChannels(ArrayList channelList) {
        Observable channelStream;
        int sortType = SettingsPrefs.getInt("last_sort");     //sortType:0 按顺序，1，A->Z,2=Z-A
        // The list is sorted only when the sort type changed since the last run; otherwise never()
        // is returned and loadChannels updates nothing.
        if (this.lastSort != sortType) {
            // lastSort is recorded only while ChannelManager is not loaded. Example: with lastSort
            // -1, type 1 and the manager loaded, the list is sorted but lastSort stays -1, so the
            // next call with type 1 sorts again.
            if (!ChannelManager.INSTANCE.isLoaded()) {
                this.lastSort = sortType;
            }

            switch (sortType) {
                case 0:
                    // Type 0 restores the original order by replacing the contents with the column
                    // channels, which changes the caller's list. Any type other than 0, 1 or 2
                    // leaves the list as it is but still emits it.
                    channelList.clear();
                    channelList.addAll(ChannelManager.INSTANCE.getColumnChannels());
                    break;
                case 1:
                    CollectionsKt.sortWith(channelList, (Comparator<Channel>) (channel1, channel2) -> {
                        return compareNameAsc(channel1, channel2);
                    });
                    break;
                case 2:
                    CollectionsKt.sortWith(channelList, (Comparator<Channel>) (channel1, channel2) -> {
                        return compareNameDesc(channel1, channel2);
                    });
                    break;
            }

            channelStream = Observable.just(channelList);
            Intrinsics.checkNotNullExpressionValue(channelStream, "just(channelList)");
            return channelStream;
        } else {
            channelStream = Observable.never();
            Intrinsics.checkNotNullExpressionValue(channelStream, "never()");
            return channelStream;
        }
    }

    /**
     * Names are compared ignoring case; the descending version swaps the arguments to reverse the
     * order.
     */
    private static final int compareNameAsc(Channel channel1, Channel channel2) {
        return StringsKt.compareTo(channel1.getName(), channel2.getName(), true);
    }

    private static final int compareNameDesc(Channel channel1, Channel channel2) {
        return StringsKt.compareTo(channel2.getName(), channel1.getName(), true);
    }


    public void startCountdown(String playTitle, String date) {
        cancelCountdown();
        // Any running countdown is cancelled first, so only one runs. The ticks 0..60 come one per
        // second after a one-second delay, so the view gets 60 down to 0 seconds remaining
        // (take(61) gives 61 values).
        this.countdownDisposable = Observable.interval(1L, 1L, TimeUnit.SECONDS)
                .take(61)
                .compose(SchedulerTransformers.computeToMain())
                .subscribe(aLong -> view.showNotifyMessage((60 - (Long) aLong), playTitle, date),
                        error -> CountdownErrorHandler.INSTANCE.invoke(error));
    }

    @Override
    public void onResult(Object result) {
        // The result is cast to HashMap; any other type throws ClassCastException.
        this.onEpgChanged((HashMap) result);
    }

    public void resetEpg() {
        EpgManager.INSTANCE.reset();
    }

    @SuppressLint("CheckResult")
    public void loadCurrentProgram() {
        EpgManager epgManager = EpgManager.INSTANCE;
        // When the reserve service is disabled, nothing is loaded: the presenter unregisters and
        // registers again as an EpgManager callback, which avoids a double entry, and onResult
        // later calls back into this method.
        if (!ReserveService.INSTANCE.isEnabled()) {
            epgManager.unregisterCallback(this);
            epgManager.registerCallback(this);
            return;
        }
        // emits the EPG programs of the channel that is currently playing
        Observable programStream = Observable.create(emitter -> {
            Channel channel = ChannelManager.INSTANCE.getCurrentChannel();
            // When no channel is current, a null code goes to getNowPlaying.
            emitter.onNext(EpgManager.INSTANCE.getNowPlaying(channel != null ? channel.getChannelCode() : null));
            emitter.onComplete();
        });
        // The stream is bound to the activity's lifecycle and computed off the main thread, and
        // the dialog is shown on the main thread.
        RxUtils.bindLifecycle(programStream, activity.lifecycleBinding())
                .compose(SchedulerTransformers.computeToMain())
                .subscribe(item -> {
                    ArrayList list = (ArrayList) item;
                    // Only the first program is shown. A null name becomes an empty string, and
                    // the time text is the start and stop joined by a hyphen.
                    if (RxUtils.isNullOrEmptyList(list)) {
                        return;
                    }
                    String programName = ((EpgProgram) list.get(0)).getProgramName();
                    view.showNotifyDialog(programName == null ? "" : programName,
                            ((EpgProgram) list.get(0)).getStart() + "-" + ((EpgProgram) list.get(0)).getStop());
                }, error -> EpgErrorHandler.INSTANCE.invoke(error));
    }

    public void loadColumnChannels(int columnIndex) {
        List list = ChannelManager.INSTANCE.getChannelsByColumn(columnIndex);
        // A null or empty column shows nothing; otherwise the view gets a copy sized exactly to
        // the column list.
        if (!RxUtils.isNullOrEmptyList(list)) {
            int size = list.size();
            ArrayList channelList = new ArrayList<>(size);
            channelList.addAll(list);
            view.showNotifyList(channelList);
        }
    }

    public void onEpgChanged(@NotNull HashMap t) {
        Intrinsics.checkNotNullParameter(t, "t");
        loadCurrentProgram();
    }

    @SuppressLint("CheckResult")
    public void startReservation(@NotNull ReservationList reserve, boolean hideContent) {
        Intrinsics.checkNotNullParameter(reserve, "reserve");
        // When the reserved channel is already playing, nothing is switched.
        if (ChannelManager.INSTANCE.isPlayingChannel(reserve.getChannelCode(), true)) {
            return;
        }
        Function1 successHandler = new ReserveSuccessHandler(hideContent, this);
        // Channel selection runs on a computation thread. The success handler then runs on the
        // main thread with the returned Boolean, whether it is true or false.
        Observable.just(reserve.getChannelCode())
                .map(code -> (Boolean) SelectChannelFunction.INSTANCE.invoke(code))
                .compose(SchedulerTransformers.computeToMain())
                .subscribe(success -> successHandler.invoke(success),
                        error -> ReserveErrorHandler.INSTANCE.invoke(error));
    }


    /**
     * The last sort type applied, or -1 until a sort is recorded.
     */
    private int lastSort;

    /**
     * The current countdown subscription, or null when none is running.
     */
    private Disposable countdownDisposable;

    private final String tag;
}
