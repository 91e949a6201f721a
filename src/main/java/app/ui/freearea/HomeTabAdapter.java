/*
 * Feeds a ViewPager2 with the home screen tab pages. setData installs the titles that set the page
 * count, the TabBean list used for item ids, and the live page shown at position 0. createFragment
 * then builds each page and wires its key-edge-up and focus-search callbacks to whichever
 * listeners setListeners last stored. getItemId gives known category titles fixed ids. The lookup
 * methods find built pages in the activity's fragment manager by tag, then fall back to the
 * fragmentsByTitle map keyed by titleList entries.
 */
package app.ui.freearea;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.live.content.HomeLiveFragment;

import kotlin.Unit;

import com.module.R;
import com.module.bean.TabBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import kotlin.jvm.functions.Function0;

import app.mvp.BaseMvpFragment;

import kotlin.jvm.internal.Intrinsics;

import ui.click.KeyHandler;

import vod.playback.TelveRiaFragment;

/**
 * 首页tab数据填充
 */
public final class HomeTabAdapter extends FragmentStateAdapter {

    /**
     * Page for position 0; it stays unset until setData runs, and createFragment(0) throws before
     * that.
     */
    private HomeLiveFragment homeLiveFragment;
    private FragmentActivity activity;
    /**
     * Drives getItemCount and supplies the title text for each non-live page; setData replaces the
     * whole list.
     */
    private ArrayList titleList;
    private List pageList;
    private HashMap fragmentsByTitle;
    /**
     * TabBean entries read by getItemId, indexed by the same positions as titleList.
     */
    private List titles;
    /**
     * Ids of the pages createFragment has built; entries are only added, so containsItem keeps
     * reporting them after a data change.
     */
    private HashSet itemIds;

    /**
     * Both callbacks start as do-nothing instances, so pages built before setListeners still have
     * something to invoke.
     */
    private Function0 keyEdgeUpListener = NoOpKeyEdgeUpListener.INSTANCE;
    private Function0 focusSearchListener = NoOpFocusSearchListener.INSTANCE;

    public HomeTabAdapter(FragmentActivity activity) {
        super(activity);

        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.titleList = new ArrayList();
        this.pageList = new ArrayList();
        this.fragmentsByTitle = new HashMap();
        this.titles = new ArrayList();
        this.itemIds = new HashSet();
    }

    // Whether the fragment at the given position currently has focus
    public boolean isFragmentLoaded(int position) {

        // 1. 检查已创建的 Fragment
        if (position < this.titles.size()) {
            // FragmentStateAdapter adds each page to the fragment manager under "f" followed by
            // its item id, so this tag finds the page already built for this position.
            String tag = "f" + getItemId(position);
            Fragment fragment = this.activity.getSupportFragmentManager().findFragmentByTag(tag);
            if (fragment instanceof KeyHandler) {
                return ((KeyHandler)fragment).isFocused();
            }
        }
        // 2. 检查待创建的 Fragment
        if (position < fragmentsByTitle.size()) {
            KeyHandler keyHandler = (KeyHandler)fragmentsByTitle.get(titleList.get(position));
            return keyHandler != null && keyHandler.isFocused();
        }

        return false;
    }

    @Override
    public boolean containsItem(long itemId) {
        // ViewPager2 pairs this with getItemId to decide which saved pages survive
        // notifyDataSetChanged; an id counts only once createFragment has produced it.
        return this.itemIds.contains(Long.valueOf(itemId));
    }

    @Override
    public Fragment createFragment(int i) {
        BaseMvpFragment fragment;
        // Position 0 reuses the live page supplied by setData instead of building a new one.
        if (i == 0) {
            fragment = this.homeLiveFragment;
            if (fragment == null) {
                // Throws when setData has not yet supplied the live page.
                Intrinsics.throwUninitializedPropertyAccessException("mHomeLiveFragment");
                fragment = null;
            }
        } else {
            TelveRiaFragment.Companion companion = TelveRiaFragment.Companion;
            Object title = titleList.get(i);
            Intrinsics.checkNotNullExpressionValue(title, "mTitleList[position]");
            // Every other position gets a new page built from its title text.
            fragment = companion.newInstance((String) title);
        }

        // The wrapper reads keyEdgeUpListener when it is invoked, so listeners set later through
        // setListeners still reach pages that are already built.
        fragment.setOnKeyEdgeUpListener(new Function0() {
            public final void perform() {
                keyEdgeUpListener.invoke();
            }

            @Override
            public Object invoke() {
                perform();
                return Unit.INSTANCE;
            }
        });

        fragment.setOnFocusSearchListener(new Function0() {
            public final void perform() {
                focusSearchListener.invoke();
            }

            @Override
            public Object invoke() {
                perform();
                return Unit.INSTANCE;
            }
        });

        // Recorded before returning so that containsItem treats this page's id as present.
        itemIds.add(Long.valueOf(getItemId(i)));
        return fragment.asFragment();
    }

    public KeyHandler getFragment(int position) {

        // 1. 检查已创建的 Fragment
        if (position < titles.size()) {
            // Same tag lookup as isFragmentLoaded; returns null when the page is not built yet or
            // is not a KeyHandler.
            String tag = "f" + getItemId(position);
            Fragment fragment = this.activity.getSupportFragmentManager().findFragmentByTag(tag);

            if (fragment instanceof KeyHandler) {
                return (KeyHandler)fragment;
            }
        }

        return null;
    }

    /**
     * Returns the page's isEnabled state, checking the built page first and then the
     * fragmentsByTitle entry for that position's title; false when neither source covers the
     * position.
     */
    public boolean isFragmentPending(int position) {

        // 1. 检查已创建的 Fragment
        if (position < titles.size()) {
            String tag = "f" + getItemId(position);
            Fragment fragment = this.activity.getSupportFragmentManager().findFragmentByTag(tag);
            if (fragment instanceof KeyHandler) {
                return ((KeyHandler)fragment).isEnabled();
            }
        }

        // 2. 检查待创建的 Fragment
        if (position < fragmentsByTitle.size()) {
            Object tag = titleList.get(position);
            KeyHandler fragment = (KeyHandler) fragmentsByTitle.get(tag);
            return fragment.isEnabled();
        }

        return false;
    }

    public void setData(List list, List titles, ArrayList titleList, HomeLiveFragment homeLiveFragment) {
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(titles, "titles");
        Intrinsics.checkNotNullParameter(titleList, "titleList");
        Intrinsics.checkNotNullParameter(homeLiveFragment, "homeLiveFragment");
        this.pageList = list;
        this.titles = titles;
        this.titleList = titleList;
        this.homeLiveFragment = homeLiveFragment;
        // Makes ViewPager2 query the count and item ids again and check them against containsItem.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The count follows titleList, not titles or pageList.
        return titleList.size();
    }

    /**
     * Returns a fixed id for each known category title, otherwise the position.
     */
    @Override
    public long getItemId(int i) {
        // Compares the tab's title with the localized category strings. For example, a title equal
        // to home_category_live gives 101, home_category_uhd gives 113, and an unmatched title at
        // position 5 gives 5.
        String titleStr = ((TabBean) titles.get(i)).getTitleStr();

        if (Intrinsics.areEqual(titleStr, activity.getResources().getString(R.string.home_category_live))) {
            return 101L;
        }

        String title = titleStr;
        return Intrinsics.areEqual(title, activity.getResources().getString(R.string.home_category_free)) ? 102L : Intrinsics.areEqual(title, activity.getResources().getString(R.string.home_category_movies)) ? 103L : Intrinsics.areEqual(title, activity.getResources().getString(R.string.home_category_series)) ? 104L : Intrinsics.areEqual(title, activity.getResources().getString(R.string.home_category_kids)) ? 105L : Intrinsics.areEqual(title, activity.getResources().getString(R.string.home_category_showtime)) ? 106L : Intrinsics.areEqual(title, activity.getResources().getString(R.string.home_category_ranking)) ? 107L : Intrinsics.areEqual(title, activity.getResources().getString(R.string.home_category_special)) ? 108L : Intrinsics.areEqual(title, activity.getResources().getString(R.string.home_category_personal)) ? 109L : Intrinsics.areEqual(title, activity.getResources().getString(R.string.home_category_featured)) ? 110L : Intrinsics.areEqual(title, activity.getResources().getString(R.string.home_category_match)) ? 111L : Intrinsics.areEqual(title, activity.getResources().getString(R.string.home_category_anime)) ? 112L : Intrinsics.areEqual(title, activity.getResources().getString(R.string.home_category_uhd)) ? 113L : i;
    }

    /**
     * Pages that are already built pick up these new callbacks through their wrappers.
     */
    public void setListeners(Function0 onKeyEdgeUpListener, Function0 onFocusSearchListener) {
        Intrinsics.checkNotNullParameter(onKeyEdgeUpListener, "onKeyEdgeUpListener");
        Intrinsics.checkNotNullParameter(onFocusSearchListener, "onFocusSearchListener");
        this.keyEdgeUpListener = onKeyEdgeUpListener;
        this.focusSearchListener = onFocusSearchListener;
    }
}
