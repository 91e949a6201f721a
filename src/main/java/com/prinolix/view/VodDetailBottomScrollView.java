/*
 * A scrolling bottom panel for a video detail screen that holds an episode selector, a season
 * chooser and a grid of related titles. Its layout is inflated asynchronously, or synchronously in
 * edit mode. Until isInflated is set, setAssetData, setRelatedData and setChildFocusable only
 * store their arguments, and the inflate callback replays them afterwards. setAssetData decides
 * which of the choose area, season row and selector are shown, sorts the seasons and hands the
 * episode list to the selector. The selector's click handler writes playIndex back. Child views
 * are reached through getCachedView, which keeps found views by id.
 */
package com.prinolix.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.asynclayoutinflater.view.AsyncLayoutInflater;
import androidx.core.widget.NestedScrollView;

import app.adapter3.BaseAdapter2;

import com.bumptech.glide.Glide;
import com.module.view.VodSelectionView;
import com.open.leanback.widget.HorizontalGridView;
import com.rentarex.result.AssetData;
import com.rentarex.result.SameSeasonSeriesBean;
import com.rentarex.result.SimpleProgramList;
import com.prinolix.R;
import com.zhy.autolayout.AutoFrameLayout;

import app.ui.AppUtils;

import app.data.SeasonPopup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import layout.LayoutParamsHelper;

import app.util.NetworkUtils;

import app.vod.home.VodSimilarAdapter;

import screen.ScreenUtils;

public final class VodDetailBottomScrollView extends NestedScrollView {
    /**
     * Backs getCachedView by mapping a view id to the child found for it, and fills in lazily.
     */
    public Map viewCache;
    private VodSimilarAdapter relatedAdapter;
    private AssetData assetData;
    private String contentId;
    private List relatedList;
    /**
     * Position of contentId in the season list after sorting, or -1 until setAssetData finds a
     * match. It is handed to the season picker as the current choice.
     */
    private int seasonIndex;
    private Function1 selectSeasonListener;
    /**
     * Set by setRelatedData even when its list is null, so the inflate callback still replays that
     * call and the empty-state tip can appear.
     */
    private boolean hasRelatedData;
    private String type;
    private int columnId;
    private boolean restrict;
    /**
     * Index into the program list of the episode now playing; ProgramClickHandler both reads and
     * writes it.
     */
    private int playIndex;
    private Function2 itemChangeListener;
    private Function0 startNewVodAtyListener;
    /**
     * Stays false until the inflated layout has been added and initView has run. Every setter that
     * touches child views returns early while it is false.
     */
    private boolean isInflated;
    /**
     * Null until setChildFocusable is first called, which tells the inflate callback whether there
     * is a focus setting to replay.
     */
    private Boolean childFocusable;

    public VodDetailBottomScrollView(Context context, AttributeSet attributeSet) {
        // Passes mask 4, so the masked constructor keeps attributeSet and uses a style of 0.
        this(context, attributeSet, 0, 4, null);
    }

    public VodDetailBottomScrollView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        this.viewCache = new LinkedHashMap();
        this.type = "";
        this.seasonIndex = -1;
        this.contentId = "";
        // In the layout editor the panel is inflated synchronously with attachToRoot true, so it
        // appears without waiting for a callback.
        if (isInEditMode()) {
            LayoutInflater.from(context).inflate(R.layout.layout_vod_detail_bottom_panel, this, true);
            this.isInflated = true;
            initView();
            return;
        }
        // AsyncLayoutInflater does not attach its result, so the callback adds the view itself.
        // Values set in the meantime were only stored, which is why the callback replays them
        // below.
        new AsyncLayoutInflater(context).inflate(R.layout.layout_vod_detail_bottom_panel, this, new AsyncLayoutInflater.OnInflateFinishedListener() {
            @Override
            public void onInflateFinished(View view, int resId, ViewGroup parent) {
                Intrinsics.checkNotNullParameter(view, "view");
                VodDetailBottomScrollView.this.addView(view);
                VodDetailBottomScrollView.this.initView();
                // isInflated must be true before the replays, or each setter would again only
                // store its arguments and return.
                VodDetailBottomScrollView.this.isInflated = true;
                AssetData assetData = VodDetailBottomScrollView.this.assetData;
                if (assetData != null) {
                    VodDetailBottomScrollView vodDetailBottomScrollView = VodDetailBottomScrollView.this;
                    // Replays the call with the stored fields; setAssetData writes the same values
                    // back before using them.
                    vodDetailBottomScrollView.setAssetData(assetData, vodDetailBottomScrollView.type, VodDetailBottomScrollView.this.contentId, VodDetailBottomScrollView.this.itemChangeListener);
                }
                if (VodDetailBottomScrollView.this.hasRelatedData) {
                    VodDetailBottomScrollView vodDetailBottomScrollView2 = VodDetailBottomScrollView.this;
                    vodDetailBottomScrollView2.setRelatedData(vodDetailBottomScrollView2.relatedList, VodDetailBottomScrollView.this.columnId, VodDetailBottomScrollView.this.restrict);
                }
                Boolean bool = VodDetailBottomScrollView.this.childFocusable;
                if (bool != null) {
                    VodDetailBottomScrollView.this.setChildFocusable(bool.booleanValue());
                }
            }
        });
    }

    // Kotlin default-argument constructor: bit 2 defaults the attribute set, bit 4 the style
    public VodDetailBottomScrollView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // The two-argument constructor passes mask 4: 4 & 2 is 0, so attributeSet is kept, and 4 &
        // 4 is nonzero, so the style becomes 0.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Formats a string resource with the given arguments through Context.getString.
     */
    private final String getFormattedText(int resId, Object... formatArgs) {
        String string = getContext().getString(resId, Arrays.copyOf(formatArgs, formatArgs.length));
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(resId, *formatArgs)");
        return string;
    }

    private final void initView() {
        // The adapter receives whatever startNewVodAtyListener holds when inflation finishes;
        // setting the listener later does not reach this adapter.
        this.relatedAdapter = new VodSimilarAdapter(this.startNewVodAtyListener);
        ((HorizontalGridView) getCachedView(R.id.mGridRelated)).setAdapter(this.relatedAdapter);
        HorizontalGridView horizontalGridView = (HorizontalGridView) getCachedView(R.id.mGridRelated);
        Intrinsics.checkNotNullExpressionValue(horizontalGridView, "mGridRelated");
        AppUtils.initGridView(horizontalGridView, false, true, null, 4, null);
        ((HorizontalGridView) getCachedView(R.id.mGridRelated)).setOnScrollChangeListener(new com.open.leanback.widget.BaseGridView.f_2() {
            // a resumes and c pauses Glide image requests on the application context. Both skip
            // the call when NetworkUtils reports the network unavailable, and b does nothing.
            @Override
            public void a() {
                Context context = VodDetailBottomScrollView.this.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                if (NetworkUtils.isUnavailable(context)) {
                    return;
                }
                Glide.with(VodDetailBottomScrollView.this.getContext().getApplicationContext()).resumeRequests();
            }

            @Override
            public void b() {
            }

            @Override
            public void c() {
                Context context = VodDetailBottomScrollView.this.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                if (NetworkUtils.isUnavailable(context)) {
                    return;
                }
                Glide.with(VodDetailBottomScrollView.this.getContext().getApplicationContext()).pauseRequests();
            }
        });
        ((HorizontalGridView) getCachedView(R.id.mGridRelated)).setOnKeyInterceptListener(event -> onGridKeyIntercept(this, event));
        ((AutoFrameLayout) getCachedView(R.id.llSeanson)).setOnKeyListener(new View.OnKeyListener() {
            @Override
            public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                boolean handled;
                handled = VodDetailBottomScrollView.onSeasonKey(VodDetailBottomScrollView.this, view, keyCode, keyEvent);
                return handled;
            }
        });
        ((AutoFrameLayout) getCachedView(R.id.llSeanson)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                VodDetailBottomScrollView.onSeasonClick(VodDetailBottomScrollView.this, view);
            }
        });
        ((VodSelectionView) getCachedView(R.id.mSelectionView)).setFocusListener(new VodSelectionView.FocusListener() {
            @Override
            public boolean consumeEdgeKey() {
                // The season row counts as shown only when it is found and VISIBLE (0). In that
                // case focus moves to the choose area and the edge key is reported as consumed.
                AutoFrameLayout autoFrameLayout = (AutoFrameLayout) VodDetailBottomScrollView.this.getCachedView(R.id.llSeanson);
                if ((autoFrameLayout == null || autoFrameLayout.getVisibility() != 0) ? false : true) {
                    ((AutoFrameLayout) VodDetailBottomScrollView.this.getCachedView(R.id.flChoose)).requestFocus();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * On a DPAD_UP press while the panel is scrolled down, scrolls back to the top and moves focus
     * up. The target is the selector if visible, otherwise the season row or the choose area.
     * Direction 33 is View.FOCUS_UP.
     */
    private static final boolean onGridKeyIntercept(VodDetailBottomScrollView this$0, KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyEvent.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP && this$0.getScrollY() > 0) {
            this$0.scrollTo(0, 0);
            if (((VodSelectionView) this$0.getCachedView(R.id.mSelectionView)).getVisibility() == 0) {
                ((VodSelectionView) this$0.getCachedView(R.id.mSelectionView)).requestFocus(33);
                return true;
            } else if (((AutoFrameLayout) this$0.getCachedView(R.id.flChoose)).getVisibility() == 0) {
                if (((AutoFrameLayout) this$0.getCachedView(R.id.llSeanson)).getVisibility() == 0) {
                    ((AutoFrameLayout) this$0.getCachedView(R.id.llSeanson)).requestFocus();
                } else {
                    ((AutoFrameLayout) this$0.getCachedView(R.id.flChoose)).requestFocus(33);
                }
                return true;
            } else {
                // Once the panel has scrolled to the top, the key is consumed even when nothing
                // above can take focus.
                return true;
            }
        }
        // Key releases, other keys and presses at scroll position 0 are left to the grid's normal
        // handling.
        return false;
    }

    /**
     * A DPAD_DOWN press on the season row jumps into the selector's series grid when the selector
     * is visible; other keys fall through.
     */
    private static final boolean onSeasonKey(VodDetailBottomScrollView this$0, View view, int keyCode, KeyEvent event) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_DOWN && ((VodSelectionView) this$0.getCachedView(R.id.mSelectionView)).getVisibility() == 0) {
            ((VodSelectionView) this$0.getCachedView(R.id.mSelectionView)).focusSeriesGrid();
            return true;
        }
        return false;
    }

    private static final void onSeasonClick(VodDetailBottomScrollView this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.showSeasonPicker();
    }

    // Kotlin default-argument form of selectPlayIndex: bit 2 defaults skipAnim to false
    public static void selectPlayIndex$default(VodDetailBottomScrollView view, int index, boolean skipAnim, int mask, Object marker) {
        view.selectPlayIndex(index, (mask & 2) != 0 ? false : skipAnim);
    }

    // Adapts a two-argument comparison function to Comparator
    private static final int compareWith(Function2 comparator, Object first, Object second) {
        // The function's result must be a Number; SeasonComparator returns an Integer.
        return ((Number) comparator.invoke(first, second)).intValue();
    }

    /**
     * Opens a SeasonPopup anchored on the season row, passing the season list (null without asset
     * data), the current seasonIndex and the arrow image. A pick does not change seasonIndex; only
     * setAssetData changes it when it matches a content id.
     */
    private final void showSeasonPicker() {
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        SeasonPopup checkCallback = new SeasonPopup(context);
        AutoFrameLayout llSeanson = (AutoFrameLayout) getCachedView(R.id.llSeanson);
        Intrinsics.checkNotNullExpressionValue(llSeanson, "llSeanson");
        AssetData assetData = this.assetData;
        List<SameSeasonSeriesBean> sameSeasonSeriesList = assetData != null ? assetData.getSameSeasonSeriesList() : null;
        int index = this.seasonIndex;
        ImageView ivArrow = (ImageView) getCachedView(R.id.ivArrow);
        Intrinsics.checkNotNullExpressionValue(ivArrow, "ivArrow");
        final class SeasonPickedListener extends Lambda implements Function1 {
            SeasonPickedListener() {
                super(1);
            }

            /**
             * Stores the picked content id, passes it to selectSeasonListener if one is set, then
             * resets the selector's range selection.
             */
            public final void onSeasonPicked(SameSeasonSeriesBean bean) {
                Function1 listener;
                Intrinsics.checkNotNullParameter(bean, "it");
                VodDetailBottomScrollView.this.contentId = bean.getContentId();
                listener = VodDetailBottomScrollView.this.selectSeasonListener;
                if (listener != null) {
                    listener.invoke(bean.getContentId());
                }
                ((VodSelectionView) VodDetailBottomScrollView.this.getCachedView(R.id.mSelectionView)).resetRangeSelection();
            }

            @Override
            public Object invoke(Object obj) {
                onSeasonPicked((SameSeasonSeriesBean) obj);
                return Unit.INSTANCE;
            }
        }
        checkCallback.showAt(llSeanson, sameSeasonSeriesList, index, ivArrow, new SeasonPickedListener());
    }

    // Looks a child view up once and keeps it by id
    public View getCachedView(int id) {
        Map map = this.viewCache;
        // Only hits are stored, so a missing id is looked up again on every call. Before inflation
        // the lookup returns null, so callers that dereference the result rely on isInflated being
        // true.
        View view = (View) map.get(Integer.valueOf(id));
        if (view == null) {
            View findViewById = findViewById(id);
            if (findViewById != null) {
                map.put(Integer.valueOf(id), findViewById);
                return findViewById;
            }
            return null;
        }
        return view;
    }

    public final int getPlayIndex() {
        return this.playIndex;
    }

    public final void setPlayIndex(int playIndex) {
        this.playIndex = playIndex;
    }

    public final Function2 getItemChangeListener() {
        return this.itemChangeListener;
    }

    /**
     * Has three outcomes. It returns null when not inflated or when the related grid has no
     * focused child. It returns TRUE after moving focus up to the selector, or to the season row
     * when both the season row and the choose area are visible. Otherwise it returns FALSE.
     */
    public final Boolean moveFocusUp() {
        if (this.isInflated) {
            if (((HorizontalGridView) getCachedView(R.id.mGridRelated)).getFocusedChild() != null) {
                if (((VodSelectionView) getCachedView(R.id.mSelectionView)).getVisibility() == 0) {
                    ((VodSelectionView) getCachedView(R.id.mSelectionView)).requestFocus(33);
                    return Boolean.TRUE;
                }
                AutoFrameLayout seasonLayout = (AutoFrameLayout) getCachedView(R.id.llSeanson);
                if (seasonLayout != null && seasonLayout.getVisibility() == 0) {
                    AutoFrameLayout chooseLayout = (AutoFrameLayout) getCachedView(R.id.flChoose);
                    if (chooseLayout != null && chooseLayout.getVisibility() == 0) {
                        ((AutoFrameLayout) getCachedView(R.id.llSeanson)).requestFocus(33);
                        return Boolean.TRUE;
                    }
                }
                return Boolean.FALSE;
            }
            return null;
        }
        return null;
    }

    /**
     * Prefers the choose area when both it and the season row are visible, then the selector; 130
     * is View.FOCUS_DOWN. Returns false before inflation or when nothing is shown.
     */
    public final boolean moveFocusDown() {
        if (!this.isInflated) {
            return false;
        }
        AutoFrameLayout seasonLayout = (AutoFrameLayout) getCachedView(R.id.llSeanson);
        if (seasonLayout != null && seasonLayout.getVisibility() == 0) {
            AutoFrameLayout chooseLayout = (AutoFrameLayout) getCachedView(R.id.flChoose);
            if (chooseLayout != null && chooseLayout.getVisibility() == 0) {
                ((AutoFrameLayout) getCachedView(R.id.flChoose)).requestFocus(130);
                return true;
            }
        }
        if (((VodSelectionView) getCachedView(R.id.mSelectionView)).getVisibility() == 0) {
            ((VodSelectionView) getCachedView(R.id.mSelectionView)).requestFocus(130);
            return true;
        } else {
            return false;
        }
    }

    public final void setChildFocusable(boolean isFocusableChild) {
        // The value is kept so the inflate callback can replay it.
        this.childFocusable = Boolean.valueOf(isFocusableChild);
        if (!this.isInflated) {
            return;
        }
        // true uses FOCUS_AFTER_DESCENDANTS (262144) and makes the views focusable. false uses
        // FOCUS_BLOCK_DESCENDANTS (393216), so no child of the grid or the selector can take
        // focus.
        if (isFocusableChild) {
            ((HorizontalGridView) getCachedView(R.id.mGridRelated)).setDescendantFocusability(262144);
            ((HorizontalGridView) getCachedView(R.id.mGridRelated)).setFocusable(true);
            ((VodSelectionView) getCachedView(R.id.mSelectionView)).setDescendantFocusability(262144);
            ((VodSelectionView) getCachedView(R.id.mSelectionView)).setFocusable(true);
            ((AutoFrameLayout) getCachedView(R.id.llSeanson)).setFocusable(true);
            return;
        }
        ((HorizontalGridView) getCachedView(R.id.mGridRelated)).setDescendantFocusability(393216);
        ((HorizontalGridView) getCachedView(R.id.mGridRelated)).setFocusable(false);
        ((VodSelectionView) getCachedView(R.id.mSelectionView)).setDescendantFocusability(393216);
        ((VodSelectionView) getCachedView(R.id.mSelectionView)).setFocusable(false);
        ((AutoFrameLayout) getCachedView(R.id.llSeanson)).setFocusable(false);
    }

    /**
     * The season picker calls this listener with the content id of the chosen season.
     */
    public final void setSelectSeaonListener(Function1 selecteSeaonListener) {
        Intrinsics.checkNotNullParameter(selecteSeaonListener, "selecteSeaonListener");
        this.selectSeasonListener = selecteSeaonListener;
    }

    public final void setStartNewVodAtyListener(Function0 startNewVodAtyListener) {
        Intrinsics.checkNotNullParameter(startNewVodAtyListener, "startNewVodAtyListener");
        this.startNewVodAtyListener = startNewVodAtyListener;
    }

    public final void selectPlayIndex(int index, boolean skipAnim) {
        // The index is stored in every case, so SelectionDataCallback can highlight it once the
        // program list is set. The selector is updated here only when inflated and skipAnim is
        // false, with -1 as the series number.
        this.playIndex = index;
        if (skipAnim || !this.isInflated) {
            return;
        }
        VodSelectionView vodSelectionView = (VodSelectionView) getCachedView(R.id.mSelectionView);
        Intrinsics.checkNotNullExpressionValue(vodSelectionView, "mSelectionView");
        vodSelectionView.selectEpisode(this.playIndex, -1);
    }

    public final void setAssetData(final AssetData assetData, String type, String contentId, Function2 itemChangeListener) {
        Intrinsics.checkNotNullParameter(assetData, "assetData");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        // All arguments are stored before the inflation check so the inflate callback can replay
        // this call.
        this.assetData = assetData;
        this.type = type;
        this.contentId = contentId;
        this.itemChangeListener = itemChangeListener;
        if (!this.isInflated) {
            return;
        }
        // For type "0" the choose area shows when there is more than one episode or more than one
        // season; for other types only the season count matters. Null lists count as 0. When
        // neither case holds, the choose area and the selector are hidden and the method stops.
        if (Intrinsics.areEqual(type, "0")) {
            List<SimpleProgramList> simpleProgramList = assetData.getSimpleProgramList();
            if ((simpleProgramList != null ? simpleProgramList.size() : 0) > 1) {
                ((AutoFrameLayout) getCachedView(R.id.flChoose)).setVisibility(View.VISIBLE);
            } else {
                List<SameSeasonSeriesBean> sameSeasonSeriesList = assetData.getSameSeasonSeriesList();
                if ((sameSeasonSeriesList != null ? sameSeasonSeriesList.size() : 0) > 1) {
                    ((AutoFrameLayout) getCachedView(R.id.flChoose)).setVisibility(View.VISIBLE);
                } else {
                    ((VodSelectionView) getCachedView(R.id.mSelectionView)).setOffset(false);
                    ((AutoFrameLayout) getCachedView(R.id.flChoose)).setVisibility(View.GONE);
                    ((VodSelectionView) getCachedView(R.id.mSelectionView)).setVisibility(View.GONE);
                    return;
                }
            }
        } else {
            List<SameSeasonSeriesBean> sameSeasonSeriesList2 = assetData.getSameSeasonSeriesList();
            if ((sameSeasonSeriesList2 != null ? sameSeasonSeriesList2.size() : 0) > 1) {
                ((AutoFrameLayout) getCachedView(R.id.flChoose)).setVisibility(View.VISIBLE);
            } else {
                ((VodSelectionView) getCachedView(R.id.mSelectionView)).setOffset(false);
                ((AutoFrameLayout) getCachedView(R.id.flChoose)).setVisibility(View.GONE);
                ((VodSelectionView) getCachedView(R.id.mSelectionView)).setVisibility(View.GONE);
                return;
            }
        }
        // For example, type "0" with one episode and three seasons: the seasons make the choose
        // area show, the season row shows, and the episode count of 1 then hides the selector.
        List<SameSeasonSeriesBean> sameSeasonSeriesList3 = assetData.getSameSeasonSeriesList();
        if ((sameSeasonSeriesList3 != null ? sameSeasonSeriesList3.size() : 0) > 1) {
            List<SameSeasonSeriesBean> sameSeasonSeriesList4 = assetData.getSameSeasonSeriesList();
            Intrinsics.checkNotNull(sameSeasonSeriesList4);
            Function2 comparator = SeasonComparator.INSTANCE;
            // Sorts the list returned by getSameSeasonSeriesList in place, highest season first,
            // so seasonIndex below is a position in that order.
            Collections.sort(sameSeasonSeriesList4, (first, second) -> compareWith(comparator, first, second));
            ((AutoFrameLayout) getCachedView(R.id.llSeanson)).setVisibility(View.VISIBLE);
            ((TextView) getCachedView(R.id.mTvChoose)).setVisibility(View.GONE);
            ((VodSelectionView) getCachedView(R.id.mSelectionView)).setOffset(true);
            List<SameSeasonSeriesBean> sameSeasonSeriesList5 = assetData.getSameSeasonSeriesList();
            if (sameSeasonSeriesList5 != null) {
                int index = 0;
                // Every match overwrites seasonIndex and the label, so the last match wins. With
                // no match, seasonIndex keeps its previous value (-1 at first) and the label is
                // left unchanged.
                for (Object obj : sameSeasonSeriesList5) {
                    int nextIndex = index + 1;
                    // Kotlin's indexed-loop guard, which throws once the counter wraps negative.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    SameSeasonSeriesBean sameSeasonSeriesBean = (SameSeasonSeriesBean) obj;
                    if (Intrinsics.areEqual(this.contentId, sameSeasonSeriesBean.getContentId())) {
                        this.seasonIndex = index;
                        ((TextView) getCachedView(R.id.tvSeanson)).setText(getFormattedText(R.string.detail_season, Integer.valueOf(sameSeasonSeriesBean.getSeasonNumber())));
                    }
                    index = nextIndex;
                }
            }
        } else {
            ((AutoFrameLayout) getCachedView(R.id.llSeanson)).setVisibility(View.GONE);
            ((VodSelectionView) getCachedView(R.id.mSelectionView)).setOffset(false);
        }
        // With one episode or none, the selector is hidden and the related label's layout is left
        // unchanged.
        List<SimpleProgramList> simpleProgramList2 = assetData.getSimpleProgramList();
        if ((simpleProgramList2 != null ? simpleProgramList2.size() : 0) <= 1) {
            ((VodSelectionView) getCachedView(R.id.mSelectionView)).setVisibility(View.GONE);
            return;
        }
        ((VodSelectionView) getCachedView(R.id.mSelectionView)).setVisibility(View.VISIBLE);
        // -2 is LayoutParams.WRAP_CONTENT for both sides; each margin is passed through
        // ScreenUtils.scale before use.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
        VodSelectionView mSelectionView = (VodSelectionView) getCachedView(R.id.mSelectionView);
        Intrinsics.checkNotNullExpressionValue(mSelectionView, "mSelectionView");
        LayoutParamsHelper.anchorTo(layoutParams, mSelectionView);
        int marginTop = 60;
        layoutParams.topMargin = ScreenUtils.scale(marginTop);
        layoutParams.leftMargin = ScreenUtils.scale(90);
        layoutParams.bottomMargin = ScreenUtils.scale(7);
        ((TextView) getCachedView(R.id.mTextRelated)).setLayoutParams(layoutParams);
        VodSelectionView vodSelectionView = (VodSelectionView) getCachedView(R.id.mSelectionView);
        List<SimpleProgramList> simpleProgramList3 = assetData.getSimpleProgramList();
        Intrinsics.checkNotNull(simpleProgramList3);
        // Passed to setProgramList; it highlights the playing episode by its series number, then
        // installs ProgramClickHandler for clicks.
        final class SelectionDataCallback extends Lambda implements Function0 {
            SelectionDataCallback() {
                super(0);
            }

            public final void onDataSet() {
                // The bound check keeps get from failing when playIndex is past the end. For
                // example, playIndex 5 with 3 episodes highlights nothing but still installs the
                // click handler.
                if (VodDetailBottomScrollView.this.getPlayIndex() < assetData.getSimpleProgramList().size()) {
                    ((VodSelectionView) VodDetailBottomScrollView.this.getCachedView(R.id.mSelectionView)).selectEpisode(VodDetailBottomScrollView.this.getPlayIndex(), assetData.getSimpleProgramList().get(VodDetailBottomScrollView.this.getPlayIndex()).getSeriesNumber());
                }
                ((VodSelectionView) VodDetailBottomScrollView.this.getCachedView(R.id.mSelectionView)).setOnItemClickListener(new ProgramClickHandler(VodDetailBottomScrollView.this, assetData));
            }

            @Override
            public Object invoke() {
                onDataSet();
                return Unit.INSTANCE;
            }
        }
        // The program list must be an ArrayList here, or the cast throws ClassCastException.
        vodSelectionView.setProgramList((ArrayList) simpleProgramList3, new SelectionDataCallback());
    }

    /**
     * Stores its arguments and sets hasRelatedData before the inflation check so the call can be
     * replayed. After inflation it passes columnId and restrict to the adapter. A non-null list,
     * even an empty one, shows the grid with those items, while null hides the grid and shows the
     * no-related tip.
     */
    public final void setRelatedData(List list, int columnId, boolean restrict) {
        this.relatedList = list;
        this.columnId = columnId;
        this.restrict = restrict;
        this.hasRelatedData = true;
        if (!this.isInflated) {
            return;
        }
        VodSimilarAdapter vodSimilarAdapter = this.relatedAdapter;
        if (vodSimilarAdapter != null) {
            vodSimilarAdapter.setColumnId(columnId);
        }
        VodSimilarAdapter vodSimilarAdapter2 = this.relatedAdapter;
        if (vodSimilarAdapter2 != null) {
            vodSimilarAdapter2.setRestrict(restrict);
        }
        if (list != null) {
            ((HorizontalGridView) getCachedView(R.id.mGridRelated)).setVisibility(View.VISIBLE);
            BaseAdapter2 baseAdapter2 = this.relatedAdapter;
            if (baseAdapter2 != null) {
                baseAdapter2.setItems(list);
                return;
            }
            return;
        }
        ((HorizontalGridView) getCachedView(R.id.mGridRelated)).setVisibility(View.GONE);
        ((TextView) getCachedView(R.id.mTextNoRelatedTip)).setVisibility(View.VISIBLE);
    }
}
