/*
 * Shows voice search results in a bottom dialog fragment with a horizontal grid, acting as the
 * view for a VoiceSearchPresenter that is created lazily on first use. setVoiceEvent must supply
 * the spoken query before the view is created. onViewCreated sets up the grid and adapter,
 * registers with EventBus and starts loadSearchResults, and a LoginSuccessEvent starts the search
 * again. The presenter reports back through showLoading, hideLoading, clearResults, showEmpty and
 * showResults, which swap the description text, page counter and grid. Cancelling the dialog stops
 * the spinner, unregisters and notifies VoiceCallback.
 */
package app.dialog;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.module.R;
import com.module.event.AwakenVoiceAssistEvent;
import com.module.event.LoginSuccessEvent;
import com.open.leanback.widget.HorizontalGridView;
import com.widget.utils.SimpleItemDecoration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import app.account3.VoiceSearchPresenter;
import app.adapter3.BaseAdapter2;
import app.adapter3.VoiceSearchResultAdapter;
import app.adapter3.SearchResultBean;
import app.api.ApiRepository;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.VoiceSearchView;


import org.greenrobot.eventbus.EventBus;
import bus.EventBusManager;
import org.greenrobot.eventbus.Subscribe;

import screen.ScreenUtils;
import base.BaseDialogFragment;
import app.util.NetworkUtils;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 语音助手对话框
 */
public final class VoiceAssistDialog extends BaseDialogFragment implements VoiceSearchView {

    private final String TAG = VoiceAssistDialog.class.getSimpleName();

    /**
     * Holds the spoken query and its command code. It is read when searching and when building
     * result texts, so it must be set before the view is created.
     */
    private AwakenVoiceAssistEvent voiceEvent;
    private VoiceCallback callback;
    private VoiceSearchResultAdapter resultAdapter;
    /**
     * Page shown in the counter, starting at 1. Each new search resets it and PageLoadListener
     * moves it.
     */
    private int currentPage = 1;
    /**
     * Page count from the last showResults call, shown after the slash in the counter.
     */
    private int totalPages;
    /**
     * Set while a next-page request is being posted, so repeated focus events do not queue a
     * second one.
     */
    private boolean isLoadingMore;
    /**
     * Rotation animator for the loading icon; null when no spinner is running.
     */
    private ObjectAnimator loadingAnimator;
    /**
     * The presenter is built on the first getSearchHelper call, with this dialog as its view.
     */
    private final Lazy searchHelper = LazyKt.lazy(new SearchHelperFactory());

    /**
     * Main-thread handler used to post next-page requests out of the adapter's focus callback.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    public VoiceAssistDialog() {
        this.viewCache = new LinkedHashMap();
    }

    // ==== viewCache / findCachedView ====
    public Map viewCache;

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    /**
     * Looks up views by id through a cache filled on first access. It returns null before the view
     * exists or for an unknown id, and onDestroyView empties the cache.
     */
    public View findCachedView(int id) {
        Map map = this.viewCache;
        View view = (View) map.get(Integer.valueOf(id));
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            View findViewById = rootView.findViewById(id);
            if (findViewById == null) {
                return null;
            }
            map.put(Integer.valueOf(id), findViewById);
            view = findViewById;
        }
        return view;
    }

    /**
     * 语音助手回调接口
     */
    public interface VoiceCallback {
        void onDismissed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // 1 is DialogFragment.STYLE_NO_TITLE, used with the VoiceAssistDialog theme.
        setStyle(1, R.style.VoiceAssistDialog);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.dialog_voice_assist, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusManager.getInstance().unregister(this);
        clearViewCache();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // 80 is Gravity.BOTTOM, so the window sits at the bottom edge. Its size comes from
                // scaling 1920 by 520 through ScreenUtils, and it slides in with DialogBottomAnim.
                window.setGravity(80);
            }
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window2 = dialog2.getWindow();
            if (window2 != null) {
                int scaleWidth = ScreenUtils.scaleWidth(1920);
                int scaleHeight = ScreenUtils.scaleHeight(520);
                window2.setLayout(scaleWidth, scaleHeight);
            }
        }
        Dialog dialog3 = getDialog();
        if (dialog3 != null) {
            Window window3 = dialog3.getWindow();
            if (window3 != null) {
                window3.setWindowAnimations(R.style.DialogBottomAnim);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The grid and adapter must be ready before the search starts, since results are delivered
        // into them.
        initResults();
        // Registered here, unregistered in onCancel or onDestroyView; the check stops a second registration
        // when the view is recreated.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        loadSearchResults();
    }


    /**
     * 设置回调
     */
    public final void setCallback(VoiceCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.callback = callback;
    }

    /**
     * 设置语音事件
     */
    public final void setVoiceEvent(AwakenVoiceAssistEvent voiceMsg) {
        Intrinsics.checkNotNullParameter(voiceMsg, "voiceMsg");
        this.voiceEvent = voiceMsg;
    }

    /**
     * Static helper posted after first-page data is set, so focus moves into the grid once it
     * holds items.
     */
    private static final void focusResults(VoiceAssistDialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        ((HorizontalGridView) dialog.findCachedView(R.id.mRvtResult)).requestFocus();
    }

    /**
     * Used when a new search starts, so the grid does not stay scrolled into old results.
     */
    private final void scrollResultsToStart() {
        ((HorizontalGridView) findCachedView(R.id.mRvtResult)).smoothScrollToPosition(0);
    }

    /**
     * Cancellation is allowed so back presses reach onCancel. The adapter's focus callback is
     * PageLoadListener, and its navigate callback is CancelAction, which cancels the dialog.
     */
    private final void initResults() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(true);
        }
        ((HorizontalGridView) findCachedView(R.id.mRvtResult)).addItemDecoration(new SimpleItemDecoration(ScreenUtils.scaleWidth(35), true, true));
        ((HorizontalGridView) findCachedView(R.id.mRvtResult)).addOnScrollListener(new RvScrollListener());
        VoiceSearchResultAdapter adapter = new VoiceSearchResultAdapter();
        this.resultAdapter = adapter;
        adapter.setFocusListener(new PageLoadListener());
        VoiceSearchResultAdapter adapter2 = this.resultAdapter;
        if (adapter2 != null) {
            adapter2.setNavigateCallback(new CancelAction());
        }
        ((HorizontalGridView) findCachedView(R.id.mRvtResult)).setAdapter(this.resultAdapter);
    }

    /**
     * Starts a fresh search for the stored query. Nothing happens when there is no event or its
     * text is empty. When ApiRepository is not configured, only the spinner is shown and no
     * request is made; a later LoginSuccessEvent retries. Otherwise the page, scroll position and
     * adapter contents are reset before the presenter searches.
     */
    public final void loadSearchResults() {
        String voiceMsg = null;
        AwakenVoiceAssistEvent event = this.voiceEvent;
        if (TextUtils.isEmpty(event != null ? event.getVoiceMsg() : null)) {
            return;
        }
        if (!ApiRepository.Companion.isConfigured()) {
            showLoading();
            return;
        }
        this.currentPage = 1;
        scrollResultsToStart();
        BaseAdapter2 baseAdapter2 = this.resultAdapter;
        if (baseAdapter2 != null) {
            baseAdapter2.clear();
        }
        VoiceSearchPresenter searchHelper2 = getSearchHelper();
        AwakenVoiceAssistEvent event2 = this.voiceEvent;
        if (event2 != null) {
            voiceMsg = event2.getVoiceMsg();
        }
        // Cannot fail here, since the empty check above already returned for a null message.
        Intrinsics.checkNotNull(voiceMsg);
        searchHelper2.startVoiceSearch(voiceMsg);
    }

    /**
     * Delivered on the main thread because it touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void loginSuccessMessage(LoginSuccessEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        loadSearchResults();
    }

    /**
     * Shows a page of results, with the query formatted into voice_relate_search_result as the
     * description. Page 1 replaces the adapter's items and later pages append to them. totalPages,
     * the counter and isLoadingMore are updated only when the results are listed; the
     * single-result shortcut returns before that.
     */
    @Override
    public void showResults(int type, int page, int totalPages2, ArrayList datas) {
        Intrinsics.checkNotNullParameter(datas, "datas");
        ((TextView) findCachedView(R.id.mTvDesc)).setVisibility(View.VISIBLE);
        TextView textView = (TextView) findCachedView(R.id.mTvDesc);
        Context context = getContext();
        String str = null;
        if (context != null) {
            Object[] objArr = new Object[1];
            AwakenVoiceAssistEvent event = this.voiceEvent;
            objArr[0] = event != null ? event.getVoiceMsg() : null;
            str = context.getString(R.string.voice_relate_search_result, objArr);
        }
        textView.setText(str);
        ((HorizontalGridView) findCachedView(R.id.mRvtResult)).setVisibility(View.VISIBLE);
        if (page == 1) {
            AwakenVoiceAssistEvent event2 = this.voiceEvent;
            // Shortcut: when the event's command code is 4 and page 1 has exactly one result, that
            // item is opened directly instead of being listed. It plays live if it has a channel
            // and otherwise opens its detail page. Nothing opens if the adapter is missing or the
            // context is gone.
            boolean z = event2 != null && event2.getCommad() == 4;
            if (z && datas.size() == 1) {
                Object obj = datas.get(0);
                Intrinsics.checkNotNullExpressionValue(obj, "datas.get(0)");
                SearchResultBean resultItem = (SearchResultBean) obj;
                if (resultItem.hasChannel()) {
                    VoiceSearchResultAdapter resultAdapter2 = this.resultAdapter;
                    if (resultAdapter2 != null) {
                        resultAdapter2.playLive(resultItem);
                        return;
                    }
                    return;
                } else if (getContext() != null) {
                    VoiceSearchResultAdapter resultAdapter3 = this.resultAdapter;
                    if (resultAdapter3 != null) {
                        Context context2 = getContext();
                        Intrinsics.checkNotNull(context2);
                        resultAdapter3.openVodDetail(context2, resultItem);
                        return;
                    }
                    return;
                } else {
                    return;
                }
            } else {
                // Focus is requested through post so it runs after the grid has laid out the new
                // items.
                BaseAdapter2 baseAdapter2 = this.resultAdapter;
                if (baseAdapter2 != null) {
                    baseAdapter2.setData(datas);
                }
                ((HorizontalGridView) findCachedView(R.id.mRvtResult)).post(() -> focusResults(VoiceAssistDialog.this));
            }
        } else {
            BaseAdapter2 baseAdapter22 = this.resultAdapter;
            if (baseAdapter22 != null) {
                baseAdapter22.addData(datas);
            }
        }
        this.totalPages = totalPages2;
        updatePageText();
        this.isLoadingMore = false;
    }

    /**
     * 显示加载中
     */
    @Override
    public void showLoading() {
        ((ImageView) findCachedView(R.id.mIvLoading)).setVisibility(View.VISIBLE);
        // Spins the loading icon one 0 to 360 degree turn per 1500 ms. Repeat count -1 (INFINITE),
        // mode 1 (RESTART) and a linear interpolator give a steady, endless rotation until
        // hideLoading or onCancel cancels it.
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat((ImageView) findCachedView(R.id.mIvLoading), "rotation", new float[]{0.0f, 360.0f});
        this.loadingAnimator = ofFloat;
        if (ofFloat != null) {
            ofFloat.setDuration(1500);
        }
        ValueAnimator valueAnimator = this.loadingAnimator;
        if (valueAnimator != null) {
            valueAnimator.setRepeatCount(-1);
        }
        ValueAnimator valueAnimator2 = this.loadingAnimator;
        if (valueAnimator2 != null) {
            valueAnimator2.setRepeatMode(1);
        }
        Animator animator = this.loadingAnimator;
        if (animator != null) {
            animator.setInterpolator(new LinearInterpolator());
        }
        ObjectAnimator objectAnimator = (ObjectAnimator) this.loadingAnimator;
        if (objectAnimator != null) {
            objectAnimator.start();
        }
    }

    /**
     * 隐藏加载中
     */
    @Override
    public void hideLoading() {
        // Cancelling and clearing the reference leaves nothing for a later cancel in onCancel to
        // stop.
        Animator animator = this.loadingAnimator;
        if (animator != null) {
            animator.cancel();
        }
        this.loadingAnimator = null;
        ((ImageView) findCachedView(R.id.mIvLoading)).setVisibility(View.GONE);
    }

    /**
     * 显示搜索中
     */
    @Override
    public void clearResults() {
        ((TextView) findCachedView(R.id.mTvDesc)).setVisibility(View.VISIBLE);
        // Shown while searching: the description reads voice_load_search_for_you, and the counter
        // and grid stay hidden until results arrive.
        TextView textView = (TextView) findCachedView(R.id.mTvDesc);
        Context context = getContext();
        textView.setText(context != null ? context.getString(R.string.voice_load_search_for_you) : null);
        ((TextView) findCachedView(R.id.mTvPage)).setVisibility(View.GONE);
        ((HorizontalGridView) findCachedView(R.id.mRvtResult)).setVisibility(View.GONE);
    }

    /**
     * 显示无搜索结果
     */
    @Override
    public void showEmpty() {
        ((TextView) findCachedView(R.id.mTvDesc)).setVisibility(View.VISIBLE);
        // Formats the query into voice_no_search_result and hides the counter and grid.
        TextView textView = (TextView) findCachedView(R.id.mTvDesc);
        Context context = getContext();
        String str = null;
        if (context != null) {
            Object[] objArr = new Object[1];
            AwakenVoiceAssistEvent event = this.voiceEvent;
            objArr[0] = event != null ? event.getVoiceMsg() : null;
            str = context.getString(R.string.voice_no_search_result, objArr);
        }
        textView.setText(str);
        ((TextView) findCachedView(R.id.mTvPage)).setVisibility(View.GONE);
        ((HorizontalGridView) findCachedView(R.id.mRvtResult)).setVisibility(View.GONE);
    }

    /**
     * Shows currentPage over totalPages, for example 2/5 when the second of five pages is focused.
     */
    private final void updatePageText() {
        ((TextView) findCachedView(R.id.mTvPage)).setVisibility(View.VISIBLE);
        ((TextView) findCachedView(R.id.mTvPage)).setText(this.currentPage + "/" + this.totalPages);
    }

    /**
     * Cancel path, reached by a back press or CancelAction. It stops the spinner, unregisters from
     * EventBus if still registered and tells the callback, if any, that the dialog is gone.
     */
    @Override
    public void onCancel(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onCancel(dialogInterface);
        Animator animator = this.loadingAnimator;
        if (animator != null) {
            animator.cancel();
        }
        this.loadingAnimator = null;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        VoiceCallback voiceCallback = this.callback;
        if (voiceCallback != null) {
            voiceCallback.onDismissed();
        }
    }

    private final VoiceSearchPresenter getSearchHelper() {
        return (VoiceSearchPresenter) this.searchHelper.getValue();
    }

    /**
     * Acts only when the network is reported unavailable. Dragging or settling (states 1 and 2)
     * pauses Glide requests for this context, and returning to idle (state 0) resumes them.
     */
    private final class RvScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int i) {
            Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
            super.onScrollStateChanged(recyclerView, i);
            if (i != 0) {
                if (i == 1 || i == 2) {
                    Context context = getContext();
                    if (context != null && !NetworkUtils.isNetworkAvailable(context)) {
                        Glide.with(context).pauseRequests();
                        return;
                    }
                    return;
                }
                return;
            }
            Context context2 = getContext();
            if (context2 != null && !NetworkUtils.isNetworkAvailable(context2)) {
                Glide.with(context2).resumeRequests();
            }
        }
    }

    /**
     * 加载更多监听器
     */
    private final class PageLoadListener extends Lambda implements Function2 {
        PageLoadListener() {
            super(2);
        }

        /**
         * page arrives zero-based and is shown one-based. When no load is pending and page + 1
         * equals the adapter's item count, for example page 9 with 10 items, the next page is
         * requested. The request is posted to the main handler rather than made inside the
         * adapter's callback.
         */
        public void onPageChanged(int page, boolean isLoadMore) {
            VoiceAssistDialog voiceAssistDialog = VoiceAssistDialog.this;
            int i = page + 1;
            voiceAssistDialog.currentPage = i;
            voiceAssistDialog.updatePageText();
            if (!VoiceAssistDialog.this.isLoadingMore) {
                BaseAdapter2 adapter = VoiceAssistDialog.this.resultAdapter;
                if (adapter != null && i == adapter.getItemCount()) {
                    VoiceAssistDialog.this.isLoadingMore = true;
                    mainHandler.post(() -> finishLoadMore(VoiceAssistDialog.this));
                }
            }
        }

        /**
         * Asks the presenter for the next page, then clears the flag straight away; showResults
         * clears it again when the page arrives.
         */
        private final void finishLoadMore(VoiceAssistDialog dialog) {
            Intrinsics.checkNotNullParameter(dialog, "this$0");
            dialog.getSearchHelper().loadNextPage();
            dialog.isLoadingMore = false;
        }

        @Override
        public Object invoke(Object o, Object o1) {
            // Unpacks the adapter's two boxed arguments, page number and load-more flag;
            // onPageChanged does not use the flag.
            onPageChanged(((Number) o).intValue(), (Boolean) o1);
            return Unit.INSTANCE;
        }
    }

    private final class CancelAction extends Lambda implements Function0 {
        CancelAction() {
            super(0);
        }

        /**
         * Uses cancel rather than dismiss, so onCancel runs its cleanup and the VoiceCallback is
         * notified.
         */
        public void run() {
            Dialog dialog = getDialog();
            if (dialog != null) {
                dialog.cancel();
            }
        }

        @Override
        public Object invoke() {
            run();
            return Unit.INSTANCE;
        }
    }

    private final class SearchHelperFactory extends Lambda implements Function0 {
        SearchHelperFactory() {
            super(0);
        }

        @Override
        public VoiceSearchPresenter invoke() {
            // The Lazy calls this once, on the first getSearchHelper call.
            return new VoiceSearchPresenter(VoiceAssistDialog.this);
        }
    }
}
