/*
 * Shows one match's team events as a horizontal list and makes that list usable with a remote's
 * D-pad. Factory.newInstance packs the Match and a FilterState into the arguments, and
 * readArguments restores them. bindTeams then fills in the team names and logos and attaches the
 * key and focus listeners to the event wrapper. The MatchEventPresenter from createPresenter
 * drives loading, the hint and showMatchDetail through MatchDetailView. requestEventFocus moves
 * focus into the wrapper only once the list has items. Views are reached through findViewCached,
 * whose cache is emptied in onDestroyView, and bindTeams needs the view to exist because it
 * dereferences the looked-up views.
 */
package app.live.content;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.TeamEventAdapter;

import app.mvp.BaseMvpFragment;

import app.livematch.FilterState;

import app.live.channel.MatchEventPresenter;

import app.live.ui.MatchDetailView;
import app.live.ui.SimpleView;

import app.match.MatchLogoLoader;

import com.live.R;
import com.module.view.LoadingView;
import com.rentarex.result.Match;
import com.rentarex.result.Team;
import com.zhy.autolayout.AutoLinearLayout;

import matchview.InnerMatchView;
import matchview.OperateView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import screen.ScreenUtils;

public final class MatchEventFragment
        extends BaseMvpFragment<SimpleView>
        implements MatchDetailView, InnerMatchView {

    /**
     * Returned by isEventBusEnabled; false unless assigned, and no shown code assigns it.
     */
    private boolean enabled;
    /**
     * Maps a boxed view id to its View under the root. Only successful lookups are kept.
     */
    public Map viewCache;
    /**
     * Comes from the "key_match" argument and is null without arguments. The presenter reads it
     * through getMatch.
     */
    private Match match;
    private FilterState matchDetail;
    /**
     * Target of the D-pad up key in onEventKey$lambda; null until setOperateView is called.
     */
    private OperateView operateView;
    public static final Factory FACTORY = new Factory(null);

    public MatchEventFragment() {
        Map cache = new LinkedHashMap();
        this.viewCache = cache;
    }

    /**
     * The same team binding as in the lineup screen: team_a goes in the visit slots and team_b in
     * the home slots, and a missing logo becomes "". The name lines do not null-check the teams.
     */
    private final void bindTeams() {
        if (this.match == null) {
            return;
        }
        TextView visitName = (TextView) this.findViewCached(R.id.mTvVisitTeam);
        Match visitMatch = this.match;
        Intrinsics.checkNotNull(visitMatch);
        visitName.setText(visitMatch.getTeam_a().getTeamName());
        MatchLogoLoader logoLoader = MatchLogoLoader.INSTANCE;
        Context visitContext = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(visitContext, "requireContext()");
        ImageView visitLogoView = (ImageView) this.findViewCached(R.id.mIvVisitTeam);
        Intrinsics.checkNotNullExpressionValue(visitLogoView, "mIvVisitTeam");
        Match visitLogoMatch = this.match;
        String homeLogo = "";
        Team teamA;
        String teamLogo;
        if (visitLogoMatch == null || (teamA = visitLogoMatch.getTeam_a()) == null || (teamLogo = teamA.getTeamLogo()) == null) {
            teamLogo = "";
        }
        logoLoader.loadLogoFallback(visitContext, visitLogoView, teamLogo);
        TextView homeName = (TextView) this.findViewCached(R.id.mTvHomeTeam);
        Match homeMatch = this.match;
        Intrinsics.checkNotNull(homeMatch);
        homeName.setText(homeMatch.getTeam_b().getTeamName());
        Context homeContext = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(homeContext, "requireContext()");
        ImageView homeLogoView = (ImageView) this.findViewCached(R.id.mIvHomeTeam);
        Intrinsics.checkNotNullExpressionValue(homeLogoView, "mIvHomeTeam");
        Match homeLogoMatch = this.match;
        if (homeLogoMatch != null) {
            Team teamB = homeLogoMatch.getTeam_b();
            if (teamB != null) {
                String teamBLogo = teamB.getTeamLogo();
                if (teamBLogo != null) {
                    homeLogo = teamBLogo;
                }
            }
        }
        logoLoader.loadLogoFallback(homeContext, homeLogoView, homeLogo);
        // The key and focus listeners go on the wrapper, not on the RecyclerView. Each call
        // replaces the listeners set before, so calling bindTeams again does not stack handlers.
        int eventInfoWrapperId = R.id.mEventInfoWrapper;
        ((AutoLinearLayout) this.findViewCached(eventInfoWrapperId)).setOnKeyListener((view, keyCode, event) -> onEventKey$lambda(this, view, keyCode, event));
        ((AutoLinearLayout) this.findViewCached(eventInfoWrapperId)).setOnFocusChangeListener((view, hasFocus) -> onEventFocusChange$lambda(this, view, hasFocus));
    }

    // D-pad keys on the event row: up goes to the operate view, left and right scroll the event list
    private static final boolean onEventKey$lambda(MatchEventFragment this$0, View view, int keyCode, KeyEvent event) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // 0 is KeyEvent.ACTION_DOWN. Key-up events fall through and return false.
        if(event.getAction() == 0) {
            switch(keyCode) {
                // D-pad up hands control back to the operate view when one is set. The key is
                // consumed either way.
                case 19:
                    OperateView operate = this$0.operateView;
                    if(operate != null) {
                        operate.resetNavBar();
                    }

                    return true;
                // D-pad down is consumed with no action, so focus stays on the wrapper.
                case 20:
                    return true;
                // Left and right scroll the list by 400 pixels (-400 for left, +400 for right)
                // instead of moving focus. The wrapper keeps focus while the list pans.
                case 21:
                    ((RecyclerView)this$0.findViewCached(R.id.mRvMatchEvent)).smoothScrollBy(-400, 0);
                    return true;
                case 22:
                    ((RecyclerView)this$0.findViewCached(R.id.mRvMatchEvent)).smoothScrollBy(400, 0);
                    return true;
                default:
                    return false;
            }
        }

        return false;
    }

    /**
     * Shows a 9dp scrollbar while the wrapper is focused and hides it, at size 0, when focus
     * leaves. The one-pixel scroll afterwards makes the list scroll and redraw with the new
     * scrollbar size.
     */
    private static final void onEventFocusChange$lambda(MatchEventFragment this$0, View view, boolean hasFocus) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if(hasFocus) {
            ((RecyclerView)this$0.findViewCached(R.id.mRvMatchEvent)).setScrollBarSize(ScreenUtils.dp(9));
        } else {
            ((RecyclerView)this$0.findViewCached(R.id.mRvMatchEvent)).setScrollBarSize(0);
        }

        ((RecyclerView)this$0.findViewCached(R.id.mRvMatchEvent)).smoothScrollBy(1, 0);
    }


    @Override
    public int getLayoutId() {
        return R.layout.frag_match_detail_nav;
    }

    @Override
    public void showMatchDetail(ArrayList visitTeamEvent, ArrayList homeTeamEvent) {
        // Each call builds a new horizontal LinearLayoutManager and a new TeamEventAdapter, so any
        // previous adapter and its data are replaced, not merged.
        Intrinsics.checkNotNullParameter(visitTeamEvent, "visitTeamEvent");
        Intrinsics.checkNotNullParameter(homeTeamEvent, "homeTeamEvent");
        ((RecyclerView)this.findViewCached(R.id.mRvMatchEvent)).setVisibility(View.VISIBLE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.requireContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        ((RecyclerView)this.findViewCached(R.id.mRvMatchEvent)).setLayoutManager(layoutManager);
        TeamEventAdapter adapter = new TeamEventAdapter();
        // Visit and home events go to the adapter together, and TeamEventAdapter decides how they
        // are laid out.
        adapter.setEvents(visitTeamEvent, homeTeamEvent);

        ((RecyclerView)this.findViewCached(R.id.mRvMatchEvent)).setAdapter(adapter);
    }

    // Looks a view up in the fragment's root view once and keeps it in the cache
    public View findViewCached(int viewId) {
        Map cache = this.viewCache;
        Object cached = cache.get(viewId);
        Object result;
        if (cached == null) {
            View root = this.getView();
            // Before the view exists, nothing is cached and null is returned, so a later call
            // tries again.
            if (root == null) {
                result = null;
                return (View)result;
            }

            View found = root.findViewById(viewId);
            if (found == null) {
                result = null;
                return (View)result;
            }

            cache.put(viewId, found);
            result = found;
        } else {
            result = cached;
        }

        return (View)result;
    }

    @Override
    public boolean isEventBusEnabled() {
        return this.enabled;
    }

    @Override
    public SimpleView createPresenter() {
        return new MatchEventPresenter(this, this);
    }

    public void setOperateView(OperateView operateView) {
        Intrinsics.checkNotNullParameter(operateView, "operateView");
        this.operateView = operateView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    protected void onFirstVisible() {
    }

    /**
     * Hiding the details only shows the hint text. The event list keeps its current visibility.
     */
    @Override
    public void hideMatchDetail() {
        ((TextView)this.findViewCached(R.id.mTvHint)).setVisibility(View.VISIBLE);
    }

    @Override
    public void showMatchLoading() {
        ((LoadingView)this.findViewCached(R.id.mLoading)).setVisibility(View.VISIBLE);
    }

    @Override
    public void hideMatchLoading() {
        ((LoadingView)this.findViewCached(R.id.mLoading)).setVisibility(View.GONE);
    }

    @Override
    public Match getMatch() {
        return this.match;
    }

    @Override
    public boolean requestEventFocus() {
        // The adapter is null until showMatchDetail has run, and that case counts as zero items.
        RecyclerView.Adapter adapter = ((RecyclerView)this.findViewCached(R.id.mRvMatchEvent)).getAdapter();
        int itemCount = 0;
        if (adapter != null) {
            itemCount = adapter.getItemCount();
        }

        // With no events, focus is not moved. For example, an empty event list gives itemCount 0,
        // so the wrapper stays unfocused, yet the method still returns true below.
        if (itemCount > 0) {
            ((AutoLinearLayout)this.findViewCached(R.id.mEventInfoWrapper)).requestFocus();
        }

        return true;
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public void readArguments() {
        Bundle arguments = this.getArguments();
        Object value;
        if(arguments != null) {
            value = arguments.getSerializable("key_match");
        } else {
            value = null;
        }

        this.match = (Match)value;
        arguments = this.getArguments();
        if(arguments != null) {
            // The cast throws ClassCastException if the stored value is not a FilterState.
            value = arguments.getSerializable("key_match_detail");
        } else {
            value = null;
        }

        this.matchDetail = (FilterState)value;
        this.bindTeams();
    }

    public static final class Factory {
        /**
         * Stores under the same two keys that readArguments reads back; both values must be
         * non-null.
         */
        public final MatchEventFragment newInstance(FilterState matchDetail, Match match) {
            Intrinsics.checkNotNullParameter(matchDetail, "matchDetail");
            Intrinsics.checkNotNullParameter(match, "match");
            MatchEventFragment fragment = new MatchEventFragment();
            Bundle arguments = new Bundle();
            arguments.putSerializable("key_match_detail", matchDetail);
            arguments.putSerializable("key_match", match);
            fragment.setArguments(arguments);
            return fragment;
        }

        private Factory() {
        }

        public Factory(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
