/*
 * Runs a TV search screen: each change of the on-screen keyboard text clears the result grid and
 * either shows a hint or asks the presenter to search. The presenter answers through the
 * SearchView callbacks, which fill the adapter, show the total or the no-result view, and clear
 * the paging guard. searchResultTotal and loadingMore are shared by the grid's selection listener,
 * which requests further pages, and the item key handler, which limits D-pad movement at the grid
 * edges. A feedback panel is inflated on first use, and a URL built from user, app and auth data
 * is passed to the presenter.
 */
package com.prinolix.ui.activity;

import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.module.basemvp.BaseMVPActivity;
import com.module.view.LeftkeybordView;
import com.module.view.LoadingView;
import com.open.leanback.widget.OnChildViewHolderSelectedListener;
import com.open.leanback.widget.VerticalGridView;
import com.rentarex.result.AssetList;
import com.rentarex.result.GetAuthInfoResult;
import com.rentarex.result.GetAuthInfoResultData;
import com.rentarex.result.UserInfo;
import com.prinolix.R;

import app.account.AppConfig;
import app.adapter3.ViewHolder;
import app.ads2.NetworkUtils;
import app.bridge2.AppEnvironment;
import u2.DrawableUtils;
import app.vod.home.AssetListListener;
import app.vod.home.VodSearchAdapter;
import app.net.RxUtils;
import detail.presenter.RestrictLevelSearchPresenter;
import nd.SearchPresenter;
import nd.SearchView;
import app.state.AppState;
import app.ui.ActivityNavigator;
import app.ui.AnimationHelper;
import app.ui.AppUtils;
import app.user.UserManager;
import app.util.DeviceInfo;
import app.util.LocaleUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Search screen for restricted-level content; selected results open the details page in restricted mode.
 */
public final class RestrictLevelSearchActivity extends BaseMVPActivity<SearchPresenter> implements SearchView {

    /**
     * Views keyed by resource id, filled on demand by findViewCached so repeated lookups skip
     * findViewById.
     */
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap();

    private final String tag9 = "RestrictLevelSearchActivity";
    /**
     * Total hit count from the latest showResultsWithTotal; while it is 0 the paging check never
     * fires (itemCount < 0 is false) and the Down-key row check returns false.
     */
    private int searchResultTotal = 0;
    /**
     * Guards against duplicate page requests: it is set just before loadNextPage and cleared by
     * showError, showEmpty, showResults and showResultsWithTotal.
     */
    private boolean loadingMore = false;

    /**
     * Stays null until showFeedback first inflates the stub; later calls reuse the same panel.
     */
    private View feedbackView;

    /**
     * The adapter is built by the factory on the first getAdapter2 call, and that one instance is
     * returned afterwards.
     */
    private final Lazy adapterLazy = LazyKt.lazy(SearchListAdapterFactory.instance);
    /**
     * Returns the cached view, or looks it up and caches it; a failed lookup is not stored, so a
     * later call for the same id tries findViewById again.
     */
    public View findViewCached(int i) {
        Map<Integer, View> map = this._$_findViewCache;
        View view = map.get(Integer.valueOf(i));

        if (view == null) {
            view = findViewById(i);

            if (view != null) {
                map.put(Integer.valueOf(i), view);
            } else {
                view = null;
            }
        }

        return view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_restrict_level_search;
    }

    @Override
    public SearchPresenter createPresenter() {
        return new RestrictLevelSearchPresenter(this, this);
    }

    /**
     * The adapter is attached to the grid before bindListeners runs, so the selection listener's
     * getAdapter call finds it.
     */
    @Override
    protected void initPresenter() {
        ((FrameLayout) findViewCached(R.id.mRootView)).setBackgroundDrawable(
                DrawableUtils.createSolidDrawable(this, R.color.color_0b0b0b)
        );

        int resultGridId = R.id.mVgvResult;
        AppUtils.configureGrid$default((VerticalGridView) findViewCached(resultGridId), true, false, null, 6, null);
        ((VerticalGridView) findViewCached(resultGridId)).setAdapter(getAdapter2());
        ((VerticalGridView) findViewCached(resultGridId)).setItemAnimator(null);

        bindListeners();

        int keyboardId = R.id.leftKeybord;
        LeftkeybordView leftKeybord = (LeftkeybordView) findViewCached(keyboardId);
        leftKeybord.setHintSize(R.string.bl_search_input_hint);

        // post defers the keyboard focus to a later pass of the main looper, after the current
        // setup and layout work has finished.
        leftKeybord.post(() -> focusSearchInput(this));
    }

    /**
     * Wires the keyboard callbacks, grid scroll and selection listeners, and the item key and
     * click handling to the shared paging state.
     */
    private final void bindListeners() {
        ((LeftkeybordView) findViewCached(R.id.leftKeybord)).setTextChangeListener(new Function1() {
            @Override
            public final Object invoke(Object text) {
                // Bridge for Function1: the generic invoke casts its argument to String and
                // returns Unit, as Kotlin callers expect.
                invoke((String) text);
                return Unit.INSTANCE;
            }

            public final void invoke(String text) {
                // Every text change drops the old results and hides the total and no-result views
                // first, so hits from the previous query are never shown beside the new one.
                getAdapter2().clear();
                ((RelativeLayout) findViewCached(R.id.mArlTotal)).setVisibility(View.GONE);
                ((LinearLayout) findViewCached(R.id.mNoResultView)).setVisibility(View.GONE);

                // Empty text only shows the hint and sends no request; any other text hides the
                // hint and starts a search.
                if (RxUtils.isEmptyString(text)) {
                    ((TextView) findViewCached(R.id.mTvSearchHint)).setVisibility(View.VISIBLE);
                } else {
                    ((TextView) findViewCached(R.id.mTvSearchHint)).setVisibility(View.GONE);
                    getPresenter().search(text);
                }
            }
        });

        ((LeftkeybordView) findViewCached(R.id.leftKeybord)).setFeedbackClickListener(new Function0() {
            @Override
            public final Object invoke() {
                onFeedbackClick();
                return Unit.INSTANCE;
            }

            public final void onFeedbackClick() {
                showFeedback();
            }
        });
        ((LeftkeybordView) findViewCached(R.id.leftKeybord)).setSearchRightKeyListener(new Function0() {
            @Override
            public final Boolean invoke() {
                // Right from the keyboard moves focus into the grid only when it holds items;
                // returning TRUE consumes the key in both cases.
                if (getAdapter2().getItemCount() > 0) {
                    ((VerticalGridView) findViewCached(R.id.mVgvResult)).requestFocus();
                }

                return Boolean.TRUE;
            }
        });

        ((LeftkeybordView) findViewCached(R.id.leftKeybord)).setInputRightKeyListener(((LeftkeybordView) findViewCached(R.id.leftKeybord)).getSearchRightKeyListener());

        ((VerticalGridView) findViewCached(R.id.mVgvResult)).addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Skips Glide calls once the activity has been destroyed.
                if (!NetworkUtils.isActivityDestroyed(RestrictLevelSearchActivity.this)) {
                    // RecyclerView scroll states: 0 is idle, so image requests resume; 1
                    // (dragging) and 2 (settling) pause them while the grid moves.
                    if (newState == 0) {
                        Glide.with(RestrictLevelSearchActivity.this.getApplicationContext()).resumeRequests();
                    } else if (newState == 1 || newState == 2) {
                        Glide.with(RestrictLevelSearchActivity.this.getApplicationContext()).pauseRequests();
                    }
                }
            }
        });

        ((VerticalGridView) findViewCached(R.id.mVgvResult)).setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
            @Override
            public void a(RecyclerView recyclerView, RecyclerView.ViewHolder holder, int position, int subposition) {
                // The base handler runs first, then the paging check.
                super.a(recyclerView, holder, position, subposition);
                RecyclerView.Adapter adapter = ((VerticalGridView) findViewCached(R.id.mVgvResult)).getAdapter();

                // Request the next page once the selection is within ten items of the loaded end
                int itemCount = adapter != null ? adapter.getItemCount() : 0;
                // Example: total 40 and 20 loaded; selecting position 10 (>= 20 - 10) requests a
                // page, and loadingMore blocks further requests until a callback arrives. Once 40
                // are loaded, itemCount < total fails and paging stops.
                if (itemCount < searchResultTotal && !loadingMore && position >= itemCount - 10) {
                    loadingMore = true;
                    getPresenter().loadNextPage();
                }
            }
        });

        // The result grid has five columns
        getAdapter2().setListener(new AssetListListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event, ViewHolder holder) {
                // Right on the last loaded item shakes it. In the last column (position % 5 == 4)
                // selection moves to the first item of the next row, e.g. 9 to 10. Other columns
                // return false and use default focus search.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                    int selectedPosition = ((VerticalGridView) findViewCached(R.id.mVgvResult)).getSelectedPosition();
                    int adapterPosition = holder.getAdapterPosition();

                    if (selectedPosition + 1 == getAdapter2().getItemCount()) {
                        new AnimationHelper().shakeX(view).start();
                    } else {
                        if (adapterPosition % 5 != 4) {
                            return false;
                        }

                        ((VerticalGridView) findViewCached(R.id.mVgvResult)).setSelectedPosition(adapterPosition + 1);
                    }

                    return true;
                }
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                    // Up on the first row (positions 0 to 4) is consumed so focus stays in the
                    // grid.
                    if (holder.getAdapterPosition() < 5) {
                        return true;
                    }

                    return false;
                }
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                    // Left from the first column (0, 5, 10, ...) sends focus to the keyboard's
                    // default key; other columns fall through to default handling.
                    if (holder.getAdapterPosition() % 5 != 0) {
                        return false;
                    }

                    ((LeftkeybordView) findViewCached(R.id.leftKeybord)).focusDefaultKey();
                    return true;
                }
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                    int j = ((VerticalGridView) findViewCached(R.id.mVgvResult)).getSelectedPosition();

                    // Down on the last loaded item shakes instead of moving.
                    if (j + 1 == getAdapter2().getItemCount()) {
                        new AnimationHelper().shakeY(view).start();
                        return true;
                    }

                    // With no known total, the row check below cannot be computed, so the default
                    // behaviour applies.
                    if (searchResultTotal <= 0) {
                        return false;
                    }

                    // Size of the last row of the full result set: total 23 gives 3 and a last row
                    // starting at 20; total 25 gives 5, also starting at 20.
                    int lastRowSize = searchResultTotal % 5 != 0 ? searchResultTotal % 5 : 5;
                    int selectedPosition = searchResultTotal - lastRowSize;

                    // Down from any position in that last row shakes, even if those items are not
                    // all loaded yet.
                    if (j >= selectedPosition) {
                        new AnimationHelper().shakeY(view).start();
                        return true;
                    }
                }

                // Any other key, and Down from an earlier row, fall through to default handling.
                return false;
            }

            @Override
            public void onItemClick(AssetList item, int position) {
                // A click on a result opens its detail page.
                openVodDetails(item);
            }
        });
    }

    /**
     * Typed accessor for the lazily created adapter.
     */
    private final VodSearchAdapter getAdapter2() {
        return (VodSearchAdapter) adapterLazy.getValue();
    }

    /**
     * Back (key code 4) hides the panel and returns focus to the keyboard's feedback button. Every
     * key returns true, so the panel consumes all key events while it has focus.
     */
    private static final boolean onFeedbackKey(RestrictLevelSearchActivity this$0, View view, int keyCode, KeyEvent event) {
        if (keyCode == 4) {
            View feedback = this$0.feedbackView;
            if (feedback != null) {
                feedback.setVisibility(View.GONE);
            }
            ((LeftkeybordView) this$0.findViewCached(R.id.leftKeybord)).getFeedbackView().requestFocus();
        }
        return true;
    }

    private static final void focusSearchInput(RestrictLevelSearchActivity this$0) {
        ((LeftkeybordView) this$0.findViewCached(R.id.leftKeybord)).focusFirstKey();
    }

    private final void openVodDetails(AssetList item) {
        ActivityNavigator.startActivity$default(ActivityNavigator.INSTANCE, RestrictLevelSearchActivity.this, VodDetailsActivity.class, null, new VodDetailsIntentBuilder(item), 2, null);
    }

    /**
     * Inflates the panel on demand and rebuilds the URL each time, then shows and focuses the
     * panel so its key listener receives keys.
     */
    private final void showFeedback() {
        inflateFeedbackView();
        loadFeedbackUrl();
        View flSearchFeedback = feedbackView;
        if (flSearchFeedback != null) {
            flSearchFeedback.setVisibility(View.VISIBLE);
        }
        View flSearchFeedback2 = feedbackView;
        if (flSearchFeedback2 != null) {
            flSearchFeedback2.requestFocus();
        }
    }

    private final void inflateFeedbackView() {
        // Inflate only once: ViewStub.inflate removes the stub from its parent, so a second call
        // would throw.
        if (feedbackView == null) {
            feedbackView = ((ViewStub) findViewCached(R.id.flSearchFeedback))
                    .inflate();
            View view = feedbackView;

            if (view != null) {
                view.setOnKeyListener((view1, i, keyEvent) ->
                        onFeedbackKey(this, view1, i, keyEvent)
                );
            }
        }
    }

    /**
     * Builds the feedback URL from the feedback domain, app id, user id, language, app version,
     * email and user type, then hands it to the presenter.
     */
    private final void loadFeedbackUrl() {
        UserManager userManager = UserManager.INSTANCE;

        UserInfo currentUser = userManager.getCurrentUser();
        String email = "";

        // A missing user or email leaves the email parameter empty.
        if (currentUser != null) {
            String value = currentUser.getEmail();
            if (value != null) {
                email = value;
            }
        }

        StringBuilder append = new StringBuilder().append("http://");
        AppConfig appConfig = AppConfig.INSTANCE;
        StringBuilder builder = append.append(appConfig.getFeedbackDomain())
                .append("/#/feedback?appId=")
                .append(AppEnvironment.INSTANCE.getProductAdapter().getAppId(RestrictLevelSearchActivity.this))
                .append("&userId=")
                .append(userManager.getUserId())
                .append("&lang=")
                .append(LocaleUtils.getLanguageCode())
                .append("&appVersion=")
                .append(DeviceInfo.getAppVersionCode(RestrictLevelSearchActivity.this))
                .append("&email=")
                .append(email)
                .append("&tvType=1&userType=");

        AppState appState = AppState.INSTANCE;
        GetAuthInfoResult authInfo = appState.getAuthInfo();
        String userType = "";

        // Missing auth info, data or user type leaves userType empty.
        if (authInfo != null) {
            GetAuthInfoResultData data = authInfo.getData();
            if (data != null) {
                String value = data.getUserType();
                if (value != null) {
                    userType = value;
                }
            }
        }

        // The timestamp is epoch milliseconds, so each build gives a different URL.
        String text = builder.append(userType).append("&timeStamp=").append(new Date().getTime()).toString();

        getPresenter().loadThumbnail(text);
    }

    @Override
    public void showError(String errorCode) {
        // Clearing the guard after an error lets a later selection try paging again.
        loadingMore = false;
        BaseMVPActivity.showErrorMsgDefault(this, errorCode, true, null, null, null, null, null, 124, null);
    }

    @Override
    public void showEmpty() {
        // No hits: the grid is emptied and the no-result view is shown.
        loadingMore = false;
        getAdapter2().clear();
        ((LinearLayout) findViewCached(R.id.mNoResultView)).setVisibility(View.VISIBLE);
    }

    @Override
    public void showQrCode(Bitmap bitmap) {
        // A null or recycled bitmap is ignored; drawing a recycled bitmap would throw.
        if (bitmap != null && !bitmap.isRecycled()) {
            ((ImageView) findViewCached(R.id.ivFeedbackQr)).setImageBitmap(bitmap);
        }
    }

    @Override
    public void showResults(List<AssetList> result) {
        // Fills the adapter with the list; the stored total and total view are not changed.
        loadingMore = false;
        getAdapter2().setData(result);
    }

    @Override
    public void showResultsWithTotal(List<AssetList> result, int total) {
        loadingMore = false;
        // Replaces the adapter data, stores the total that drives paging and edge checks, and
        // shows the count.
        getAdapter2().setNewData(result);
        searchResultTotal = total;
        ((RelativeLayout) findViewCached(R.id.mArlTotal)).setVisibility(View.VISIBLE);
        ((TextView) findViewCached(R.id.mTvTotal)).setText(String.valueOf(searchResultTotal));
    }

    @Override
    public void showLoading() {
        ((LoadingView) findViewCached(R.id.loadingView)).setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        ((LoadingView) findViewCached(R.id.loadingView)).setVisibility(View.GONE);
    }
}
