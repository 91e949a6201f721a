/*
 * Drives a match-list screen. subscribe loads shelved competitions through a ShelvePresenter, and
 * loadMatch, loadNext and loadPrevious request pages of match results through a
 * MatchResultPresenter; both helpers are built with this presenter as their callback. Paging uses
 * signed offsets in steps of 10: 0 for the first page, positive for later pages and negative for
 * earlier ones. onListLoaded updates the paging bounds, then subscribeMatches sets each match's
 * subscription flag before the view shows the list. loadMatch must run before paging, because it
 * stores the match id that page requests reuse.
 */
package app.livematch;

import app.presenter.MatchResultPresenter;
import app.presenter.ShelvePresenter;

import app.lifecycle.LifecycleTransformer;

import app.net.RxUtils;

import kotlin.Lazy;
import kotlin.LazyKt;

import callback.IndexedListCallback;
import callback.ShelveMatchCallback;

import com.rentarex.result.Match;
import com.rentarex.result.ShelveMatchList;

import contract.MatchCategoryPresenter;
import contract.MatchCategoryView;

import kotlin.jvm.functions.Function0;

import io.reactivex.Observable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import rx.SchedulerTransformers;

import base.BaseActivity;

public final class MatchListPresenter implements MatchCategoryPresenter,
        ShelveMatchCallback, IndexedListCallback {
    private BaseActivity activity;
    private MatchCategoryView view;
    // Never assigned, so the idle state is 0.
    private int STATE_IDLE;
    private final int STATE_PREVIOUS;
    private final int STATE_NEXT;
    /**
     * Each flag is cleared when a page in that direction returns fewer than 10 matches, which
     * stops paging that way until resetState.
     */
    private boolean canGoBack;
    private boolean canGoForward;
    private int pageOffset;
    /**
     * Direction of the request in flight; it blocks a second request in the same direction until
     * onListLoaded or onLoadFailed sets it back to idle.
     */
    private int pageState;
    /**
     * Furthest offsets that have loaded successfully; loadPrevious and loadNext step 10 past them,
     * so a failed page is asked for again at the same offset.
     */
    private int previousOffset;
    private int nextOffset;
    private final Lazy historyHelper;
    private final Lazy requestHelper;
    private String matchId;

    private final MatchResultPresenter getRequestHelper() {
        return (MatchResultPresenter)this.requestHelper.getValue();
    }

    /**
     * Shows the loading indicator first; loadMatch, loadNext and loadPrevious all request pages
     * through here.
     */
    private final void fetchMatches(String matchId, String category, int offset) {
        this.view.setLoading(true);
        this.getRequestHelper().loadMatchResult(matchId, category, offset);
    }

    private final ShelvePresenter getHistoryHelper() {
        return (ShelvePresenter)this.historyHelper.getValue();
    }

    @Override
    public void subscribe() { // the screen's start: loads the competitions
        this.view.setLoading(true);
        this.getHistoryHelper().loadShelvedMatches();
    }

    public final MatchCategoryView getView() {
        return this.view;
    }

    @Override
    public void loadMatch(String match, String gameId) {
        Intrinsics.checkParameterIsNotNull(match, "match");
        Intrinsics.checkParameterIsNotNull(gameId, "gameId");
        // Stored so later page requests reuse it; those requests pass an empty category rather
        // than gameId.
        this.matchId = match;
        this.fetchMatches(match, gameId, 0);
    }

    @Override
    public void loadNext() {
        // A next-page request already in flight makes this a no-op; a previous-page request does
        // not block it.
        if (this.pageState != this.STATE_NEXT) {
            if (!this.canGoForward()) {
                return;
            }

            this.pageState = this.STATE_NEXT;
            // Example: after resetState nextOffset is 0, so this asks for offset 10; once that
            // page loads, nextOffset becomes 10 and the next call asks for 20.
            this.pageOffset = nextOffset + 10;
            this.fetchMatches(matchId, "", pageOffset);
        }
    }

    @Override
    public boolean canGoForward() {
        return this.canGoForward;
    }

    @Override
    public boolean canGoBack() {
        return this.canGoBack;
    }

    @Override
    public void loadPrevious() {
        if (this.pageState != this.STATE_PREVIOUS) {
            if (!this.canGoBack()) {
                return;
            }

            this.pageState = this.STATE_PREVIOUS;
            // Mirror of loadNext with negative offsets: -10 first, then -20 once -10 has loaded.
            this.pageOffset = this.previousOffset - 10;
            this.fetchMatches(matchId, "", pageOffset);
        }
    }

    @Override
    public void onListLoaded(List matchList, int offset) {
        Intrinsics.checkParameterIsNotNull(matchList, "matchList");
        // Clearing the in-flight state first lets either direction page again, whatever this
        // response holds.
        this.pageState = this.STATE_IDLE;
        // Offset 0 is the first page; with no items it shows the empty view instead of a list.
        if (offset == 0) {
            if (RxUtils.hasItems(matchList)) {
                // The list must be an ArrayList, otherwise this cast throws ClassCastException.
                this.subscribeMatches((ArrayList)matchList, offset);
            } else {
                this.view.showEmpty();
            }
        } else if (offset < 0) {
            // A short page, e.g. 7 matches at offset -20, ends paging backwards, but the page is
            // still shown.
            if (matchList.size() < 10) {
                this.canGoBack = false;
            }

            this.previousOffset = offset;
            this.subscribeMatches((ArrayList)matchList, offset);
        } else {
            if (matchList.size() < 10) {
                this.canGoForward = false;
            }

            this.nextOffset = offset;
            this.subscribeMatches((ArrayList)matchList, offset);
        }
    }

    @Override
    public void onShelveMatchFailed(String errCode) {
        Intrinsics.checkParameterIsNotNull(errCode, "errCode");
        this.view.showError();
    }

    @Override
    public void onLoadFailed(String errCode, int offset) {
        Intrinsics.checkParameterIsNotNull(errCode, "errCode");
        this.pageState = this.STATE_IDLE;
        // Only a failed first page replaces the screen with the error view; a failed paging
        // request just hides the loading indicator and keeps the list on screen.
        if (offset == 0) {
            this.view.showError();
        } else {
            this.view.setLoading(false);
        }
    }

    @Override
    public void onReload() {
        this.subscribe();
    }

    @Override
    public void resetState() {
        // Returns paging to its start, so the next loadNext asks for offset 10 and loadPrevious
        // for -10.
        this.canGoBack = this.canGoForward = true;
        this.previousOffset = this.nextOffset = 0;
        this.pageOffset = 0;
        this.pageState = this.STATE_IDLE;
    }

    @Override
    public void subscribeMatch(final Match match) {
        Intrinsics.checkParameterIsNotNull(match, "match");
        // The mapper changes the same object, so showSubscribed gets the original match with its
        // updated flag; errors go to EmptyErrorConsumer and are dropped.
        Observable.just(match).map(o -> (Match) JustMatchSubscribeMapper.INSTANCE.invoke(o)).compose(SchedulerTransformers.applySchedulers()).subscribe((Consumer)(new Consumer() {
            public final void accept(Object result) {
                MatchListPresenter.this.getView().showSubscribed(match);
            }
        }), o -> EmptyErrorConsumer.INSTANCE.invoke(o));
    }

    public void subscribeMatches(final ArrayList matchList, final int offset) {
        Intrinsics.checkParameterIsNotNull(matchList, "matchList");
        // An empty list only stops the loading indicator; showMatches is not called.
        if (matchList.isEmpty()) {
            this.view.setLoading(false);
        } else {
            // Items are ignored one by one; the completion action hands the view the caller's own
            // list, whose elements the mapper has changed in place.
            Observable.fromIterable((Iterable)matchList).map(o -> (Match) MatchSubscribeMapper.INSTANCE.invoke(o)).compose(SchedulerTransformers.applySchedulers()).subscribe(o -> EmptyMatchConsumer.INSTANCE.invoke(o), o -> ErrorTraceLogger.INSTANCE.invoke(o), (Action)(new Action() {
                public final void run() {
                    view.setLoading(false);
                    view.showMatches((ArrayList)matchList, offset);
                }
            }));
        }

    }

    @Override
    public void onShelveMatchList(ShelveMatchList list) {
        int size = 0;
        // A null list or a null match list counts as empty, so showEmpty covers both.
        if (list != null && list.getMatchList() != null) size = list.getMatchList().size();

        if (size > 0) {
            this.view.showShelvedMatches(list.getMatchList());
        } else {
            this.view.showEmpty();
        }

    }

    @Override
    public void onDestroy() {
    }

    public MatchListPresenter(BaseActivity act, MatchCategoryView view) {
        super();
        Intrinsics.checkParameterIsNotNull(act, "act");
        Intrinsics.checkParameterIsNotNull(view, "view");
        this.activity = act;
        this.view = view;
        this.STATE_PREVIOUS = 1;
        this.STATE_NEXT = 2;
        this.canGoBack = this.canGoForward = true;
        this.pageState = this.STATE_IDLE;
        this.matchId = "";
        // Both helpers receive this presenter, and each is built only when getHistoryHelper or
        // getRequestHelper is first called.
        this.historyHelper = LazyKt.lazy(new Function0() {
            @Override
            public final ShelvePresenter invoke() {
                return new ShelvePresenter(MatchListPresenter.this);
            }
        });
        this.requestHelper = LazyKt.lazy(new Function0() {
            @Override
            public final MatchResultPresenter invoke() {
                return new MatchResultPresenter(MatchListPresenter.this);
            }
        });
    }

    @Override
    public LifecycleTransformer bindLifecycle() {
        return this.activity.lifecycleTransformer();
    }
}
