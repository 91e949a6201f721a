/*
 * Shows the lineup of one match inside a larger match screen. Factory.newInstance packs the Match
 * and a FilterState into the argument bundle, and readArguments restores both and fills in the
 * team names and logos. The LineupPresenter made in createPresenter then drives the loading
 * indicator, the hint text and the lineup itself through the LineupView callbacks. Every view is
 * reached through findViewCached, whose cache is emptied in onDestroyView. bindTeams calls setText
 * on the looked-up name views, so readArguments must run while the fragment's view exists, or the
 * lookup returns null and the call throws.
 */
package app.live.content;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.mvp.BaseMvpFragment;

import app.livematch.FilterState;

import app.live.channel.LineupPresenter;

import app.live.ui.LineupView;
import app.live.ui.ScreenView;

import app.match.MatchLogoLoader;

import com.live.R;
import com.live.view.LineUpView;
import com.module.view.LoadingView;
import com.rentarex.result.LineupPlayer;
import com.rentarex.result.Match;
import com.rentarex.result.Team;

import matchview.InnerMatchView;
import matchview.OperateView;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LineUpFragment
        extends BaseMvpFragment<ScreenView>
        implements LineupView, InnerMatchView {

    /**
     * Returned by isEventBusEnabled; like any Java boolean field it starts as false, and no shown
     * code assigns it.
     */
    private boolean enabled;
    /**
     * Maps a view id, boxed to Integer, to the View found under the fragment's root view. Only
     * successful lookups are stored.
     */
    public Map viewCache;
    /**
     * Comes from the "key_match" argument and is null when the fragment has no arguments. The
     * presenter reads it through getLineupMatch.
     */
    private Match match;
    /**
     * Comes from the "key_match_detail" argument, cast to FilterState.
     */
    private FilterState matchDetail;
    /**
     * Set from outside through setOperateView; it stays null until then.
     */
    private OperateView operateView;
    public static final Factory FACTORY = new Factory(null);

    public LineUpFragment() {
        Map cache = new LinkedHashMap();
        this.viewCache = cache;
    }

    /**
     * Shows team_a in the visit slots and team_b in the home slots. The name lines call
     * getTeam_a() and getTeam_b() without a null check, while the logo lines fall back to "" when
     * the team or its logo is null. For example, a team_b with a null logo still gets its name
     * set, and loadLogoFallback receives "".
     */
    private final void bindTeams() {
        // Without a match there is nothing to show, and the checkNotNull calls below would throw.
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
        // Stays "" unless the match, team_b and its logo are all non-null.
        String homeLogo = "";
        Team teamA;
        String teamLogo;
        // The assignments inside the condition fetch team_a and its logo in one pass. Any null
        // along the chain short-circuits to the empty logo.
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
    }


    @Override
    public int getLayoutId() {
        return R.layout.frag_match_line_up;
    }

    // Looks a view up in the fragment's root view once and keeps it in the cache
    public View findViewCached(int viewId) {
        Map cache = this.viewCache;
        Object cached = cache.get(viewId);
        Object result;
        // A null from the cache means a miss. A lookup made while getView() is null, or for an id
        // that is not in the layout, returns null and stores nothing, so a later call tries again.
        if (cached == null) {
            View root = this.getView();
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
    public ScreenView createPresenter() {
        // Passes this fragment for both constructor arguments.
        return new LineupPresenter(this, this);
    }

    public void setOperateView(OperateView operateView) {
        Intrinsics.checkNotNullParameter(operateView, "operateView");
        this.operateView = operateView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache after the view hierarchy is gone keeps a recreated view from being
        // served views of the old, destroyed hierarchy.
        this.clearViewCache();
    }

    @Override
    protected void onFirstVisible() {
    }

    /**
     * Hiding the lineup only makes the hint text visible. The lineup view itself is left
     * unchanged.
     */
    @Override
    public void hideLineup() {
        ((TextView)this.findViewCached(R.id.mTvHint)).setVisibility(View.VISIBLE);
    }

    @Override
    public void showLineupLoading() {
        ((LoadingView)this.findViewCached(R.id.mLoading)).setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLineupLoading() {
        ((LoadingView)this.findViewCached(R.id.mLoading)).setVisibility(View.GONE);
    }

    @Override
    public Match getLineupMatch() {
        return this.match;
    }

    @Override
    public boolean requestEventFocus() {
        // The lineup has no focusable event area, so focus is never taken here.
        return false;
    }

    @Override
    public void showLineup(LineupPlayer visitKeeper, List visitPlayers, LineupPlayer homeKeeper, List homePlayers) {
        // All four arguments are checked non-null before they are handed unchanged to the
        // LineUpView.
        Intrinsics.checkNotNullParameter(visitKeeper, "visitKeeper");
        Intrinsics.checkNotNullParameter(visitPlayers, "visitPlayers");
        Intrinsics.checkNotNullParameter(homeKeeper, "homeKeeper");
        Intrinsics.checkNotNullParameter(homePlayers, "homePlayers");

        ((LineUpView)this.findViewCached(R.id.mLvLineUp)).setLineup(visitKeeper, visitPlayers, homeKeeper, homePlayers);
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public void readArguments() {
        Bundle arguments = this.getArguments();
        Object value;
        // getSerializable returns null for a missing key as well, so both a missing bundle and a
        // missing key leave match null.
        if(arguments != null) {
            value = arguments.getSerializable("key_match");
        } else {
            value = null;
        }

        // The cast throws ClassCastException if the stored value is not a Match.
        this.match = (Match)value;
        arguments = this.getArguments();
        if(arguments != null) {
            value = arguments.getSerializable("key_match_detail");
        } else {
            value = null;
        }

        this.matchDetail = (FilterState)value;
        // Binding happens only after both fields are read, and bindTeams returns early when match
        // is null.
        this.bindTeams();
    }

    public static final class Factory {
        /**
         * Both values are required non-null and are stored under the same keys that readArguments
         * reads back.
         */
        public final LineUpFragment newInstance(FilterState matchDetail, Match match) {
            Intrinsics.checkNotNullParameter(matchDetail, "matchDetail");
            Intrinsics.checkNotNullParameter(match, "match");
            LineUpFragment fragment = new LineUpFragment();
            Bundle arguments = new Bundle();
            arguments.putSerializable("key_match_detail", matchDetail);
            arguments.putSerializable("key_match", match);
            fragment.setArguments(arguments);
            return fragment;
        }

        private Factory() {
        }

        /**
         * Ignores its argument. FACTORY passes null to reach the private constructor.
         */
        public Factory(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
