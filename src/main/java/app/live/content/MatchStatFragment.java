/*
 * Shows head-to-head statistics for one match on a D-pad driven screen. A presenter built in
 * createPresenter calls back into this fragment to show data, percentages, the header and history
 * records, and to toggle the loading and no-data views. Each callback first inflates, once, the
 * ViewStub section it fills, then looks views up through a per-view cache that onDestroyView
 * clears. Arguments written by Companion.newInstance are read back in readArguments, which also
 * installs the scroll view's listeners, so the fragment view must already exist when it runs. The
 * key listener hands focus back to the OperateView navigation bar at the top edge.
 */
package app.live.content;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import app.live.channel.MatchStatPresenter;
import app.live.ui.MatchBrowseView;
import app.live.ui.OverlayView;
import app.livematch.FilterState;
import app.match.MatchLogoLoader;
import app.mvp.BaseMvpFragment;

import kotlin.collections.CollectionsKt;

import com.live.R;
import com.live.view.match.MatchDataStat;
import com.live.view.match.MatchPercentStat;
import com.module.view.LoadingView;
import com.rentarex.result.HistoryStat;
import com.rentarex.result.Match;
import com.rentarex.result.Team;
import com.zhy.autolayout.AutoLinearLayout;

import matchview.InnerMatchView;
import matchview.OperateView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import screen.ScreenUtils;

/**
 * 对战数据
 */
public final class MatchStatFragment extends BaseMvpFragment<OverlayView> implements MatchBrowseView, InnerMatchView {
    /**
     * Match read from the "key_match" argument; null when the fragment has no arguments, in which
     * case scroll listeners are not installed and every team name and logo falls back to an empty
     * string.
     */
    private Match match;
    /**
     * Optional navigation bar set through setOperateView; every use checks it for null, so key
     * handling still works before it is set.
     */
    private OperateView operateView;
    private boolean backEnabled;
    /**
     * Shared by showBrowseList, appendBrowseList and refreshBrowse so the statistics ViewStub is
     * inflated only once, since a ViewStub cannot be inflated a second time.
     */
    private boolean statsInflated;
    /**
     * Same once-only guard for the confrontation-records ViewStub used by updateBrowseList.
     */
    private boolean recordsInflated;
    /**
     * Filter state read from the "key_match_detail" argument.
     */
    private FilterState matchDetail;

    /**
     * Entry point for building the fragment with its arguments through newInstance.
     */
    public static final Companion FACTORY = new Companion(null);
    /**
     * Maps a view id (boxed Integer) to the View found for it; only successful lookups are stored.
     */
    public Map viewCache = new LinkedHashMap();

    public MatchStatFragment() {
    }

    /**
     * Without a match no listeners are attached, so the scroll view then uses default focus and
     * key behavior.
     */
    private final void bindScrollListeners() {
        if (match == null) return;

        ((ScrollView) findCachedView(R.id.mSvStat)).setOnFocusChangeListener((view, hasFocus) -> onScrollFocusChange(this, view, hasFocus));
        ((ScrollView) findCachedView(R.id.mSvStat)).setOnKeyListener((view, keyCode, event) -> onScrollKey(this, view, keyCode, event));
    }

    /**
     * The scrollbar is shown, at the screen-scaled size of 36, only while the scroll view has
     * focus; size 0 and style 0 hide it again on focus loss.
     */
    private static final void onScrollFocusChange(MatchStatFragment fragment, View view, boolean hasFocus) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (hasFocus) {
            ((ScrollView) fragment.findCachedView(R.id.mSvStat)).setScrollBarSize(ScreenUtils.scaleSize(36));
            ((ScrollView) fragment.findCachedView(R.id.mSvStat)).setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        } else {
            ((ScrollView) fragment.findCachedView(R.id.mSvStat)).setScrollBarSize(0);
            ((ScrollView) fragment.findCachedView(R.id.mSvStat)).setScrollBarStyle(0);
        }
    }

    /**
     * Returning true consumes the key. BACK scrolls to the top and resets the nav bar; UP at the
     * top edge resets the nav bar instead of scrolling; DOWN at the bottom edge is swallowed so
     * focus cannot leave downward; LEFT and RIGHT are always swallowed. Key-up events and UP/DOWN
     * with room left to scroll return false and fall through to normal scrolling.
     */
    private static final boolean onScrollKey(MatchStatFragment fragment, View view, int keyCode, KeyEvent event) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                ((ScrollView) fragment.findCachedView(R.id.mSvStat)).fullScroll(View.FOCUS_UP);
                OperateView operateView = fragment.operateView;
                if (operateView != null) {
                    operateView.resetNavBar();
                }
                return true;
            }
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_UP:
                    if (!((ScrollView) fragment.findCachedView(R.id.mSvStat)).canScrollVertically(-1)) {
                        OperateView operateView = fragment.operateView;
                        if (operateView != null) {
                            operateView.resetNavBar();
                        }
                        return true;
                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    if (!((ScrollView) fragment.findCachedView(R.id.mSvStat)).canScrollVertically(1)) {
                        return true;
                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_LEFT:
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    return true;
            }
        }
        return false;
    }

    /**
     * Picks a logo by matching a record's team name against the current match's teams; team A is
     * checked first, so it wins if both names are equal (for example both empty). A name matching
     * neither team leaves the ImageView unchanged.
     */
    private final void bindTeamLogo(ImageView view, String name, String teamAName, String teamALogo, String teamBName, String teamBLogo) {
        if (Intrinsics.areEqual(name, teamAName)) {
            MatchLogoLoader logoLoader = MatchLogoLoader.INSTANCE;
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            logoLoader.loadLogoFallback(context, view, teamALogo);
        } else if (Intrinsics.areEqual(name, teamBName)) {
            MatchLogoLoader logoLoader = MatchLogoLoader.INSTANCE;
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            logoLoader.loadLogoFallback(context, view, teamBLogo);
        }
    }

    @Override
    public void showBrowseList(ArrayList dataStats) {
        Intrinsics.checkNotNullParameter(dataStats, "dataStats");
        if (!statsInflated) {
            ((ViewStub) findCachedView(R.id.mVbMatchStatistics)).inflate();
            statsInflated = true;
        }
        ((MatchDataStat) findCachedView(R.id.mMdsDataStat)).setDataStats(dataStats);
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_match_stat;
    }

    /**
     * Returns null when the fragment has no view or the id is absent; a null result is not cached,
     * so a view that appears later through ViewStub inflation is found on a later call. Callers
     * cast and dereference the result without a null check.
     */
    public View findCachedView(int id) {
        Map cache = this.viewCache;
        Object cached = cache.get(id);
        if (cached == null) {
            View view = getView();
            Object it = view == null ? null : view.findViewById(id);
            if (it == null) {
                it = null;
            } else {
                cache.put(id, it);
            }
            cached = it;
        }
        return (View) cached;
    }

    @Override
    public OverlayView createPresenter() {
        // The fragment is passed as both constructor arguments of the presenter.
        return new MatchStatPresenter(this, this);
    }

    public void setOperateView(OperateView operateView) {
        Intrinsics.checkNotNullParameter(operateView, "operateView");
        this.operateView = operateView;
    }

    @Override
    public void onDestroyView() {
        // Clearing the cache stops a recreated view hierarchy from receiving Views of the
        // destroyed one.
        super.onDestroyView();
        clearFindViewByIdCache();
    }

    @Override
    public void showBrowseLoading() {
        ((LoadingView) findCachedView(R.id.mLoading)).setVisibility(View.VISIBLE);
    }

    @Override
    public void hideBrowseLoading() {
        ((LoadingView) findCachedView(R.id.mLoading)).setVisibility(View.GONE);
    }

    @Override
    public void appendBrowseList(ArrayList percentStats) {
        Intrinsics.checkNotNullParameter(percentStats, "percentStats");
        if (!statsInflated) {
            ((ViewStub) findCachedView(R.id.mVbMatchStatistics)).inflate();
            statsInflated = true;
        }
        ((MatchPercentStat) findCachedView(R.id.mMpsPercentStat)).setPercentStats(percentStats);
    }

    @Override
    public Match getBrowseMatch() {
        return match;
    }

    @Override
    public boolean requestEventFocus() {
        // Focus is taken only when content overflows in either direction; the method reports false
        // whether or not focus moved.
        if (((ScrollView) findCachedView(R.id.mSvStat)).canScrollVertically(-1) || ((ScrollView) findCachedView(R.id.mSvStat)).canScrollVertically(1)) {
            ((ScrollView) findCachedView(R.id.mSvStat)).requestFocus();
        }
        return false;
    }

    @Override
    public void clearFindViewByIdCache() {
        viewCache.clear();
    }

    @Override
    public void readArguments() {
        // Both keys are the ones written by Companion.newInstance; a missing key yields null.
        Bundle bundle = getArguments();
        match = (Match) (bundle == null ? null : bundle.getSerializable("key_match"));
        Bundle bundle2 = getArguments();
        matchDetail = (FilterState) (bundle2 == null ? null : bundle2.getSerializable("key_match_detail"));
        // Listener setup goes through findCachedView, so this needs the fragment view to exist.
        bindScrollListeners();
    }

    @Override
    public void clearBrowse() {
        ((AutoLinearLayout) findCachedView(R.id.mAllNoData)).setVisibility(View.VISIBLE);
    }

    @Override
    public void refreshBrowse() {
        if (!statsInflated) {
            ((ViewStub) findCachedView(R.id.mVbMatchStatistics)).inflate();
            statsInflated = true;
        }
        Team team;
        String teamAName;
        // Each value falls back to "" when the match, the team or the field is null, so the views
        // below always receive a non-null string.
        if (match == null || (team = match.getTeam_a()) == null || (teamAName = team.getTeamName()) == null) {
            teamAName = "";
        }
        String teamALogo;
        if (match == null || (team = match.getTeam_a()) == null || (teamALogo = team.getTeamLogo()) == null) {
            teamALogo = "";
        }
        String teamBName;
        if (match == null || (team = match.getTeam_b()) == null || (teamBName = team.getTeamName()) == null) {
            teamBName = "";
        }
        String teamBLogo;
        if (match == null || (team = match.getTeam_b()) == null || (teamBLogo = team.getTeamLogo()) == null) {
            teamBLogo = "";
        }

        // Left panel: team A's logo goes to the visit logo and team B's to the home logo.
        MatchLogoLoader logoLoader = MatchLogoLoader.INSTANCE;
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        ImageView logoLeftVisit = (ImageView) findCachedView(R.id.mIvLeftVisitLogo);
        Intrinsics.checkNotNullExpressionValue(logoLeftVisit, "mIvLeftVisitLogo");
        logoLoader.loadLogoFallback(context, logoLeftVisit, teamALogo);

        ((TextView) findCachedView(R.id.mTvLeftVisitName)).setText(teamAName);
        ((TextView) findCachedView(R.id.mTvLeftHomeName)).setText(teamBName);

        Context leftHomeContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(leftHomeContext, "requireContext()");
        ImageView logoLeftHome = (ImageView) findCachedView(R.id.mIvLeftHomeLogo);
        Intrinsics.checkNotNullExpressionValue(logoLeftHome, "mIvLeftHomeLogo");
        logoLoader.loadLogoFallback(leftHomeContext, logoLeftHome, teamBLogo);

        // Right panel repeats the left mapping with the same team A and team B values.
        Context rightVisitContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(rightVisitContext, "requireContext()");
        ImageView logoRightVisit = (ImageView) findCachedView(R.id.mIvRightVisitLogo);
        Intrinsics.checkNotNullExpressionValue(logoRightVisit, "mIvRightVisitLogo");
        logoLoader.loadLogoFallback(rightVisitContext, logoRightVisit, teamALogo);

        ((TextView) findCachedView(R.id.mTvRightVisitName)).setText(teamAName);
        ((TextView) findCachedView(R.id.mTvRightHomeName)).setText(teamBName);

        Context rightHomeContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(rightHomeContext, "requireContext()");
        ImageView logoRightHome = (ImageView) findCachedView(R.id.mIvRightHomeLogo);
        Intrinsics.checkNotNullExpressionValue(logoRightHome, "mIvRightHomeLogo");
        logoLoader.loadLogoFallback(rightHomeContext, logoRightHome, teamBLogo);
    }

    @Override
    protected void initListeners() {
    }

    @Override
    public void updateBrowseList(ArrayList historyStats) {
        Intrinsics.checkNotNullParameter(historyStats, "historyStats");
        // The records container must be inflated first, because the five record stubs live inside
        // it.
        if (!recordsInflated) {
            ((ViewStub) findCachedView(R.id.mVbConfrontationRecords)).inflate();
            recordsInflated = true;
        }
        Team team;
        String teamAName;
        if (match == null || (team = match.getTeam_a()) == null || (teamAName = team.getTeamName()) == null) {
            teamAName = "";
        }
        String teamALogo;
        if (match == null || (team = match.getTeam_a()) == null || (teamALogo = team.getTeamLogo()) == null) {
            teamALogo = "";
        }
        String teamBName;
        if (match == null || (team = match.getTeam_b()) == null || (teamBName = team.getTeamName()) == null) {
            teamBName = "";
        }
        String teamBLogo;
        if (match == null || (team = match.getTeam_b()) == null || (teamBLogo = team.getTeamLogo()) == null) {
            teamBLogo = "";
        }
        // Position i in historyStats maps to the i-th stub here, so record order decides which
        // slot it fills.
        List viewStubs = CollectionsKt.listOf((ViewStub) findCachedView(R.id.mFirstRecord),
                (ViewStub) findCachedView(R.id.mSecondRecord),
                (ViewStub) findCachedView(R.id.mThirdRecord),
                (ViewStub) findCachedView(R.id.mFourthRecord),
                (ViewStub) findCachedView(R.id.mFifthRecord));

        // The manual counter with an overflow check follows Kotlin's indexed iteration; it can go
        // negative only after int wraparound.
        int index = 0;
        for (Object item : historyStats) {
            int it = index;
            index++;
            if (it < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            HistoryStat stat = (HistoryStat) item;
            // Records past the fifth are skipped; for seven records, positions 0 to 4 are shown
            // and 5 and 6 are ignored.
            if (it <= 4) {
                // Each stub is inflated here and its child views are looked up on the returned
                // root rather than through the cache.
                View view = ((ViewStub) viewStubs.get(it)).inflate();
                TextView tvVisitName = view.findViewById(R.id.mTvVisitTeamName);
                TextView tvScore = view.findViewById(R.id.mTvScore);
                TextView tvHomeName = view.findViewById(R.id.mTvHomeTeamName);
                TextView tvDate = view.findViewById(R.id.mTvDate);
                TextView tvChampionship = view.findViewById(R.id.mTvChampionship);
                ImageView ivVisitLogo = view.findViewById(R.id.mIvVisitTeamLogo);
                ImageView ivHomeLogo = view.findViewById(R.id.mIvHomeTeamLogo);
                tvVisitName.setText(stat.getTeam_a_name());
                tvScore.setText(stat.getScore());
                tvHomeName.setText(stat.getTeam_b_name());
                tvDate.setText(stat.getGameTime());
                tvChampionship.setText(stat.getLeague());
                Intrinsics.checkNotNullExpressionValue(ivVisitLogo, "ivVisitTeamLogo");
                // Logos are resolved by name, so a side whose team is neither team of the current
                // match gets no logo.
                bindTeamLogo(ivVisitLogo, stat.getTeam_a_name(), teamAName, teamALogo, teamBName, teamBLogo);
                Intrinsics.checkNotNullExpressionValue(ivHomeLogo, "ivHomeTeamLogo");
                bindTeamLogo(ivHomeLogo, stat.getTeam_b_name(), teamAName, teamALogo, teamBName, teamBLogo);
            }
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        // Backs isEventBusEnabled with the backEnabled field, which defaults to false.
        return backEnabled;
    }

    public static final class Companion {
        /**
         * Kotlin synthetic constructor form; it only delegates to the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Both arguments must be non-null; they are stored under the keys that readArguments reads
         * back.
         */
        public final MatchStatFragment newInstance(FilterState matchDetail, Match match) {
            Intrinsics.checkNotNullParameter(matchDetail, "matchDetail");
            Intrinsics.checkNotNullParameter(match, "match");
            MatchStatFragment fragment = new MatchStatFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("key_match_detail", matchDetail);
            bundle.putSerializable("key_match", match);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
