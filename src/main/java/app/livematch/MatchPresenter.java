/*
 * Drives a match detail screen: loadIntentData asks FootballMatchPresenter for the match named in
 * the intent, onListPageLoaded keeps the first result in currentMatch, and loadMatchDetail fills a
 * FilterState, binds it and picks an action. resolveMatchAction then shows a hint or a countdown,
 * opens the live channel, or starts replay through openPlayback. Replay uses a direct URL or
 * searches cached EPG programs; when none are cached, EpgPresenter fetches them and onEpg splits,
 * sorts, marks and stores them before searching again. A successful search hands channel and
 * programs to MatchBackPlayFragment and starts playback. onSubscribeClick toggles the reservation
 * of currentMatch.
 */
package app.livematch;

import app.presenter.EpgPresenter;
import app.presenter.FootballMatchPresenter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import app.channel.ChannelManager;
import app.channel.EpgManager;
import app.channel.ReserveManager;

import app.user.DateFormatter;
import app.user.UserSession;

import com.live.bean.EpgDate;
import com.rentarex.bean.EpgProgram;
import com.rentarex.result.Channel;
import com.rentarex.result.EpgData;
import com.rentarex.result.Match;
import com.rentarex.result.MatchChannel;
import com.rentarex.result.Team;

import contract.MatchDetailPresenter;
import contract.MatchDetailView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.live.content.MatchBackPlayFragment;

import callback.EpgCallback;
import callback.ListPageCallback;

import app.ui.AnalyticsReporter2;

import app.lifecycle.LifecycleTransformer;

import app.net.RxUtils;

import rx.SchedulerTransformers;

import app.util.DateUtils;

import kotlin.text.StringsKt;

import base.BaseActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MatchPresenter implements MatchDetailPresenter, ListPageCallback, EpgCallback {
    /**
     * Supplies the launch intent read in loadIntentData and the lifecycle transformer used by
     * bindLifecycle and the subscribe chain.
     */
    private BaseActivity activity;
    private MatchDetailView view;
    private final String tag;
    /**
     * Null until onListPageLoaded receives a non-empty list; applyMatchState, onSubscribeClick,
     * openChannel (via onRetryClick) and the EPG consumer all check it for null before use.
     */
    private Match currentMatch;
    /**
     * Competitions whose live matches get the go-to-channel hint in resolveMatchAction instead of
     * having their channel opened directly.
     */
    private final List<String> leagueNames;
    /**
     * Created eagerly and given this presenter, which implements ListPageCallback; loadIntentData
     * issues its single request.
     */
    private FootballMatchPresenter epgRequester;
    /**
     * Deferred until getChannelLoader is first called; the EpgPresenter it builds is given this
     * presenter, which implements EpgCallback.
     */
    private final Lazy channelLoader;
    /**
     * Latest EPG pipeline started by subscribeEpg; a later onEpg disposes it before starting
     * another, so the older run's consumer no longer fires.
     */
    private Disposable scheduleDisposable;

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    public final MatchDetailView getView() {
        return this.view;
    }

    /**
     * Only epgRequester is built here; the EPG loader waits until replay first needs it.
     */
    public MatchPresenter(BaseActivity baseActivity, MatchDetailView matchDetailView) {
        Intrinsics.checkNotNullParameter(baseActivity, "activity");
        Intrinsics.checkNotNullParameter(matchDetailView, "view");
        this.activity = baseActivity;
        this.view = matchDetailView;
        this.tag = MatchPresenter.class.getSimpleName();
        this.leagueNames = kotlin.collections.CollectionsKt.listOf(new String[]{"Brazilian Campeonato Paulista", "Brazilian Campeonato Gaucho",
                "Brazilian Campeonato Mineiro", "Copa Do Brasil"});
        this.epgRequester = new FootballMatchPresenter(this);
        final class ChannelLoaderInitializer extends Lambda implements Function0 {
            ChannelLoaderInitializer() {
                super(0);
            }

            @Override
            public final EpgPresenter invoke() {
                return new EpgPresenter(MatchPresenter.this);
            }
        }
        this.channelLoader = LazyKt.lazy(new ChannelLoaderInitializer());
    }

    @Override
    public void onListPageLoaded(List matchList, String date, String matchId) {
        Intrinsics.checkNotNullParameter(matchList, "matchList");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(matchId, "matchId");
        // A null or empty list ends loading with the busy toast, the same outcome as onPageFailed.
        if (RxUtils.isNullOrEmptyList(matchList)) {
            this.view.hideLoading();
            this.view.showSystemBusyToast();
            return;
        }
        // Only the first match is used; the date and matchId arguments are not read.
        Match match2 = (Match) matchList.get(0);
        this.currentMatch = match2;
        // The game time is rewritten to yyyy-MM-dd HH:mm before anything else, because fillMatchUi
        // slices that layout by character index and resolveMatchAction parses it with the same
        // pattern.
        match2.setGameTime(DateFormatter.INSTANCE.formatTime(match2.getGameTime(), "yyyy-MM-dd HH:mm"));
        loadMatchDetail(match2);
    }

    @Override
    public void onPageFailed(String errCode, String date, String matchId) {
        Intrinsics.checkNotNullParameter(errCode, "errCode");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(matchId, "matchId");
        this.view.hideLoading();
        this.view.showSystemBusyToast();
    }

    /**
     * Runs fillMatchUi and applyMatchState on a fresh FilterState, then hides loading, binds the
     * state, sets up navigation and resolves the action. No scheduler is applied, so the whole
     * chain runs synchronously on the caller's thread inside subscribe; an exception in any step
     * reaches LoadErrorAction, which only hides loading.
     */
    private final void loadMatchDetail(final Match match) {
        Observable observable = Observable.just(new FilterState());
        final class PrepareStateFunction extends Lambda implements Function1 {
            PrepareStateFunction() {
                super(1);
            }

            public final FilterState prepare(FilterState it) {
                Intrinsics.checkNotNullParameter(it, "it");
                MatchPresenter.accessFillMatchUi(MatchPresenter.this, it, match);
                MatchPresenter.accessApplyMatchState(MatchPresenter.this, it, match);
                return it;
            }

            @Override
            public Object invoke(Object o) {
                return prepare((FilterState) o);
            }
        }
        Function1 prepareStateFunction = new PrepareStateFunction();
        Observable map = observable.map(o -> mapFilterState(prepareStateFunction, o));
        final class ShowStateAction extends Lambda implements Function1 {
            ShowStateAction() {
                super(1);
            }

            public final void show(FilterState filterState) {
                MatchPresenter.this.getView().hideLoading();
                MatchDetailView matchDetailView = MatchPresenter.this.getView();
                Intrinsics.checkNotNullExpressionValue(filterState, "it");
                matchDetailView.bindMatchDetail(filterState);
                MatchPresenter.this.getView().setupNavigation(filterState, match);
                MatchPresenter.accessResolveMatchAction(MatchPresenter.this, filterState, match);
            }

            @Override
            public Object invoke(Object o) {
                show((FilterState) o);
                return Unit.INSTANCE;
            }
        }
        Function1 showStateAction = new ShowStateAction();
        Consumer consumer = o -> acceptFilterState(showStateAction, o);
        final class LoadErrorAction extends Lambda implements Function1 {
            LoadErrorAction() {
                super(1);
            }

            public final void onError(Throwable th) {
                MatchPresenter.this.getView().hideLoading();
            }

            @Override
            public Object invoke(Object o) {
                onError((Throwable) o);
                return Unit.INSTANCE;
            }
        }
        Function1 loadErrorAction = new LoadErrorAction();
        map.subscribe(consumer, o -> acceptLoadError(loadErrorAction, o));
    }

    /**
     * Adapters between RxJava's functional interfaces and the Kotlin Function1 objects; each casts
     * or discards the result as its call site needs.
     */
    private static final FilterState mapFilterState(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        return (FilterState) function1.invoke(obj);
    }

    private static final void acceptFilterState(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    private static final void acceptLoadError(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    /**
     * Static accessors through which the local lambda classes reach this presenter's private
     * members and state.
     */
    public static final boolean accessHasEpgForMatch(MatchPresenter matchPresenter, Match match) {
        return matchPresenter.hasEpgForMatch(match);
    }

    public static final Match accessCurrentMatch(MatchPresenter matchPresenter) {
        return matchPresenter.currentMatch;
    }

    public static final void accessApplyMatchState(MatchPresenter matchPresenter, FilterState filterState, Match match) {
        matchPresenter.applyMatchState(filterState, match);
    }

    public static final void accessResolveMatchAction(MatchPresenter matchPresenter, FilterState filterState, Match match) {
        matchPresenter.resolveMatchAction(filterState, match);
    }

    public static final void accessFillMatchUi(MatchPresenter matchPresenter, FilterState filterState, Match match) {
        matchPresenter.fillMatchUi(filterState, match);
    }

    /**
     * Checks run in a fixed order and the first match wins: a user for whom isIdentityNotSpecial
     * holds always gets the VIP hint; an ended match goes to replay; a match without a first
     * channel gets a hint; a live match opens its channel unless its competition is in
     * leagueNames; an upcoming match opens the channel within a minute of kick-off, otherwise it
     * shows a countdown.
     */
    private final void resolveMatchAction(FilterState filterState, Match match) {
        if (UserSession.INSTANCE.isIdentityNotSpecial()) {
            this.view.showNotVipHint();
        } else if (match.isGameEnd()) {
            openPlayback(match);
        } else if (!match.findFirstChannel()) {
            // Even without a channel, a live match from a listed competition gets the
            // go-to-channel hint; every other case is reported as unavailable.
            if (this.leagueNames.contains(match.getMatchName()) && match.isGameOnGoing()) {
                this.view.showGoToChannelHint();
            } else {
                this.view.showContentUnavailableHint();
            }
        } else if (match.isGameOnGoing()) {
            if (this.leagueNames.contains(match.getMatchName())) {
                this.view.showGoToChannelHint();
            } else {
                openChannel(match);
            }
        } else {
            long parseToTimestamp = DateUtils.parseToTimestamp(match.getGameTime(), "yyyy-MM-dd HH:mm");
            long currentTimeMillis = System.currentTimeMillis();
            // Seconds until kick-off, reading the parsed time as milliseconds since it is compared
            // with currentTimeMillis. Example: 30000 ms away gives 30, under 60, so the channel
            // opens; 120000 ms away gives 120 and a countdown. A kick-off already past gives a
            // negative value and also opens the channel.
            long j = (parseToTimestamp - currentTimeMillis) / 1000;
            if (j < 60) {
                openChannel(match);
            } else {
                // The countdown receives the kick-off moment in epoch seconds, not the number of
                // seconds remaining.
                this.view.showCountDown(parseToTimestamp / 1000);
            }
        }
    }

    /**
     * Refreshing is true only when the match has a first channel and compareToGameTime holds, the
     * same test that gates onSubscribeClick; empty carries whether ReserveManager already holds a
     * reservation for this match.
     */
    private final void applyMatchState(FilterState filterState, Match match) {
        boolean z = true;
        filterState.setRefreshing(match.findFirstChannel() && match.compareToGameTime());
        if (!ReserveManager.instance.isReserved(match)) {
            z = false;
        }
        filterState.setEmpty(z);
        Match match2 = this.currentMatch;
        if (match2 != null) {
            // Copies the stored reservation state onto currentMatch, so the next
            // ToggleSubscribeFunction call flips from that state.
            match2.setSubscribed(filterState.isEmpty());
        }
    }

    // Ended matches show the score and full date with time, others the start time and the date
    private final void fillMatchUi(FilterState filterState, Match match) {
        // FilterState fields carry other data here: name and region hold team A's logo and name,
        // league and season hold team B's, round holds the competition name, and hasNext and
        // hasPrevious hold the live and ended flags. A null logo or competition name becomes an
        // empty string.
        Team teamA = match.getTeam_a();
        String teamLogo = teamA.getTeamLogo();
        filterState.setName(teamLogo == null ? "" : teamLogo);
        filterState.setRegion(teamA.getTeamName());
        Team teamB = match.getTeam_b();
        String teamLogo1 = teamB.getTeamLogo();
        filterState.setLeague(teamLogo1 == null ? "" : teamLogo1);
        filterState.setSeason(teamB.getTeamName());
        String matchName = match.getMatchName();
        filterState.setRound(matchName != null ? matchName : "");
        filterState.setHasNext(match.isGameOnGoing());
        filterState.setHasPrevious(match.isGameEnd());
        String gameTime = match.getGameTime();
        // Slices the yyyy-MM-dd HH:mm layout by index, so a shorter gameTime throws
        // StringIndexOutOfBoundsException, which ends in loadMatchDetail's error action. Example:
        // an ended match renders yyyy/MM/dd HH:mm, any other renders yyyy/MM/dd and puts HH:mm
        // into venue.
        if (match.isGameEnd()) {
            filterState.setVenue(match.getScore());
            String year = gameTime.substring(0, 4);
            Intrinsics.checkNotNullExpressionValue(year, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            String month = gameTime.substring(5, 7);
            Intrinsics.checkNotNullExpressionValue(month, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            String day = gameTime.substring(8, 10);
            Intrinsics.checkNotNullExpressionValue(day, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            String time = gameTime.substring(11);
            Intrinsics.checkNotNullExpressionValue(time, "this as java.lang.String).substring(startIndex)");
            filterState.setDate(year + "/" + month + "/" + day + " " + time);
        } else {
            String time = match.getGameTime().substring(11);
            Intrinsics.checkNotNullExpressionValue(time, "this as java.lang.String).substring(startIndex)");
            filterState.setVenue(time);
            String year = gameTime.substring(0, 4);
            Intrinsics.checkNotNullExpressionValue(year, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            String month = gameTime.substring(5, 7);
            Intrinsics.checkNotNullExpressionValue(month, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            String day = gameTime.substring(8, 10);
            Intrinsics.checkNotNullExpressionValue(day, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            filterState.setDate(year + "/" + month + "/" + day);
        }
    }

    /**
     * A null match, a missing first channel, or an empty channel code or name all lead to the
     * unavailable hint; only a channel with both code and name reaches the player, which receives
     * just the code.
     */
    public final void openChannel(Match match) {
        MatchChannel matchChannel = null;
        if (match != null) {
            matchChannel = match.getFirstChannel();
        }
        if (matchChannel == null || !RxUtils.isNotEmptyString(matchChannel.getChannelCode()) || !RxUtils.isNotEmptyString(matchChannel.getChannelName())) {
            this.view.showContentUnavailableHint();
        } else {
            this.view.attachChannelPlayer(matchChannel.getChannelCode());
        }
    }

    /**
     * A direct playback URL wins. Otherwise the EPG is checked on the io scheduler and fetched
     * only if missing. The result is not observed here; the outcome arrives through onEpg or
     * onFail, and an error ends loading with the recording hint.
     */
    private final void openPlayback(final Match match) {
        final MatchChannel firstChannel = match.getFirstChannel();
        if (RxUtils.isNotEmptyString(match.getPlayBackUrl())) {
            this.view.attachBackPlayer(match.getPlayBackUrl());
        } else if (firstChannel == null) {
            this.view.showRecordingHint();
        } else {
            this.view.showMatchLoading();
            MatchPresenter matchPresenter = this;
            // hasEpgForMatch runs off the main thread here; when cached programs match, that call
            // itself starts playback, otherwise loadEpg is requested. The emitted item is ignored.
            Observable.fromCallable(() -> loadEpgIfMissing(matchPresenter, match, firstChannel)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> { }, th -> {
                matchPresenter.getView().removeMatchLoading();
                matchPresenter.getView().showRecordingHint();
            });
        }
    }

    /**
     * The returned string is discarded by openPlayback; the work is the side effect of
     * hasEpgForMatch or loadEpg.
     */
    private static final String loadEpgIfMissing(MatchPresenter matchPresenter, Match match, MatchChannel matchChannel) {
        Intrinsics.checkNotNullParameter(matchPresenter, "this$0");
        Intrinsics.checkNotNullParameter(match, "$match");
        if (!matchPresenter.hasEpgForMatch(match)) {
            // Requests programs for the first channel's code, the currently playing column index
            // and the game id; the reply is expected on this presenter's onEpg or onEpgFailed.
            matchPresenter.getChannelLoader().loadEpg(matchChannel.getChannelCode(), ChannelManager.instance.getPlayingIndex(), match.getGameId());
            return "";
        }
        return "";
    }

    @Override
    public void onEpg(EpgData epgData, String date) {
        // A null reply or an empty program list ends the spinner with the recording hint, as
        // onEpgFailed does.
        if (epgData == null || RxUtils.isNullOrEmptyList(epgData.getProgramList())) {
            this.view.removeMatchLoading();
            this.view.showRecordingHint();
            return;
        }
        List<EpgProgram> programList = epgData.getProgramList();
        Intrinsics.checkNotNull(programList);
        String channelCode = epgData.getChannelCode();
        // A reply that has programs but no channel code throws here, before any pipeline starts.
        Intrinsics.checkNotNull(channelCode);
        subscribeEpg(programList, channelCode);
    }

    private final void subscribeEpg(List list, final String channelCode) {
        Disposable disposable = this.scheduleDisposable;
        boolean z = false;
        // Disposes the previous pipeline only when one exists and is still running, so a repeated
        // onEpg replaces the older run.
        if (disposable != null && !disposable.isDisposed()) {
            z = true;
        }
        if (z && disposable != null) {
            disposable.dispose();
        }
        // Stages run in order: split cross-day programs, sort, mark reserve flags for this
        // channel. All run on the io scheduler; the consumer runs on the main thread, as it touches the view.
        Observable just = Observable.just(list);
        final Function1 toSortedListFunction = ToSortedListFunction.INSTANCE;
        Observable map = just.map(o -> mapSortedPrograms(toSortedListFunction, o));
        final Function1 cacheMatchesFunction = CacheMatchesFunction.INSTANCE;
        Observable map2 = map.map(o -> mapCachedPrograms(cacheMatchesFunction, o));
        final Function1 saveMatchesFunction = new SaveMatchesFunction(channelCode);
        Observable subscribeOn = map2.map(o -> mapSavedPrograms(saveMatchesFunction, o)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        final class ProgramsLoadedAction extends Lambda implements Function1 {
            ProgramsLoadedAction() {
                super(1);
            }

            public final void onPrograms(ArrayList arrayList) {
                EpgManager epgManager = EpgManager.INSTANCE;
                String code = channelCode;
                Intrinsics.checkNotNullExpressionValue(arrayList, "it");
                // Programs are stored under the channel code before the search, because
                // hasEpgForMatch reads the list back from EpgManager.
                epgManager.putBackProgram(code, arrayList);
                Match match = MatchPresenter.accessCurrentMatch(MatchPresenter.this);
                if ((match != null ? match.getFirstChannel() : null) != null) {
                    MatchPresenter matchPresenter = MatchPresenter.this;
                    Match match1 = MatchPresenter.accessCurrentMatch(matchPresenter);
                    Intrinsics.checkNotNull(match1);
                    // A hit has already started playback inside hasEpgForMatch, so only a miss
                    // needs the spinner removed and the recording hint shown. When currentMatch
                    // has no first channel, nothing more is done.
                    if (!MatchPresenter.accessHasEpgForMatch(matchPresenter, match1)) {
                        MatchPresenter.this.getView().removeMatchLoading();
                        MatchPresenter.this.getView().showRecordingHint();
                    }
                }
            }

            @Override
            public Object invoke(Object o) {
                onPrograms((ArrayList) o);
                return Unit.INSTANCE;
            }
        }
        final Function1 programsLoadedAction = new ProgramsLoadedAction();
        Consumer consumer = o -> acceptEpgPrograms(programsLoadedAction, o);
        final class ProgramsErrorAction extends Lambda implements Function1 {
            ProgramsErrorAction() {
                super(1);
            }

            /**
             * A failure in any stage ends loading the same way as an empty reply, and the trace is
             * printed.
             */
            public final void onError(Throwable th) {
                MatchPresenter.this.getView().removeMatchLoading();
                MatchPresenter.this.getView().showRecordingHint();
                th.printStackTrace();
            }

            @Override
            public Object invoke(Object o) {
                onError((Throwable) o);
                return Unit.INSTANCE;
            }
        }
        final Function1 programsErrorAction = new ProgramsErrorAction();
        this.scheduleDisposable = subscribeOn.subscribe(consumer, o -> acceptEpgError(programsErrorAction, o));
    }

    private static final void acceptEpgPrograms(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    private static final void acceptEpgError(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    /**
     * Same adapter pattern, casting each stage's result back to ArrayList for the next map.
     */
    private static final ArrayList mapSortedPrograms(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        return (ArrayList) function1.invoke(obj);
    }

    private static final ArrayList mapCachedPrograms(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        return (ArrayList) function1.invoke(obj);
    }

    private static final ArrayList mapSavedPrograms(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        return (ArrayList) function1.invoke(obj);
    }

    /**
     * The first call creates the EpgPresenter; later calls return that same instance.
     */
    private final EpgPresenter getChannelLoader() {
        return (EpgPresenter) this.channelLoader.getValue();
    }

    // Looks for the match's programs on its game day and on the day after
    private final boolean hasEpgForMatch(Match match) {
        String currDay;
        // Returns false without searching when there is no first channel or EpgManager holds no
        // programs for its code; loadEpgIfMissing then fetches them.
        MatchChannel firstChannel = match.getFirstChannel();
        if (firstChannel == null) {
            return false;
        }
        String gameId = match.getGameId();
        EpgManager epgManager = EpgManager.INSTANCE;
        ArrayList<EpgProgram> backProgramList = epgManager.getBackProgramList(firstChannel.getChannelCode());
        if (RxUtils.isNullOrEmptyList(backProgramList)) {
            return false;
        }
        // The game day is the text before the first space, so yyyy-MM-dd HH:mm gives yyyy-MM-dd;
        // an empty gameTime falls back to today. The next day is searched only if the game day
        // finds nothing, and either search may start playback.
        if (match.getGameTime().length() > 0) {
            currDay = (String) StringsKt.split(match.getGameTime(), new String[]{" "}, false, 0).get(0);
        } else {
            currDay = DateUtils.formatNow("yyyy-MM-dd");
        }
        DateFormatter dateFormatter = DateFormatter.INSTANCE;
        Intrinsics.checkNotNullExpressionValue(currDay, "currDay");
        String addDays = dateFormatter.addDays(currDay, 1, "yyyy-MM-dd");
        if (matchEpgProgram(epgManager.filterCurrentPrograms(new EpgDate("", currDay), backProgramList), firstChannel, gameId)) {
            return true;
        }
        if (matchEpgProgram(epgManager.filterCurrentPrograms(new EpgDate("", addDays), backProgramList), firstChannel, gameId)) {
            return true;
        }
        return false;
    }

    /**
     * Collects the first unbroken run of programs named like the channel's EPG name, stopping at
     * the first other name after it. Example: names A, X, X, B, X with EPG name X collect only the
     * X at positions 1 and 2. With a run, it finds the channel with the same code in the playing
     * column list, hands channel and run to MatchBackPlayFragment and schedules playback,
     * returning true. No run, no column list, or no channel with that code returns false.
     */
    private final boolean matchEpgProgram(ArrayList<EpgProgram> list, MatchChannel matchChannel, String str) {
        boolean z = false;
        if (!list.isEmpty()) {
            ArrayList arrayList = new ArrayList();
            boolean z2 = false;
            for (EpgProgram epgProgram : list) {
                if (Intrinsics.areEqual(matchChannel.getEpgName(), epgProgram.getProgramName())) {
                    arrayList.add(epgProgram);
                    z2 = true;
                } else if (z2) {
                    break;
                }
            }
            if (z2) {
                ChannelManager channelManager = ChannelManager.instance;
                List<Channel> columnList = channelManager.getColumnList(channelManager.getPlayingIndex());
                if (columnList == null) {
                    return false;
                }
                Iterator<Channel> it = columnList.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Channel channel = it.next();
                    if (Intrinsics.areEqual(channel.getChannelCode(), matchChannel.getChannelCode())) {
                        MatchBackPlayFragment.Companion.setChannel(channel);
                        MatchBackPlayFragment.Companion.setPlayingEpgs(arrayList);
                        // Posted to the main thread because this search can run on the io
                        // scheduler when reached through loadEpgIfMissing.
                        AndroidSchedulers.mainThread().scheduleDirect(() -> MatchDetailView.Companion.startPlayback$default(this.view, null, 1, null));
                        z = true;
                        break;
                    }
                }
                return z;
            }
            return false;
        }
        return false;
    }

    @Override
    public void onEpgFailed(String errCode, String str2) {
        Intrinsics.checkNotNullParameter(errCode, "errCode");
        // A failed request ends the spinner with the recording hint; the error code is not shown.
        this.view.removeMatchLoading();
        this.view.showRecordingHint();
    }

    @Override
    public LifecycleTransformer bindLifecycle() {
        // Lifecycle binding comes from the host activity, so callers tie their streams to that
        // screen.
        return this.activity.lifecycleTransformer();
    }

    @Override
    public void loadIntentData() {
        this.view.showLoading();
        String stringExtra = this.activity.getIntent().getStringExtra("extra_game_id");
        String stringExtra2 = this.activity.getIntent().getStringExtra("extra_date");
        // Without extra_date no request is made and the loading state shown above remains;
        // extra_game_id may be null and is passed on as is, with all as the first argument and an
        // empty third argument.
        if (stringExtra2 != null) {
            this.epgRequester.loadFootballMatch("all", stringExtra2, "", stringExtra);
        }
    }

    private static final Boolean mapSubscribeState(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        return (Boolean) function1.invoke(obj);
    }

    private static final void acceptSubscribeState(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    private static final void acceptSubscribeError(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    @Override
    public void onSubscribeClick() {
        // Acts only when currentMatch exists, has a first channel and compareToGameTime holds, the
        // same test behind the refreshing flag; otherwise the click does nothing.
        Match match = this.currentMatch;
        if (match != null) {
            Intrinsics.checkNotNull(match);
            if (match.findFirstChannel()) {
                Match match2 = this.currentMatch;
                Intrinsics.checkNotNull(match2);
                if (match2.compareToGameTime()) {
                    Match match3 = this.currentMatch;
                    Intrinsics.checkNotNull(match3);
                    Observable just = Observable.just(match3);
                    final Function1 toggleSubscribeFunction = ToggleSubscribeFunction.INSTANCE;
                    Observable map = just.map(o -> mapSubscribeState(toggleSubscribeFunction, o));
                    Intrinsics.checkNotNullExpressionValue(map, "just(mMatch!!)\n         \u2026scribed\n                }");
                    // Bound to the activity lifecycle and run with the shared default schedulers;
                    // the new flag arrives in SubscribeResultAction.
                    Observable compose = RxUtils.bindLifecycle(map, this.activity.lifecycleTransformer()).compose(SchedulerTransformers.defaultSchedulers());
                    final class SubscribeResultAction extends Lambda implements Function1 {
                        SubscribeResultAction() {
                            super(1);
                        }

                        public final void onResult(Boolean bool) {
                            MatchDetailView matchDetailView = MatchPresenter.this.getView();
                            Intrinsics.checkNotNullExpressionValue(bool, "it");
                            matchDetailView.setSubscribed(bool);
                            MatchDetailView view = MatchPresenter.this.getView();
                            boolean booleanValue = bool;
                            Match currentMatch = MatchPresenter.accessCurrentMatch(MatchPresenter.this);
                            // isInFifteenMinutes was just recomputed by ToggleSubscribeFunction
                            // when subscribing; after unsubscribing it keeps its previous value.
                            view.showSubscribeToast(booleanValue, currentMatch != null ? currentMatch.isInFifteenMinutes() : false);
                            AnalyticsReporter2.INSTANCE.reportMatchSubscribe(bool);
                        }

                        @Override
                        public Object invoke(Object o) {
                            onResult((Boolean) o);
                            return Unit.INSTANCE;
                        }
                    }
                    final Function1 subscribeResultAction = new SubscribeResultAction();
                    Consumer consumer = o -> acceptSubscribeState(subscribeResultAction, o);
                    final Function1 logErrorFunction = LogErrorFunction.INSTANCE;
                    compose.subscribe(consumer, o -> acceptSubscribeError(logErrorFunction, o));
                }
            }
        }
    }

    @Override
    public void onRetryClick() {
        // Always retries the live-channel path; a null currentMatch leads to the unavailable hint
        // inside openChannel.
        openChannel(this.currentMatch);
    }
}
