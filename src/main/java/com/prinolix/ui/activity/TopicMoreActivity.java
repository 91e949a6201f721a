/*
 * Shows a grid of a topic's child columns in pages of six and lets the user jump to a page by
 * typing digits on the remote. The presenter made in createPresenter passes results to
 * showColumnContents, which calls bindColumns to fill the lazily built adapter, count the pages
 * and set the total and page labels. initPresenter reads the play entrance from the launch Intent
 * and gives the adapter two listeners: a click listener that opens TopicActivity and a selection
 * listener that updates the current/total page label. Views are found once through findViewCached
 * and kept in viewCache.
 */
package com.prinolix.ui.activity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.module.basemvp.BaseMVPActivity;
import com.module.view.LoadingView;
import com.open.leanback.widget.VerticalGridView;
import com.rentarex.result.ChildColumn;
import com.rentarex.result.GetColumnContentsResultData;
import com.prinolix.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

import contract.ColumnPresenterContract;
import contract.ColumnView;

import app.vod.home.TopicVideoAdapter;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.TypeIntrinsics;

import detail.presenter.ColumnPresenter;

import app.ui.ActivityNavigator;
import app.ui.AppUtils;
import app.ui.DeviceUtils;

import u2.DrawableUtils;

/**
 * 更多主题内容
 */
public final class TopicMoreActivity extends BaseMVPActivity implements ColumnView {
    public static final Companion Companion = new Companion(null);

    /**
     * Created on the first getAdapter call by the shared AdapterFactory; every later call returns
     * that same adapter, so the listeners set in initPresenter stay on the one bound in
     * bindColumns.
     */
    private final Lazy adapter = LazyKt.lazy(TopicMoreActivity$AdapterFactory.INSTANCE);
    /**
     * Set by bindColumns; while it is still zero, jumpToTypedPage rejects every typed page.
     */
    private int pageCount;
    /**
     * Items per page, used alike by scrollToPage, bindColumns and PageChangeListener.
     */
    private final int pageSize = 6;
    /**
     * Filled from the launch Intent in initPresenter and forwarded to TopicActivity through
     * getPlayEntrance.
     */
    private String playEntrance = "";
    /**
     * Digits typed so far, held as one number; jumpToTypedPage resets it to zero after each
     * attempt.
     */
    private int inputNumber;
    // 停止输入数字后执行跳页
    private final Runnable hideInputTask;

    public Map viewCache = new LinkedHashMap();

    public TopicMoreActivity() {
        final TopicMoreActivity activity = this;
        // Runs jumpToTypedPage on this activity when the delayed post from onKeyDown fires.
        this.hideInputTask = () -> jumpToTypedPage(activity);
    }

    /**
     * Static so the IntentBuilder can read the private field from outside.
     */
    public static final String getPlayEntrance(TopicMoreActivity activity) {
        return activity.playEntrance;
    }

    private final TopicVideoAdapter getAdapter() {
        return (TopicVideoAdapter) adapter.getValue();
    }

    /**
     * Pages are one-based: with six per page, page 3 maps to position (3 - 1) * 6 = 12, the first
     * item of that page. The grid scrolls there first and then moves the selection there smoothly.
     */
    private final void scrollToPage(int page) {
        VerticalGridView topicMoreGridview = (VerticalGridView) findViewCached(R.id.topicMoreGridview);
        topicMoreGridview.scrollToPosition(pageSize * (page - 1));
        ((VerticalGridView) findViewCached(R.id.topicMoreGridview)).setSelectedPositionSmooth((page - 1) * pageSize);
    }

    /**
     * Runs three seconds after the last digit. A 0, or any number above pageCount, shows a toast
     * instead of scrolling, so page 4 of 3 pages is refused.
     */
    private static final void jumpToTypedPage(TopicMoreActivity this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (this$0.inputNumber == 0 || (this$0.inputNumber > this$0.pageCount)) {
            DeviceUtils.showToast(this$0.getContext(), this$0.getString(R.string.tip_invalid_pro_number));
        } else
            this$0.scrollToPage(this$0.inputNumber);
        // The reset and the hiding happen on both branches, so the next digit always starts a new
        // number.
        this$0.inputNumber = 0;
        ((TextView) this$0.findViewCached(R.id.mTextInputNumber)).setText("");
        ((TextView) this$0.findViewCached(R.id.mTextInputNumber)).setVisibility(View.GONE);
    }

    private final void bindColumns(List<ChildColumn> columns) {
        TopicVideoAdapter it = getAdapter();
        // A list that is not a mutable list reaches the adapter as null.
        it.setData(TypeIntrinsics.isMutableList(columns) ? columns : null);
        ((TextView) findViewCached(R.id.tvTotalNum)).setText(getString(R.string.total_movelist_number, getAdapter().getItemCount()));
        // Rounds up: 13 items give 13 / 6 = 2 with remainder 1, so 3 pages; 12 items give exactly
        // 2; no items give 0.
        pageCount = ((getAdapter().getItemCount() % pageSize) == 0) ? (getAdapter().getItemCount() / pageSize) : ((getAdapter().getItemCount() / pageSize) + 1);
        ((TextView) findViewCached(R.id.tvPageNum)).setText("1/" + pageCount);
        ((VerticalGridView) findViewCached(R.id.topicMoreGridview)).setAdapter(getAdapter());
        VerticalGridView topicMoreGridview = (VerticalGridView) findViewCached(R.id.topicMoreGridview);
        Intrinsics.checkNotNullExpressionValue(topicMoreGridview, "topicMoreGridview");
        AppUtils.setupGridView$default(topicMoreGridview, true, false, null, 6, null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_topicmore;
    }

    @Override
    public void showLoading() {
        ((LoadingView) findViewCached(R.id.loading)).setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        ((LoadingView) findViewCached(R.id.loading)).setVisibility(View.GONE);
    }

    @Override
    public void showSearchError() {
        DeviceUtils.showToast(getContext(), getResources().getString(R.string.search_result_hint), R.mipmap.toast_err);
    }

    @Override
    protected void initPresenter() {
        ((AutoFrameLayout) findViewCached(R.id.mian_layout)).setBackgroundDrawable(DrawableUtils.getDrawable(this, R.color.color_0b0b0b));
        // A missing extra becomes an empty string, so playEntrance never holds null.
        String stringExtra = getIntent().getStringExtra("extra_play_entrance");
        if (stringExtra == null) {
            stringExtra = "";
        }
        playEntrance = stringExtra;
        // Both listeners are inner classes, so they use this activity's adapter and views
        // directly.
        this.getAdapter().setClickListener(new ColumnClickListener());
        this.getAdapter().setColumnListener(new PageChangeListener());
    }

    /**
     * Returns the cached view when there is one, otherwise calls findViewById. Only non-null views
     * are cached, so an id that is not found is searched again on each call and returns null.
     */
    public View findViewCached(int id) {
        Map map = viewCache;
        View view = (View) map.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null)
                map.put(id, view);
            else
                view = null;
        }
        return view;
    }

    @Override
    public void showColumnContents(GetColumnContentsResultData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        ((AutoLinearLayout) findViewCached(R.id.llContainer)).setVisibility(View.VISIBLE);
        // When the child list is null, the container is still shown but nothing is bound.
        List childColumnList = data.getChildColumnList();
        if (childColumnList != null) {
            bindColumns(childColumnList);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // 数字键 0-9：累加输入的页码，3 秒无输入后跳页
        switch (keyCode) {
            // Android key codes 7 to 16 are the digit keys 0 to 9, so keyCode - 7 is the digit
            // pressed.
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
                // Appends the digit: pressing 1 then 2 gives 1 * 10 + 2 = 12. Removing and
                // reposting hideInputTask below restarts the three-second wait after each digit.
                inputNumber = (inputNumber * 10) + (keyCode - 7);
                ((TextView) findViewCached(R.id.mTextInputNumber)).setVisibility(View.VISIBLE);
                ((TextView) findViewCached(R.id.mTextInputNumber)).setText(String.valueOf(inputNumber));
                ((TextView) findViewCached(R.id.mTextInputNumber)).removeCallbacks(hideInputTask);
                ((TextView) findViewCached(R.id.mTextInputNumber)).postDelayed(hideInputTask, 3000L);
                break;
            default:
                break;
        }
        // Every key, digits included, still goes on to the base class.
        return super.onKeyDown(keyCode, event);
    }

    public final class ColumnClickListener extends Lambda implements Function1 {

        public ColumnClickListener() {
            super(1);
        }

        /**
         * Opens TopicActivity; the IntentBuilder adds the clicked column's extras to the launch
         * Intent.
         */
        public final void onColumnClick(ChildColumn it) {
            Intrinsics.checkNotNullParameter(it, "it");
            ActivityNavigator.startActivity$default(ActivityNavigator.INSTANCE, TopicMoreActivity.this.getContext(), TopicActivity.class,
                    null,
                    new TopicMoreActivity$ColumnClickListener$IntentBuilder(it, TopicMoreActivity.this),
                    2, null);
        }

        @Override
        public Object invoke(Object obj) {
            onColumnClick((ChildColumn) obj);
            return Unit.INSTANCE;
        }
    }

    public final class PageChangeListener extends Lambda implements Function2 {

        public PageChangeListener() {
            super(2);
        }

        // 根据选中位置更新“当前页/总页数”
        public final void onItemSelected(int position, boolean hasFocus) {
            // Ignores the position argument and reads the grid's selection instead. Selection 5
            // gives (5 + 1) / 6, exactly page 1; selection 7 gives 8 / 6 = 1 with remainder 2, so
            // page 2.
            int currentPage = (((VerticalGridView) findViewCached(R.id.topicMoreGridview)).getSelectedPosition() + 1) % pageSize == 0
                    ? (((VerticalGridView) findViewCached(R.id.topicMoreGridview)).getSelectedPosition() + 1) / pageSize
                    : (((VerticalGridView) findViewCached(R.id.topicMoreGridview)).getSelectedPosition() + 1) / pageSize + 1;
            // Recomputes the total with the same round-up as bindColumns instead of reading
            // pageCount.
            int totalPage = getAdapter().getItemCount() % pageSize == 0
                    ? getAdapter().getItemCount() / pageSize
                    : getAdapter().getItemCount() / pageSize + 1;
            ((TextView) findViewCached(R.id.tvPageNum)).setText(currentPage + "/" + totalPage);
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            onItemSelected(((Number) obj).intValue(), (Boolean) obj2);
            return Unit.INSTANCE;
        }
    }

    @Override
    public ColumnPresenterContract createPresenter() {
        return new ColumnPresenter(this, this);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
