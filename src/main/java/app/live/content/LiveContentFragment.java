/*
 * Builds its own view in code: a vertical tab column, a page container and an EPG panel placed
 * side by side. The presenter delivers the categories through updateSchedules, which stores them
 * in columns and rebuilds the tabs. Choosing a tab records the tab kind and column in currentTab
 * and currentColumnId. It then swaps the child page shown in flContainer and asks the shared
 * channel page to load that tab's channels. The presenter drives the EPG panel through the
 * ScheduleView callbacks, and the panel reports back through EpgListener. onViewCreated must run
 * before any selectTab call, because it creates the pages and sets page.
 */
package app.live.content;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.channel.ChannelManager;
import app.channel.EpgManager;
import app.live.channel.LiveContentPresenter;
import app.live.epg.EpgView;
import app.live.ui.ScheduleView;
import app.mvp.BaseMvpFragment;
import base.BasePresenter;
import com.live.R;
import com.live.bean.EpgDate;
import com.live.db.ReservationList;
import com.module.event.ChangeListToAllChannelEvent;
import com.module.event.ChangeUserAccountSuccessEvent;
import com.module.event.RequestLiveColumnSuccessEvent;
import com.module.event.SelectAllChannelTabEvent;
import com.module.event.ShowGuideEvent;
import com.module.event.UpdateRestrictStateEvent;
import com.rentarex.bean.EpgProgram;
import com.rentarex.result.Channel;
import com.rentarex.result.ChildColumn;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The live overlay: a tab column (search, reservations, favourites, all channels, then the
 * categories) beside the page of the chosen tab, and the EPG panel of a channel.
 */
public final class LiveContentFragment extends BaseMvpFragment<LiveContentPresenter> implements ScheduleView, EpgView.EpgListener {
    /**
     * Holds the factory and the static playType accessor, so callers reach them without an
     * instance.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Tab kinds are stored as the first element of each tab view's tag. Column tabs all share
     * TAB_COLUMN and are told apart by the column id in the tag's second element.
     */
    public static final int TAB_SEARCH = 0;
    public static final int TAB_RESERVE = 1;
    public static final int TAB_FAVORITE = 2;
    public static final int TAB_ALL = 3;
    public static final int TAB_COLUMN = 4;
    private static final String ARG_PARENT_TYPE = "parentType";
    /**
     * Static, so it is shared by every instance: the last view to be created sets it.
     */
    private static String playType = "HomeLive";

    private String parentType = "HomeLive";
    private int currentTab = TAB_ALL;
    /**
     * Starts at -1 for no column. For tabs other than the column tabs, selectTab stores
     * ChannelManager's playing index here.
     */
    private int currentColumnId = -1;
    private String currentColumnName = "";
    private boolean playbackAllowed = true;
    /**
     * Replaced as a whole by updateSchedules, and buildTabs adds one column tab per entry in this
     * order.
     */
    private final ArrayList<ChildColumn> columns = new ArrayList<>();
    private LinearLayout tabBar;
    private EpgView epgView;
    /**
     * The child page now visible in flContainer. selectTab hides it before it shows the next page,
     * so exactly one page is visible at a time.
     */
    private Fragment page;
    private LiveChannelFragment channelFragment;
    /**
     * Created on the first search tab and kept, so its state survives switching tabs.
     */
    private SearchFragment searchFragment;
    private ReservationListFragment reserveFragment;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /** The parent type of the content last shown: the key the last channel is kept under. */
        public final String getPlayType() {
            return playType;
        }

        /**
         * The parent type goes into the arguments, and onViewCreated reads it back each time the
         * view is created.
         */
        public final LiveContentFragment newInstance(String parentType) {
            LiveContentFragment fragment = new LiveContentFragment();
            Bundle args = new Bundle();
            args.putString(ARG_PARENT_TYPE, parentType);
            fragment.setArguments(args);
            return fragment;
        }
    }

    @Override
    public int getLayoutId() {
        // No layout resource is used: onCreateView builds the view tree in code and stores it with
        // setContentView.
        return 0;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public BasePresenter createPresenter() {
        return new LiveContentPresenter(this, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The tree is built only once. A recreated view returns the same root, so tabBar and
        // epgView keep pointing at the views on screen.
        if (getContentView() == null) {
            LinearLayout root = new LinearLayout(requireContext());
            root.setOrientation(LinearLayout.HORIZONTAL);
            // ARGB with alpha 0xCC: translucent black.
            root.setBackgroundColor(0xCC000000);
            tabBar = new LinearLayout(requireContext());
            tabBar.setOrientation(LinearLayout.VERTICAL);
            root.addView(tabBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            FrameLayout pageContainer = new FrameLayout(requireContext());
            // The child transactions in this class target this id.
            pageContainer.setId(R.id.flContainer);
            // The page and the EPG panel both have weight 1. When the panel is GONE the page takes
            // the whole width beside the tabs; when the panel shows, they split that width
            // equally.
            root.addView(pageContainer, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
            epgView = new EpgView(requireContext());
            epgView.setVisibility(View.GONE);
            root.addView(epgView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
            setContentView(root);
        }
        return getContentView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        // Arguments win only when they carry a parent type. Otherwise the field keeps its default
        // or the value given to setParentType.
        if (args != null && args.getString(ARG_PARENT_TYPE) != null) {
            parentType = args.getString(ARG_PARENT_TYPE);
        }
        // playType follows the latest view, and Companion.getPlayType reads it.
        playType = parentType;
        epgView.setParentType(parentType);
        epgView.setOnLiveEpgListener(this);
        if (!hasPresenter()) {
            initPresenter();
        }
        // Before any columns have arrived, this gives only the four fixed tabs, and no tabs at all
        // for FreeLive.
        buildTabs();
        ((LiveContentPresenter) getPresenter()).refreshEpg();
        // Runs only on the first view of this instance. The reservation page is added hidden and
        // the channel page shown, which matches page = channelFragment.
        if (channelFragment == null) {
            // The pages stay added and are shown and hidden by tab; the reservation page loads its dates from its start.
            reserveFragment = new ReservationListFragment();
            channelFragment = new LiveChannelFragment();
            page = channelFragment;
            getChildFragmentManager().beginTransaction().add(R.id.flContainer, reserveFragment).hide(reserveFragment)
                    .add(R.id.flContainer, channelFragment).commitAllowingStateLoss();
        }
        // FreeLive has no fixed tabs and starts on its column page; other types start on the
        // all-channels tab. If the add above has not run yet, the channel page has no view and
        // selectTab loads nothing.
        selectTab("FreeLive".equals(parentType) ? TAB_COLUMN : TAB_ALL, ChannelManager.INSTANCE.getPlayingIndex(), "");
    }

    public final String getParentType() {
        return parentType;
    }

    public final void setParentType(String parentType) {
        this.parentType = parentType;
    }

    public final int getCurrentTab() {
        return currentTab;
    }

    public final int getCurrentColumnId() {
        return currentColumnId;
    }

    public final String getCurrentColumnName() {
        return currentColumnName;
    }

    /** True while the player owns the screen (full screen), so the lists mark the playing channel. */
    public final boolean isPlaybackAllowed() {
        return playbackAllowed;
    }

    public final void setPlaybackAllowed(boolean playbackAllowed) {
        this.playbackAllowed = playbackAllowed;
    }

    /**
     * hasFocus also counts focus held by any tab inside the column.
     */
    public final boolean hasTabFocus() {
        return tabBar != null && tabBar.hasFocus();
    }

    /** Moves focus to the tab of the page shown. */
    public final void focusCategoryOrTab() {
        if (tabBar == null) {
            return;
        }
        // Fixed tabs match by kind alone, while column tabs also need the same id. For example,
        // tab TAB_COLUMN with id 7 focuses the tab tagged {4, 7]. If no tab matches, such as
        // before the columns load, the focus is left where it is.
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            View tab = tabBar.getChildAt(i);
            int[] key = (int[]) tab.getTag();
            if (key[0] == currentTab && (currentTab != TAB_COLUMN || key[1] == currentColumnId)) {
                tab.requestFocus();
                return;
            }
        }
    }

    /** Opens the EPG panel of the channel beside the list. */
    public final void showEpgPanel(Channel channel) {
        // Without a channel or before the view exists, nothing changes.
        if (channel == null || epgView == null) {
            return;
        }
        EpgManager.INSTANCE.setBackChannel(channel);
        EpgManager.INSTANCE.setBackChannelIndex(currentColumnId); // the column that catch-up plays the channel from
        // A panel of its own for each channel, named after it: its date list selects the channel's date afresh, which loads
        // its programmes (a kept panel already on that date, a catch-up channel's today, went on listing the one before).
        ViewGroup root = (ViewGroup) epgView.getParent();
        ViewGroup.LayoutParams params = epgView.getLayoutParams();
        // The old panel was the last child and addView appends, so the new panel takes the same
        // place with the same weight.
        root.removeView(epgView);
        epgView = new EpgView(requireContext());
        epgView.setParentType(parentType);
        epgView.setOnLiveEpgListener(this);
        root.addView(epgView, params);
        ((LiveContentPresenter) getPresenter()).showChannelEpg(channel, epgView);
    }

    public final void hideEpgPanel() {
        if (epgView != null) {
            epgView.setVisibility(View.GONE);
        }
    }

    public final boolean isEpgShowing() {
        return epgView != null && epgView.getVisibility() == View.VISIBLE;
    }

    /** MENU on the list: the favourites page. */
    public final void showMoreOptions() {
        selectTab(TAB_FAVORITE, ChannelManager.INSTANCE.getPlayingIndex(), "");
    }

    /**
     * Favourite, all and column tabs share channelFragment and differ only in what
     * loadPageChannels asks for. A null column name is stored as "".
     */
    public final void selectTab(int tab, int columnId, String columnName) {
        currentTab = tab;
        currentColumnId = columnId;
        currentColumnName = columnName == null ? "" : columnName;
        hideEpgPanel();
        Fragment next;
        if (tab == TAB_SEARCH) {
            if (searchFragment == null) {
                searchFragment = new SearchFragment();
            }
            next = searchFragment;
        } else if (tab == TAB_RESERVE) {
            next = reserveFragment;
        } else {
            next = channelFragment;
        }
        // commitNow makes the swap happen before the load below. The search page is added on its
        // first use and shown afterwards.
        if (next != page) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction().hide(page);
            (next.isAdded() ? transaction.show(next) : transaction.add(R.id.flContainer, next)).commitNowAllowingStateLoss();
            page = next;
        }
        if (next == channelFragment && channelFragment.getView() != null) {
            channelFragment.clearChannels(); // the page's list is emptied before the tab's channels load, so an empty tab shows empty
            loadPageChannels();
        }
    }

    /**
     * FreeLive always loads its default column, whatever the tab. The other tabs pass the column
     * id with different flag pairs, and the column tab also sets the page title from the tab name.
     */
    private void loadPageChannels() {
        if ("FreeLive".equals(parentType)) {
            channelFragment.loadDefaultColumn();
        } else if (currentTab == TAB_FAVORITE) {
            channelFragment.loadChannels(currentColumnId, false, true);
        } else if (currentTab == TAB_ALL) {
            channelFragment.loadChannels(currentColumnId, true, false);
        } else {
            channelFragment.setColumnTitle(currentColumnName);
            channelFragment.loadChannels(currentColumnId, false, false);
        }
    }

    /**
     * Child order matches tab order: search, reservations, favourites, all, then the columns. For
     * example, two columns give six tabs; FreeLive gets only the column tabs.
     */
    private void buildTabs() {
        tabBar.removeAllViews();
        if (!"FreeLive".equals(parentType)) {
            addTab(TAB_SEARCH, -1, getString(R.string.live_tab_search));
            addTab(TAB_RESERVE, -1, getString(R.string.live_tab_reservation));
            addTab(TAB_FAVORITE, -1, getString(R.string.live_tab_favorite));
            addTab(TAB_ALL, -1, getString(R.string.live_tab_channel));
        }
        for (ChildColumn column : columns) {
            addTab(TAB_COLUMN, column.getId(), column.getName());
        }
    }

    /**
     * The tag carries the tab kind and column id that focusCategoryOrTab matches on.
     */
    private void addTab(final int tab, final int columnId, final String name) {
        TextView view = new TextView(requireContext());
        view.setText(name);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setPadding(24, 12, 24, 12);
        view.setFocusable(true);
        view.setTag(new int[]{tab, columnId});
        // Column tabs pass their own id. Fixed tabs read the playing index at click time, not when
        // the tab was built. The name matters only to column tabs, which use it as the page title.
        view.setOnClickListener(v -> selectTab(tab, tab == TAB_COLUMN ? columnId : ChannelManager.INSTANCE.getPlayingIndex(), name));
        // A focused tab gets a translucent white background, ARGB 0x66FFFFFF.
        view.setOnFocusChangeListener((v, hasFocus) -> v.setBackgroundColor(hasFocus ? 0x66FFFFFF : Color.TRANSPARENT));
        tabBar.addView(view);
    }

    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // With the EPG panel open, BACK closes it and returns focus to the list instead of
        // reaching the host.
        if (keyCode == KeyEvent.KEYCODE_BACK && isEpgShowing()) {
            hideEpgPanel();
            focusChannelList();
            return true;
        }
        // Other keys go to the channel page only while it is the visible page. Otherwise false
        // lets the caller handle the key.
        if (page == channelFragment && channelFragment != null && channelFragment.getView() != null) {
            return channelFragment.onKeyDown(keyCode, event);
        }
        return false;
    }

    /**
     * Sticky: a column event posted before this fragment registered is still delivered when it
     * registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public final void requestLiveColumnSuccess(RequestLiveColumnSuccessEvent event) {
        if (hasPresenter()) {
            ((LiveContentPresenter) getPresenter()).refreshEpg();
        }
    }

    /**
     * No thread mode is given, so this runs on the thread that posts the event.
     */
    @Subscribe
    public final void changeListToAllChannel(ChangeListToAllChannelEvent event) {
        selectTab(TAB_ALL, ChannelManager.INSTANCE.getPlayingIndex(), "");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void changeUserAccountSuccess(ChangeUserAccountSuccessEvent event) {
        if (hasPresenter()) {
            ((LiveContentPresenter) getPresenter()).refreshEpg();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void updateRestrictStateEvent(UpdateRestrictStateEvent event) {
        // A change in restrictions reloads only the channel page, and only while it is the visible
        // page.
        if (page == channelFragment && channelFragment != null) {
            loadPageChannels();
        }
    }

    /**
     * The catch-up guide's dismissal (ChannelAdapter) asks here for its next guide, EpgRight, which no layout shows: the
     * focus stays on the channel list, where the guide's RIGHT leads (moving it to the tab column took the user off it).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void EventShowGuide(ShowGuideEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void selectChannelTab(SelectAllChannelTabEvent event) {
        selectTab(TAB_ALL, ChannelManager.INSTANCE.getPlayingIndex(), "");
    }

    // ScheduleView: the categories, the column loads and the EPG of the panel.

    @Override
    public void updateSchedules(ArrayList list) {
        if (getContext() == null) {
            return; // the columns came after this page left the screen (as the presenter's own loads check)
        }
        // A null list clears every column tab. An item that is not a ChildColumn throws
        // ClassCastException at the cast.
        columns.clear();
        if (list != null) {
            for (Object item : list) {
                columns.add((ChildColumn) item);
            }
        }
        // Before onCreateView, tabBar is null; the stored columns are used when onViewCreated
        // calls buildTabs.
        if (tabBar != null) {
            buildTabs();
        }
        // Each column's channels come from the portal (or its cached copy); removeSchedule answers each load.
        for (ChildColumn column : columns) {
            ((LiveContentPresenter) getPresenter()).selectEpgItem(column.getId());
        }
    }

    @Override
    public void removeSchedule(int columnId) {
        // Only the load for the column on screen reloads the page. For example, column 12
        // finishing while column 7 is shown does nothing.
        if (page == channelFragment && channelFragment != null && columnId == currentColumnId) {
            loadPageChannels();
        }
    }

    @Override
    public void showSchedules(ArrayList list, int row) {
        // Each ScheduleView call below goes to the current epgView, which may be a panel that
        // showEpgPanel has just replaced.
        epgView.setEpgProgramsAndFocus(list, row);
    }

    @Override
    public void appendSchedules(ArrayList list) {
        epgView.setEpgPrograms(list);
    }

    @Override
    public void clearSchedules() {
        epgView.showEmptyEpg();
    }

    @Override
    public void hideSchedule() {
        hideEpgPanel();
    }

    @Override
    public void setScheduleEnabled(boolean isUp) {
        epgView.showEmptyState(isUp);
    }

    @Override
    public void setScheduleLoading(boolean isUp) {
        epgView.switchDateSilently(isUp);
    }

    @Override
    public void showScheduleEmpty() {
        epgView.refreshEpgList();
    }

    @Override
    public void showScheduleDetail(Channel channel, EpgDate epgDate, EpgProgram epgProgram, ReservationList reservationList) {
        ((LiveContentPresenter) getPresenter()).showProgramDetail(channel, epgDate, epgProgram, reservationList);
        epgView.refreshEpgList();
    }

    /**
     * Reloads only while the channel page is the visible page; other pages are left alone.
     */
    public final void reload() {
        if (page == channelFragment && channelFragment != null) {
            loadPageChannels();
        }
    }

    // EpgView.EpgListener

    @Override
    public void onDateSelected(EpgDate date) {
        ((LiveContentPresenter) getPresenter()).showEpgDate(date, 0);
    }

    @Override
    public void requestEpgs(ArrayList<EpgDate> datesMillisList, int position, boolean isUp) {
        ((LiveContentPresenter) getPresenter()).showEpgList(datesMillisList, position, isUp);
    }

    @Override
    public String getCurrentChannelCode() {
        // Returns null when ChannelManager has no current channel.
        Channel channel = ChannelManager.INSTANCE.getCurrentChannel();
        return channel != null ? channel.getChannelCode() : null;
    }

    @Override
    public void onPlayProgram(EpgProgram program) {
        ((LiveContentPresenter) getPresenter()).showProgramInfo(program);
    }

    @Override
    public void onCatchupRequested(EpgDate date, EpgProgram program) {
        ((LiveContentPresenter) getPresenter()).showEpgProgram(date, program);
    }

    @Override
    public void focusChannelList() {
        // Does nothing before the channel page has a view.
        if (channelFragment != null && channelFragment.getView() != null) {
            channelFragment.findCurrentChannelIndex();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The check makes a second call harmless, because unregister runs only while registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
