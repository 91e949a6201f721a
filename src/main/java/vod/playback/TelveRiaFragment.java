/*
 * Shows a vertically scrolling grid of HomeVodExtra items for one column code, driven by a
 * TelveRiaPresenter that it creates as its ChannelView. The presenter calls back through the
 * PlayerView methods to replace, append, remove or reset adapter items, to toggle the loading view
 * and to report counts. The fragment keeps those counts as totalCount (from setPage) and
 * loadedCount (summed from setTotal). The grid's selection listener compares them to ask the
 * presenter for more through onRefresh, and loadingMore stops a second request while one is
 * pending. Views are looked up through an id-keyed cache that S7 clears. Back, or d-pad left when
 * focus would move onto the tab item, runs the back action.
 */
package vod.playback;

import app.vod.home.TelveRiaAdapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.view.LoadingView;
import com.open.leanback.widget.OnChildViewHolderSelectedListener;
import com.open.leanback.widget.VerticalGridView;
import com.prinolix.R;

import app.view.ChannelView;
import app.view.PlayerView;
import ui.click.KeyHandler;

import app.util.DeviceInfo;

import app.dialog.CommonTipDialog2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import launcher.AppLauncher;

import ld.TelveRiaDefaults;
import model.HomeVodExtra;

import app.mvp.BaseMvpFragment;

import app.telveria.TelveRiaPresenter;

import tracking.EventTracker;

import app.ui.AppUtils;
import app.ui.DialogHelper;
import app.ui.ExitCountdown;

public final class TelveRiaFragment extends BaseMvpFragment<ChannelView> implements PlayerView, KeyHandler {

    public static final Companion Companion = new Companion(null);

    private boolean autoRefresh;

    /**
     * Read from the fragment arguments in initView, then passed to the adapter and to the
     * presenter's showTitle.
     */
    private String concreteColumnCode = "";
    private TelveRiaAdapter adapter;

    /**
     * Running number of loaded items: setTotal adds to it and clearList resets it to 0.
     */
    private int loadedCount;


    /**
     * Set true when the selection listener sends a page request; loadInitialData clears it and
     * setFavorite overwrites it with its argument.
     */
    private boolean loadingMore;

    /**
     * Item total reported through setPage; paging stops once loadedCount reaches it.
     */
    private int totalCount;
    public Map<Integer, View> viewCache = new LinkedHashMap();

    public TelveRiaFragment() {
    }



    /**
     * Lets list items draw outside the grid's bounds and padding; runs from both setupViews and
     * onReady.
     */
    private final void setupListView() {
        int listViewId = R.id.mListView;
        ((VerticalGridView) findChildView(listViewId)).setClipChildren(false);
        ((VerticalGridView) findChildView(listViewId)).setClipToPadding(false);
    }
    /**
     * Clears the paging guard, then has the presenter show the title for the column code and run
     * onBack, skipping both when no presenter exists.
     */
    private final void loadInitialData() {
        loadingMore = false;
        ChannelView presenter = (ChannelView) getPresenter();
        if (presenter != null) {
            presenter.showTitle(concreteColumnCode);
        }
        ChannelView presenter2 = (ChannelView) getPresenter();
        if (presenter2 != null) {
            presenter2.onBack();
        }
    }


    @Override
    public void setFavorite(boolean isFavorite) {
        this.loadingMore = isFavorite;
    }

    /**
     * The first call for an id runs findViewById on the root view and stores the hit, and later
     * calls return the stored view. A null result is not stored, so the lookup is tried again on
     * the next call. Callers that cast and dereference the result directly need the root view to
     * exist already.
     */
    public View findChildView(int id) {
        Map<Integer, View> viewCache = this.viewCache;
        View view = viewCache.get(id);
        if (view == null) {
            View root = getView();
            view = root != null ? root.findViewById(id) : null;
            if (view != null) {
                viewCache.put(id, view);
            }
        }
        return view;
    }

    @Override
    public ChannelView createPresenter() {
        return new TelveRiaPresenter(this,this);
    }

    /**
     * Returns false when the context is not an Activity or nothing has focus; otherwise true only
     * if the leftward neighbour of the focused view is the tab item.
     */
    public boolean isTabItemFocused() {
        View focusSearch = null;
        Context context = getContext();
        Activity activity = context instanceof Activity ? (Activity) context : null;
        if (activity != null) {
            View currentFocus = activity.getCurrentFocus();
            if (currentFocus != null) {
                // 17: search to the left of the focused view
                focusSearch = currentFocus.focusSearch(17);
            }
        }
        return focusSearch != null && focusSearch.getId() == R.id.mRlTabItem;
    }

    @Override
    public boolean requestListFocus() {
        // Focus goes to the grid only while it is VISIBLE; otherwise the method reports false
        // without trying.
        if (isListVisible()) {
            return ((VerticalGridView) findChildView(R.id.mListView)).requestFocus();
        }
        return false;
    }

    @Override
    public void showEmpty() {
        // The dialog is shown only while attached to an activity that is not finishing, and only
        // when isDetached() is false.
        if (getActivity() != null) {
            // All three checks must pass; any failure returns with no dialog shown.
            Activity activity = getActivity();
            if (activity != null ? !activity.isFinishing() : false) {
                if (!isDetached()) {
                    DialogHelper dialogHelper = DialogHelper.instance;
                    FragmentManager childFragmentManager = getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                    StringBuilder sb = new StringBuilder();
                    Context context = getContext();
                    // The message is error_code_net_type, then the character 2, then cdn_ee2,
                    // joined in that order.
                    StringBuilder append = sb.append(context != null ? context.getString(com.module.R.string.error_code_net_type) : null).append('2');
                    Context context2 = getContext();
                    String string = append.append(context2 != null ? context2.getString(com.module.R.string.cdn_ee2) : null).toString();
                    if (string == null) {
                        string = "";
                    }
                    Context context3 = getContext();
                    String exitText;
                    if (context3 == null || (exitText = context3.getString(com.module.R.string.commmon_exit_text)) == null) {
                        exitText = "";
                    }
                    // The first button only checks its argument. The second stops the exit
                    // countdown, records the nuf event and relaunches the app by its own package
                    // name, and only while a context exists.
                    DialogHelper.showCommonTipDialog$default(dialogHelper, childFragmentManager, string, "", exitText, true, new CommonTipDialog2.ButtonListener() {
                        @Override
                        public void onFirstClick(CommonTipDialog2 dialog) {
                            Intrinsics.checkNotNullParameter(dialog, "dialog");
                        }

                        @Override
                        public void onSecondClick(CommonTipDialog2 dialog) {
                            Intrinsics.checkNotNullParameter(dialog, "dialog");
                            ExitCountdown.Companion.getInstance().stop();
                            EventTracker.track("nuf");
                            Context context = TelveRiaFragment.this.getContext();
                            if (context != null) {
                                Fragment fragment = TelveRiaFragment.this;
                                AppLauncher appLauncher = AppLauncher.instance;
                                String appPackageName = DeviceInfo.getAppPackageName(fragment.getContext());
                                Intrinsics.checkNotNullExpressionValue(appPackageName, "getPackageName(context)");
                                AppLauncher.launchApp(appLauncher, context, appPackageName, false, false, 12, null);
                            }
                        }
                    }, false, null, false, 384, null);
                    return;
                }
                return;
            }
            return;
        }
    }

    @Override
    public void S7() {
        super.S7();
        clearViewCache();
    }

    @Override
    public boolean isListReady() {
        int listViewId = R.id.mListView;
        VerticalGridView verticalGridView = (VerticalGridView) findChildView(listViewId);
        if ((verticalGridView != null ? verticalGridView.getVisibility() == 0 : false)
                && (this.adapter != null ? this.adapter.getItemCount() : 0) > 0) {
            VerticalGridView focusedList = (VerticalGridView) findChildView(listViewId);
            return (focusedList != null ? focusedList.hasFocus() : false)
                    && ((LoadingView) findChildView(R.id.mLoadingView)).getVisibility() !=
                    0;
        }
        return false;
    }

    @Override
    public void onRetry() {
        ((VerticalGridView) findChildView(R.id.mListView)).setVisibility(View.VISIBLE);
        ArrayList<HomeVodExtra> arrayList = new ArrayList<>();
        arrayList.add(new HomeVodExtra(0, TelveRiaDefaults.defaultCode(), null, null, null, true));
        if (adapter != null) {
            adapter.setBeans(arrayList);
        }
    }

    @Override
    public void showList(ArrayList<HomeVodExtra> telveRiaExtras) {
        Intrinsics.checkNotNullParameter(telveRiaExtras, "telveRiaExtras");
        if (adapter != null) {
            adapter.appendBeans(telveRiaExtras);
        }
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        ((LoadingView) findChildView(R.id.mLoadingView)).setVisibility(refreshing ? View.VISIBLE:View.GONE);
    }

    @Override
    public boolean isListVisible() {
        VerticalGridView verticalGridView = (VerticalGridView) findChildView(R.id.mListView);
        return verticalGridView != null && verticalGridView.getVisibility() ==
                0;
    }

    @Override
    public void appendList(ArrayList<HomeVodExtra> telveRiaExtras) {
        Intrinsics.checkNotNullParameter(telveRiaExtras, "telveRiaExtras");
        ((VerticalGridView) findChildView(R.id.mListView)).setVisibility(View.VISIBLE);
        if (adapter != null) {
            adapter.setBeans(telveRiaExtras);
        }
    }


    @Override
    public void showItem(HomeVodExtra telveRiaExtra) {
        Intrinsics.checkNotNullParameter(telveRiaExtra, "telveRiaExtra");
        if (adapter != null) {
            adapter.removeExtra(telveRiaExtra);
        }
    }


    @Override
    public void clearList() {
        loadedCount = 0;
    }

    @Override
    public void clearViewCache() {
        Map<Integer, View> map = this.viewCache;
        map.clear();
    }

    @Override
    public void onFirstShow() {
    }

    @Override
    public void initView() {
        String string;
        Bundle arguments = getArguments();
        if (arguments == null || (string = arguments.getString("key_concrete_column_code", "")) == null) {
            string = "";
        }
        concreteColumnCode = string;
        Context context = getContext();
        if (context != null) {

            // Passed to the adapter as a no-argument function; it runs the adapter callback if one
            // is set and always returns TRUE.
            final class BackPressHandler extends Lambda implements Function0 {
                BackPressHandler() {
                    super(0);
                }

                @Override
                public final Boolean invoke() {
                    Function0 callback = getAdapterCallback();
                    if (callback != null) {
                        callback.invoke();
                    }
                    return Boolean.TRUE;
                }
            }

            // The adapter is built before it is attached to the grid, so it already has the column
            // code when the grid first binds items.
            adapter = new TelveRiaAdapter(context, new BackPressHandler());
            adapter.setConcreteColumnCode(concreteColumnCode);
            int listViewId = R.id.mListView;
            AppUtils.setFocusable(((VerticalGridView) findChildView(listViewId)), true, false, null, 6, null);
            ((VerticalGridView) findChildView(listViewId)).setAdapter(adapter);
            ((VerticalGridView) findChildView(listViewId)).setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
                @Override
                public void a(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                    super.a(parent, child, position, subposition);
                    // load the next page when selection nears the end of what is loaded
                    if (loadedCount < totalCount && !loadingMore && position >=
                            loadedCount - 2) {
                        loadingMore = true;
                        ChannelView presenter = (ChannelView) getPresenter();
                        if (presenter != null) {
                            presenter.onRefresh();
                        }
                    }
                }
            });
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(keyEvent, "event");
        // 4: back, 21: d-pad left
        if (keyCode == 4 || (keyCode == 21 && isTabItemFocused())) {
            Function0 backAction = getBackAction();
            if (backAction != null) {
                backAction.invoke();
                return true;
            }
            return true;
        }
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_vod;
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public void setupViews() {
        setupListView();
        loadInitialData();
    }

    @Override
    public void onPageExit() {
    }

    @Override
    public void onReady() {
        setupListView();
    }

    @Override
    public void setPage(int total) {
        totalCount = total;
    }

    @Override
    public void setTotal(int page) {
        loadedCount += page;
    }

    @Override
    public void showDetail(HomeVodExtra telveRiaExtra) {
        Intrinsics.checkNotNullParameter(telveRiaExtra, "telveRiaExtra");
        if (adapter != null) {
            adapter.resetExtra(telveRiaExtra);
        }
    }

    @Override
    public void onNetworkError() {
        onRetry();
    }

    @Override
    public boolean isAutoRefresh() {
        return autoRefresh;
    }



    /**
     * newInstance stores the column code under key_concrete_column_code, the same key initView
     * reads back.
     */
    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final TelveRiaFragment newInstance(String concreteColumnCode) {
            Intrinsics.checkNotNullParameter(concreteColumnCode, "concreteColumnCode");
            TelveRiaFragment telveRiaFragment = new TelveRiaFragment();
            Bundle bundle = new Bundle();
            bundle.putString("key_concrete_column_code", concreteColumnCode);
            telveRiaFragment.setArguments(bundle);
            return telveRiaFragment;
        }
    }
}
