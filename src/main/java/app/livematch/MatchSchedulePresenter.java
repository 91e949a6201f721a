/*
 * Drives a match-schedule screen: it builds a strip of dates around today, loads a day's matches
 * through a FootballMatchPresenter that is given this presenter as its ListPageCallback, and
 * pushes results to the view. Loaded matches are reformatted, narrowed to the requested day,
 * flagged as subscribed, and stored per yyyyMMdd key in MatchScheduleActivity's shared cache. Days
 * with no matches are cached as an empty list. selectDate serves later requests from that cache
 * and asks the loader again only for uncached days and for today's first selection. An id other
 * than "all" narrows a day's list to one match id before display. The latest id-filter and
 * index-selection subscriptions are disposed before new ones start.
 */
package app.livematch;

import base.BaseActivity;
import callback.ListPageCallback;
import com.live.bean.MatchDate;
import com.live.ui.activity.MatchScheduleActivity;
import com.rentarex.result.Match;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import app.lifecycle.LifecycleTransformer;
import base.BasePresenter;
import app.net.RxUtils;
import app.presenter.FootballMatchPresenter;
import rx.SchedulerTransformers;
import app.util.DateUtils;
import app.contract.MatchScheduleView;

public final class MatchSchedulePresenter implements BasePresenter, ListPageCallback {
    private BaseActivity activity;
    private MatchScheduleView view;
    private FootballMatchPresenter matchLoader;
    private final String TAG;
    /**
     * Stays true until today is selected for the first time; that first selection goes to the
     * loader even when the cache already holds today.
     */
    private boolean firstLoad;
    /**
     * Subscription of the latest id-filter stream; it is disposed before a new one starts, so an
     * older filter cannot deliver after a newer selection.
     */
    private Disposable scheduleDisposable;
    /**
     * Subscription of the latest selection-index stream, replaced the same way in loadTimeIndex.
     */
    private Disposable dateDisposable;


    public MatchSchedulePresenter(BaseActivity activity, MatchScheduleView view) {

        TAG = "MatchSchedulePresenter";
        this.activity = activity;
        this.view = view;
        this.matchLoader = new FootballMatchPresenter(this);
        firstLoad = true;
    }

    /**
     * Formats, day-filters and subscription-marks the raw matches and collects the survivors; the
     * completion handler then caches and shows them. Matches belonging to other days are dropped
     * here.
     */
    private void loadMatches(List matchs, String date, String matchId) {
        // The list sits in a Ref.ObjectRef so that the collector and the completion handler share
        // one ArrayList.
        Ref.ObjectRef filterMatchList = new Ref.ObjectRef();
        filterMatchList.element = new ArrayList();

        MatchDateFilter dateFilter = new MatchDateFilter(date);
        MatchCollector collector = new MatchCollector(filterMatchList);
        Observable.fromIterable(matchs)
                .map(it -> GameTimeFormatter.INSTANCE.formatGameTime((Match) it))
                .filter(it -> dateFilter.matchesDate((Match) it))
                .map(it -> SubscriptionMarker.INSTANCE.markSubscribed((Match) it))
                .compose(SchedulerTransformers.applySchedulers())
                .subscribe(it -> collector.addMatch((Match) it), it -> ErrorPrinter.INSTANCE.printError((Throwable) it), () -> completeMatchLoad(filterMatchList, date, this, matchId));
    }

    /**
     * Runs after collection finishes. An empty result caches an empty list, so a later selectDate
     * shows "no schedule" without reloading. Otherwise the list is shown through filterByMatchId
     * and then cached in full, before any filtering by id.
     */
    private static final void completeMatchLoad(Ref.ObjectRef filterMatchList, String date, MatchSchedulePresenter presenter, String matchId) {
        if (((ArrayList) filterMatchList.element).isEmpty()) {
            Map cache = MatchScheduleActivity.Companion.getCache();
            String key = date;
            cache.put(key, new ArrayList());
            presenter.view.showNoSchedule(date, matchId);
        } else {
            presenter.filterByMatchId((ArrayList) filterMatchList.element, date, matchId);
            Map cache = MatchScheduleActivity.Companion.getCache();
            String key = date;
            cache.put(key, (ArrayList) filterMatchList.element);
        }
    }

    private final void filterByMatchId(ArrayList matchList, String date, String matchId) {
        // Disposes the previous id-filter stream if it is still running, so its completion cannot
        // overwrite this newer result.
        boolean isRunning = scheduleDisposable != null ? !scheduleDisposable.isDisposed() : false;
        if (isRunning) {
            Disposable disposable = scheduleDisposable;
            if (disposable != null) {
                disposable.dispose();
            }
        }

        // The literal "all" skips filtering and shows the whole day list synchronously.
        if (Intrinsics.areEqual(matchId, "all")) {
            view.showMatchList(matchList, date, matchId);
        } else {
            Ref.ObjectRef filterMatchList = new Ref.ObjectRef();
            filterMatchList.element = new ArrayList();

            MatchIdFilter idFilter = new MatchIdFilter(matchId);
            MatchListCollector collector = new MatchListCollector(filterMatchList);
            // Each kept match gets a fresh subscribed flag. On completion the filtered list is
            // shown, or the no-schedule state when no match has the id.
            scheduleDisposable = Observable.fromIterable(matchList)
                    .filter(it -> idFilter.matchesId((Match) it))
                    .map(it -> SubscriptionFlagUpdater.INSTANCE.updateSubscribed((Match) it))
                    .compose(SchedulerTransformers.applySchedulers())
                    .subscribe(it -> collector.collectOne((Match) it), it -> TraceErrorPrinter.INSTANCE.traceError((Throwable) it),
                            () -> onFilterComplete(filterMatchList, this, date, matchId));
        }
    }

    private static final void onFilterComplete(Ref.ObjectRef filterMatchList, MatchSchedulePresenter presenter, String date, String matchId) {
        if (((ArrayList) filterMatchList.element).isEmpty()) {
            presenter.view.showNoSchedule(date, matchId);
        } else {
            presenter.view.showMatchList((ArrayList) filterMatchList.element, date, matchId);
        }
    }

    @Override
    public void detach() {
    }

    @Override
    public void subscribe() {
        // Starting the presenter only builds the date strip; match loading waits for selectDate.
        loadDates();
    }

    @Override
    public void onListPageLoaded(List matchList, String date, String matchId) {
        // An empty page caches an empty list for the date, the same outcome as a page whose
        // matches all fall on other days.
        if (matchList.isEmpty()) {
            Map cache = MatchScheduleActivity.Companion.getCache();
            String key = date;
            cache.put(key, new ArrayList());
            view.showNoSchedule(date, matchId);
        } else {
            loadMatches(matchList, date, matchId);
        }
    }

    @Override
    public LifecycleTransformer bindLifecycle() {
        return this.activity.provideLifecycleTransformer();
    }

    @Override
    public void onPageFailed(String errCode, String date, String matchId) {
        Map cache = MatchScheduleActivity.Companion.getCache();
        // The no-internet state appears only for uncached dates; a cached date, even one with an
        // empty list, makes no view call here.
        if (!cache.containsKey(date)) {
            view.showNoInternet(date, matchId);
        }
    }

    private void loadDates() {
        MatchSchedulePresenter presenter = this;

        // Builds the date list inside the stream, so it runs on the scheduler that
        // SchedulerTransformers applies; the single emitted list goes to showDates.
        Observable.create(new ObservableOnSubscribe() {
            public final void subscribe(ObservableEmitter emitter) {
                Intrinsics.checkNotNullParameter(emitter, "it");
                emitter.onNext(presenter.buildDateList());
            }
        }).compose(SchedulerTransformers.applySchedulers()).subscribe(new Consumer() {
            public final void accept(Object it) {
                view.showDates((ArrayList) it);
            }
        }, it -> IgnoringErrorHandler.INSTANCE.ignoreError((Throwable) it));
    }

    // Dates from 14 days before today to 15 days after it
    private ArrayList buildDateList() {
        long now = System.currentTimeMillis();
        ArrayList dateList = new ArrayList();
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // i runs from -14 to 15, which gives 30 entries with today at index 14.
        int i = -14;

        for (byte end = 16; i < end; ++i) {
            // Offsets are whole 24-hour steps from the current instant; the int product stays in
            // range, e.g. 15 * 86,400,000 = 1,296,000,000.
            String yearInfo = format.format(new Date(now + (long) (i * 24 * 3600 * 1000)));
            Intrinsics.checkNotNullExpressionValue(yearInfo, "yearInfo");
            // substring(5) drops the "yyyy-" prefix, leaving MM-dd, which is stored next to the
            // full yyyy-MM-dd string.
            String matchDate = yearInfo.substring(5);
            Intrinsics.checkNotNullExpressionValue(matchDate, "this as java.lang.String).substring(startIndex)");

            dateList.add(new MatchDate(matchDate, yearInfo));
        }

        return dateList;
    }

    /**
     * Turns the chosen yyyy-MM-dd value into the yyyyMMdd cache key by removing the dashes, the
     * same form MatchDateFilter compares against.
     */
    public void selectDate(MatchDate matchDate, String selectedMatchId) {

        String date = StringsKt.trim(StringsKt.replace(matchDate.getYearInfo(), "-", "", false)).toString();
        boolean isToday = DateUtils.isTodayEqual(matchDate.getYearInfo(), "yyyy-MM-dd");
        // Today's first selection always goes to the loader, so the first visit fetches data even
        // if today is already cached.
        if (isToday && firstLoad) {
            matchLoader.loadFootballMatch("all", date, selectedMatchId, (String) null);
            firstLoad = false;
        } else {
            // Later selections load only uncached dates. A cached null or empty list shows no
            // schedule, and a cached list is filtered by the requested id without calling the
            // loader.
            Map cache = MatchScheduleActivity.Companion.getCache();
            if (!cache.containsKey(date)) {
                matchLoader.loadFootballMatch("all", date, selectedMatchId, (String) null);
            } else {
                Collection collection = (Collection) cache.get(date);
                if (collection == null || collection.isEmpty()) {
                     view.showNoSchedule(date, selectedMatchId);
                } else {

                    filterByMatchId((ArrayList) Objects.requireNonNull(cache.get(date)), date, selectedMatchId);

                }
            }
        }
    }

    /**
     * Chooses the row for the view to select: 0 when the first match starts after the current
     * minute or matchIndex is negative, otherwise matchIndex. An empty list emits nothing, so
     * setMatchSelection is not called.
     */
    public void loadTimeIndex(ArrayList matchList, int matchIndex) {
        // An earlier selection stream that is still running is disposed first, so only the newest
        // index reaches the view.
        boolean isRunning = dateDisposable != null ? !dateDisposable.isDisposed() : false;
        if (isRunning) {
            Disposable disposable = dateDisposable;
            if (disposable != null) {
                disposable.dispose();
            }
        }

        Ref.ObjectRef currentTime = new Ref.ObjectRef();
        // Both strings use the yyyy-MM-dd HH:mm pattern, whose lexical order is chronological, so
        // a game time later than now compares greater than zero.
        currentTime.element = DateUtils.formatNow("yyyy-MM-dd HH:mm");

        // Only the first match is compared: if it has not started yet, select the top of the list
        dateDisposable = Observable.create(new ObservableOnSubscribe() {
            public final void subscribe(ObservableEmitter it) {
                Intrinsics.checkNotNullParameter(it, "it");
                Iterator iterator = matchList.iterator();

                if (iterator.hasNext()) {
                    Match match = (Match) iterator.next();

                    if (match.getGameTime().compareTo((String) currentTime.element) > 0) {
                        it.onNext(0);
                    } else if (matchIndex < 0) {
                        it.onNext(0);
                    } else {
                        it.onNext(matchIndex);
                    }
                }
            }
        }).compose(SchedulerTransformers.applySchedulers()).subscribe(new Consumer() {
            public final void accept(Object it) {
                view.setMatchSelection((Integer) it);
            }
        }, it -> SilentErrorHandler.INSTANCE.ignoreIndexError((Throwable) it));
    }

    public final MatchScheduleView getView() {
        return view;
    }

    /**
     * Recomputes subscribed flags for every match in the list and then asks the view to refresh.
     * When RxUtils.isNullOrEmptyList returns true, nothing happens.
     */
    public void refreshSubscriptions(ArrayList matchList) {
        if (RxUtils.isNullOrEmptyList(matchList)) {
        } else {
            Observable.just(matchList)
                    .map(it -> SubscriptionBatchMarker.INSTANCE.markBatchSubscribed((ArrayList) it))
                    .compose(SchedulerTransformers.applySchedulersOnce())
                    .subscribe(new Consumer() {
                        public final void accept(Object it) {
                            getView().refreshMatches();
                        }
                    }, it -> LogErrorPrinter.INSTANCE.logRefreshError((Throwable) it));
        }
    }
}
