/*
 * Drives a screen with two lists: shelved matches in a VerticalGridView and a match schedule in a
 * RecyclerViewTV, with data coming from the MatchCategoryPresenter built in createPresenter.
 * initPresenter wires the input: choosing a shelved match resets the presenter and the schedule
 * before calling loadMatch, the right key moves focus into the schedule, and up or down on the
 * schedule's first or last row calls loadPrevious or loadNext. The presenter answers through
 * showMatches, showShelvedMatches, showSubscribed and the loading, empty and error callbacks.
 * Views are fetched through findCachedView, and the two adapters and the layout manager are single
 * instances per activity.
 */
package com.live.ui.activity;

import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MatchCategoryAdapter;
import app.adapter.ScheduleAdapter;
import app.adapter3.ViewHolder;
import app.livematch.MatchListPresenter;
import app.ui.AnimationHelper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import com.live.R;
import com.module.basemvp.BaseMVPActivity;
import com.module.view.LoadingView;
import com.open.leanback.widget.VerticalGridView;
import com.rentarex.result.Match;
import com.rentarex.result.ShelveMatch;
import com.widget.recyclerView.LinearLayoutManagerTV;
import com.widget.recyclerView.RecyclerViewTV;
import com.widget.utils.SimpleItemDecoration;
import com.zhy.autolayout.AutoLinearLayout;

import contract.MatchCategoryPresenter;
import contract.MatchCategoryView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.IntRef;

import screen.ScreenUtils;

public final class MatchCategoryActivity extends BaseMVPActivity implements MatchCategoryView {
    /**
     * Holds views found by findCachedView, keyed by resource id; only non-null lookups are stored.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * The adapters and the layout manager are created on first access through LazyKt.lazy, not when the
     * activity is constructed.
     */
    private final Lazy matchAdapter = LazyMatchAdapter();
    private final Lazy scheduleAdapter = LazyScheduleAdapter();
    private final Lazy scheduleLayoutManager = LazyScheduleLayoutManager();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_match_category;
    }

    @Override
    protected void initPresenter() {
        ((TextView) findCachedView(R.id.mTvMatchScheduleHint)).setText(Html.fromHtml(getResources().getString(R.string.match_schedule_hint)));
        ((VerticalGridView) findCachedView(R.id.mRvMatch)).setAdapter(getMatchAdapter());
        ((RecyclerViewTV) findCachedView(R.id.mRvMatchSchedule)).setLayoutManager(getScheduleLayoutManager());
        ((RecyclerViewTV) findCachedView(R.id.mRvMatchSchedule)).addItemDecoration(new SimpleItemDecoration(ScreenUtils.getScaledSize(10), false, false, 4, null));
        ((RecyclerViewTV) findCachedView(R.id.mRvMatchSchedule)).setAdapter(getScheduleAdapter());
        // Called with the ShelveMatch chosen in the match list; invoke adapts the untyped
        // Function1 call to onShelveMatchSelected and returns Unit.
        final class MatchSelectedCallback extends Lambda implements kotlin.jvm.functions.Function1 {
            MatchSelectedCallback() {
                super(1);
            }

            public final void onShelveMatchSelected(ShelveMatch bean) {
                String match = bean.getMatchName();
                // A selection with no match name is ignored, leaving the current schedule on
                // screen.
                if (match != null) {
                    ((MatchCategoryPresenter) getPresenter()).resetState();
                    // Clearing the old rows and the focused view before loadMatch keeps the new
                    // schedule from being appended to, or focused against, rows of the previous
                    // match.
                    scheduleAdapterOf(MatchCategoryActivity.this).clearData();
                    scheduleAdapterOf(MatchCategoryActivity.this).setFocusedView(null);
                    ((MatchCategoryPresenter) getPresenter()).loadMatch(match, "");
                }
            }

            @Override
            public Object invoke(Object o) {
                onShelveMatchSelected((ShelveMatch) o);
                return Unit.INSTANCE;
            }
        }
        getMatchAdapter().setSelectListener(new MatchSelectedCallback());
        // Runs when the right key is pressed in the match list and always returns TRUE, so the key
        // is consumed even when the schedule is empty and focus stays put.
        final class RightKeyHandler extends Lambda implements kotlin.jvm.functions.Function0 {
            RightKeyHandler() {
                super(0);
            }

            @Override
            public final Boolean invoke() {
                if (scheduleAdapterOf(MatchCategoryActivity.this).getData().size() > 0) {
                    // The match list is told to suppress its focus before focus moves, then the
                    // schedule adapter requests focus inside the schedule list.
                    matchAdapterOf(MatchCategoryActivity.this).setSuppressFocus(true);
                    ScheduleAdapter scheduleAdapter2 = scheduleAdapterOf(MatchCategoryActivity.this);
                    RecyclerViewTV recyclerViewTV = (RecyclerViewTV) findCachedView(R.id.mRvMatchSchedule);
                    scheduleAdapter2.requestFocusOn(recyclerViewTV);
                }
                return Boolean.TRUE;
            }
        }
        getMatchAdapter().setRightKeyHandler(new RightKeyHandler());
        getScheduleAdapter().setKeyListener(new View.OnKeyListener() {

            @Override // android.view.View.OnKeyListener
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean dispatch;
                // Only key-down events go on to the switch, since action 0 is
                // KeyEvent.ACTION_DOWN; key-up events and a null event return false.
                if (event == null || event.getAction() != 0) {
                    dispatch = false;
                } else {
                    dispatch = true;
                }
                if (dispatch) {
                    // 19 and 20 are the D-pad up and down keys
                    switch (keyCode) {
                        case 19:
                            // Up on any row but the first returns false so the list moves focus
                            // normally; only the top row needs special handling.
                            if (((RecyclerViewTV) findCachedView(R.id.mRvMatchSchedule)).getChildAdapterPosition(v) != 0) {
                                return false;
                            }
                            // At the top row the presenter either loads earlier items or, if it
                            // can't go back, the row shakes to show there is nothing more; either
                            // way the key is consumed.
                            if (((MatchCategoryPresenter) getPresenter()).canGoBack()) {
                                ((MatchCategoryPresenter) getPresenter()).loadPrevious();
                            } else {
                                animateFocusOf(MatchCategoryActivity.this, v);
                            }
                            return true;
                        case 20:
                            // Down is consumed only on the last adapter position, where it loads
                            // more items or shakes the row; on other rows the break leads to
                            // return false and normal focus movement.
                            if (((RecyclerViewTV) findCachedView(R.id.mRvMatchSchedule)).getChildAdapterPosition(v) == scheduleAdapterOf(MatchCategoryActivity.this).getItemCount() - 1) {
                                if (((MatchCategoryPresenter) getPresenter()).canGoForward()) {
                                    ((MatchCategoryPresenter) getPresenter()).loadNext();
                                } else {
                                    animateFocusOf(MatchCategoryActivity.this, v);
                                }
                                return true;
                            }
                            break;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public MatchCategoryPresenter createPresenter() {
        // The activity is passed twice to the presenter's constructor.
        return new MatchListPresenter(this, this);
    }

    @Override
    public void showMatches(ArrayList<Match> matchList, int dateCurPosition) {
        if (dateCurPosition < 0) {
            // Items are inserted into the adapter's list directly and announced with
            // notifyItemRangeInserted at 0, so rows already shown keep their bound views.
            getScheduleAdapter().getData().addAll(0, matchList);
            getScheduleAdapter().notifyItemRangeInserted(0, matchList.size());
            ((RecyclerViewTV) findCachedView(R.id.mRvMatchSchedule)).post(new Runnable() {

                @Override
                public final void run() {
                    scrollScheduleUp(MatchCategoryActivity.this);
                }
            });
        } else {
            getScheduleAdapter().addData(matchList);
            if (dateCurPosition == 0) {
                focusCurrentMatch(matchList);
            } else {
                ((RecyclerViewTV) findCachedView(R.id.mRvMatchSchedule)).post(new Runnable() {

                    @Override
                    public final void run() {
                        scrollScheduleDown(MatchCategoryActivity.this);
                    }
                });
            }
        }
    }

    @Override
    public void showShelvedMatches(List<ShelveMatch> matchList) {
        // Replaces the shelved-match list with the given one.
        getMatchAdapter().setData(matchList);
    }

    @Override
    public void setLoading(boolean showDialog) {
        // Every status view is hidden first, so at most one of loading, empty and error shows at a
        // time.
        hideStatusViews();
        if (showDialog) {
            ((LoadingView) findCachedView(R.id.mLoadingView)).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showEmpty() {
        hideStatusViews();
        ((AutoLinearLayout) findCachedView(R.id.mLlNoSchedule)).setVisibility(View.VISIBLE);
    }

    @Override
    public void showError() {
        hideStatusViews();
        ((AutoLinearLayout) findCachedView(R.id.mLlNoInternet)).setVisibility(View.VISIBLE);
    }

    /**
     * Hides the loading view and both message layouts; callers then reveal the one they need.
     */
    private final void hideStatusViews() {
        ((LoadingView) findCachedView(R.id.mLoadingView)).setVisibility(View.GONE);
        ((AutoLinearLayout) findCachedView(R.id.mLlNoInternet)).setVisibility(View.GONE);
        ((AutoLinearLayout) findCachedView(R.id.mLlNoSchedule)).setVisibility(View.GONE);
    }

    private final void startFocusAnimation(View view) {
        // Plays a horizontal shake on the view; used when up or down hits an end of the schedule
        // that has nothing more to load.
        new AnimationHelper().shakeX(view).start();
    }

    private final void scrollScheduleDown() {
        // Uses the last attached child, not the last adapter item; the null check covers a list
        // with no children.
        View lastItemView = ((RecyclerViewTV) findCachedView(R.id.mRvMatchSchedule)).getChildAt(((RecyclerViewTV) findCachedView(R.id.mRvMatchSchedule)).getChildCount() - 1);
        if (lastItemView != null) {
            // If the last adapter item is already attached there is nothing further to reveal, so
            // no scroll happens.
            if (((RecyclerViewTV) findCachedView(R.id.mRvMatchSchedule)).getChildAdapterPosition(lastItemView) == getScheduleAdapter().getItemCount() - 1) {
                return;
            }
            ((RecyclerViewTV) findCachedView(R.id.mRvMatchSchedule)).smoothScrollBy(0, lastItemView.getHeight());
        }
    }

    private final void scrollScheduleUp() {
        // Mirror of scrollScheduleDown: the first attached child is checked, and the scroll goes
        // up by its height unless adapter position 0 is already showing.
        View firstItemView = ((RecyclerViewTV) findCachedView(R.id.mRvMatchSchedule)).getChildAt(0);
        if (firstItemView != null) {
            if (((RecyclerViewTV) findCachedView(R.id.mRvMatchSchedule)).getChildAdapterPosition(firstItemView) == 0) {
                return;
            }
            ((RecyclerViewTV) findCachedView(R.id.mRvMatchSchedule)).smoothScrollBy(0, -firstItemView.getHeight());
        }
    }

    /**
     * Scrolls the schedule so the first unfinished match after the last finished one sits at a
     * scaled offset, then marks it as focused.
     */
    private final void focusCurrentMatch(ArrayList<Match> matchList) {
        final IntRef firstCompletelyVisibleItemPosition = new IntRef();
        // Example: with states [ended, ended, open, open], m walks 3 and 2 past the open ones,
        // stops at 1, and the position becomes 2, the first open match; with all four ended,
        // currentMatch stays null and the position is 3.
        int m = matchList.size() - 1;
        Match currentMatch = null;
        // Walk back over the unfinished matches to the last finished one and focus the match after it
        while (-1 < m) {
            Match it = matchList.get(m);
            if (!it.isGameEnd()) {
                m--;
                currentMatch = it;
                continue;
            }
            if (currentMatch == null) {
                firstCompletelyVisibleItemPosition.element = m;
            } else {
                firstCompletelyVisibleItemPosition.element = m + 1;
            }
            break;
        }
        // If no match has ended, the loop runs out and the position stays at the default value of
        // IntRef. An empty list gives the same result.
        getScheduleLayoutManager().scrollToPositionWithOffset(firstCompletelyVisibleItemPosition.element, ScreenUtils.getScaledHeight(412));
        ((RecyclerViewTV) findCachedView(R.id.mRvMatchSchedule)).postDelayed(new Runnable() {

            @Override
            public final void run() {
                scrollScheduleAdapter(MatchCategoryActivity.this, firstCompletelyVisibleItemPosition);
            }
        }, 70L);
    }

    private final MatchCategoryAdapter getMatchAdapter() {
        // The Lazy creates the adapter on the first call; later calls return the same instance.
        return (MatchCategoryAdapter) this.matchAdapter.getValue();
    }

    private final Lazy LazyMatchAdapter() {
        // All activities share the same factory object, but each Lazy keeps its own adapter.
        return LazyKt.lazy(MatchAdapterFactory.INSTANCE);
    }

    private final ScheduleAdapter getScheduleAdapter() {
        return (ScheduleAdapter) this.scheduleAdapter.getValue();
    }

    private final Lazy LazyScheduleAdapter() {
        return LazyKt.lazy(ScheduleAdapterFactory.INSTANCE);
    }

    private final LinearLayoutManagerTV getScheduleLayoutManager() {
        return (LinearLayoutManagerTV) this.scheduleLayoutManager.getValue();
    }

    private final Lazy LazyScheduleLayoutManager() {
        final class LayoutManagerFactory extends Lambda implements kotlin.jvm.functions.Function0 {
            LayoutManagerFactory() {
                super(0);
            }

            @Override
            public final LinearLayoutManagerTV invoke() {
                // The layout manager is built with the activity as its context, so it cannot be a
                // shared singleton like the adapter factories.
                return new LinearLayoutManagerTV(MatchCategoryActivity.this);
            }
        }
        return LazyKt.lazy(new LayoutManagerFactory());
    }

    @Override
    public void showSubscribed(Match child) {
        ScheduleAdapter scheduleAdapter2 = getScheduleAdapter();
        RecyclerViewTV recyclerViewTV = (RecyclerViewTV) findCachedView(R.id.mRvMatchSchedule);
        ViewHolder holder = scheduleAdapter2.getFocusedHolder(recyclerViewTV);
        if (holder != null) {
            getScheduleAdapter().bindSubscribeIcon(holder, child);
        }
    }

    /**
     * Looks a view up once and reuses it afterwards; a null result is not cached, so a later call
     * searches again.
     */
    public View findCachedView(int id) {
        Map<Integer, View> map = viewCache;
        View view = map.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                map.put(id, view);
            }
        }
        return view;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        ScheduleAdapter scheduleAdapter2 = getScheduleAdapter();
        RecyclerViewTV recyclerViewTV = (RecyclerViewTV) findCachedView(R.id.mRvMatchSchedule);
        RecyclerView.ViewHolder holder = scheduleAdapter2.getFocusedHolder(recyclerViewTV);
        if (holder != null) {
            List<Match> matches = getScheduleAdapter().getData();
            // getAdapterPosition can be -1 (NO_POSITION), so the position must also be at least 0.
            if (holder.getAdapterPosition() >= 0 && matches.size() > holder.getAdapterPosition()) {
                ((MatchCategoryPresenter) getPresenter()).subscribeMatch(matches.get(holder.getAdapterPosition()));
            }
        }
    }

    /**
     * Static helpers like this one let the local classes, listeners and runnables reach the
     * activity's private members.
     */
    public static final MatchCategoryAdapter matchAdapterOf(MatchCategoryActivity activity) {
        return activity.getMatchAdapter();
    }

    public static final ScheduleAdapter scheduleAdapterOf(MatchCategoryActivity activity) {
        return activity.getScheduleAdapter();
    }

    public static final void animateFocusOf(MatchCategoryActivity activity, View view) {
        activity.startFocusAnimation(view);
    }

    private static final void scrollScheduleUp(MatchCategoryActivity activity) {
        activity.scrollScheduleUp();
    }

    private static final void scrollScheduleDown(MatchCategoryActivity activity) {
        activity.scrollScheduleDown();
    }

    /**
     * Reads intRef.element when the delayed runnable runs; a position with no laid-out view passes
     * null to setFocusedView.
     */
    private static final void scrollScheduleAdapter(MatchCategoryActivity activity, IntRef intRef) {
        View view = activity.getScheduleLayoutManager().findViewByPosition(intRef.element);
        activity.getScheduleAdapter().setFocusedView(view);
    }
}
