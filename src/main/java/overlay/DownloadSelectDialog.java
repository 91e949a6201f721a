/*
 * Dialog docked at the screen's end edge that lets the user choose episodes, a source, a season
 * and a storage device for a download. It implements VodDownloadView. A presenter, built on first
 * use by createPresenter, drives the dialog through the view methods. The listeners wired in
 * initViews send the user's choices back to that presenter. The presenter starts when the dialog
 * attaches to its window and stops when it detaches, and loadDetail passes it the asset. The
 * source row is backed by a SourceAdapter, which is also created on first use.
 */
package overlay;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import com.download.R;
import com.download.activity.DownloadActivity;
import com.download.view.LoadingView;
import com.module.bean.DefinitionBean;
import com.module.view.SelectionView;
import com.rentarex.result.AssetData;
import com.rentarex.result.SameSeasonSeriesBean;
import com.rentarex.result.SimpleProgramList;
import com.widget.recyclerView.LinearLayoutManagerTV;
import com.widget.recyclerView.RecyclerViewTV;
import com.zhy.autolayout.AutoFrameLayout;

import app.data.SeasonPopup;
import app.ui.ActivityNavigator;
import app.ui.DeviceUtils;
import app.ui.ResourceHelper;

import kotlin.jvm.internal.Intrinsics;

import download.vod.detail.VodDownloadPresenter;

import downloading.SourceAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import i3.HostFragment;
import i3.VodDownloadView;

import screen.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频下载选择对话框
 */
public final class DownloadSelectDialog extends Dialog implements VodDownloadView {

    /**
     * The constructor's context, handed to the presenter in createPresenter.
     */
    private final Context context;
    /**
     * Filled by createPresenter on the first getValue; every later call returns that same
     * presenter.
     */
    private final Lazy presenterLazy;
    /**
     * Filled on first use by AdapterCreator, so all calls to getAdapter within this dialog see one
     * SourceAdapter.
     */
    private final Lazy adapterLazy;

    private final SourceAdapter getAdapter() {
        return (SourceAdapter)this.adapterLazy.getValue();
    }

    private final HostFragment getPresenter() {
        return (HostFragment)this.presenterLazy.getValue();
    }

    /**
     * Static bridge that lets the anonymous listeners reach the private getPresenter.
     */
    public static final HostFragment access$getPresenter(DownloadSelectDialog $this) {
        return $this.getPresenter();
    }

    /**
     * Must run after setContentView: every findViewById here reads the inflated
     * dialog_download_select layout, and a missing view returns null and throws on use.
     */
    private final void initViews() {
        ((SelectionView)this.findViewById(R.id.mSelectionView)).enableSelectFirst();
        LinearLayoutManagerTV layoutManager = new LinearLayoutManagerTV(this.getContext(), 0, false);
        int rcAudioId = R.id.mRcAudio;
        RecyclerViewTV recyclerView = (RecyclerViewTV)this.findViewById(rcAudioId);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView = (RecyclerViewTV)this.findViewById(rcAudioId);
        recyclerView.setSelectedItemAtCentered(true);
        recyclerView = (RecyclerViewTV)this.findViewById(rcAudioId);
        recyclerView.setInterceptLeftEvent(true);
        // Stable ids are set before the adapter is attached, because RecyclerView throws if this
        // flag changes while the adapter has observers.
        this.getAdapter().setHasStableIds(true);
        recyclerView = (RecyclerViewTV)this.findViewById(rcAudioId);
        recyclerView.setAdapter(this.getAdapter());
        ((AutoFrameLayout)this.findViewById(R.id.mFlSeason)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                // A click on the season box goes to the presenter's showSeasons.
                showProgramList(DownloadSelectDialog.this, it);
            }
        });
        ((SelectionView)this.findViewById(R.id.mSelectionView)).setOnItemClickListener(new Function2() {
            public final Boolean onItemClick(int index, SimpleProgramList simpleProgramList) {
                Intrinsics.checkNotNullParameter(simpleProgramList, "simpleProgramList");
                // Sends the chosen episode to the presenter with false as the first argument. The
                // listener then returns false to the SelectionView.
                DownloadSelectDialog.access$getPresenter(DownloadSelectDialog.this).selectEpisode(false, simpleProgramList);
                return false;
            }

            @Override
            public Object invoke(Object index, Object simpleProgramList) {
                // Kotlin calls invoke with boxed arguments, so the index is unboxed and the item
                // cast before delegating.
                return onItemClick(((Number) index).intValue(), (SimpleProgramList) simpleProgramList);
            }
        });
        this.getAdapter().setOnSourceSelectedListener(new Function1() {
            public final void onSourceSelected(int index) {
                DownloadSelectDialog.access$getPresenter(DownloadSelectDialog.this).onSourceSelected(index);
            }

            @Override
            public Object invoke(Object index) {
                onSourceSelected(((Number) index).intValue());
                // Function1 must return an object, so the Unit singleton stands in for a void
                // result.
                return Unit.INSTANCE;
            }
        });
        ((Button)this.findViewById(R.id.mBtDownload)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                DownloadSelectDialog.this.getPresenter().onDownloadClick();
            }
        });
        ((Button)this.findViewById(R.id.mBtDownloadList)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                // Opens DownloadActivity, then dismisses this dialog so that it does not stay
                // above the list.
                ActivityNavigator navigator = ActivityNavigator.INSTANCE;
                Context context = DownloadSelectDialog.this.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                navigator.start(context, DownloadActivity.class);
                DownloadSelectDialog.this.dismiss();
            }
        });
    }

    private static final void showProgramList(DownloadSelectDialog this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getPresenter().showSeasons();
    }

    @Override
    public void hideSeasonSelector() {
        ((AutoFrameLayout)this.findViewById(R.id.mFlSeason)).setVisibility(View.GONE);
    }

    /**
     * Empties the source list and hides the audio group. showDefinitions shows the group again and
     * refills the list.
     */
    @Override
    public void resetPlayState() {
        this.getAdapter().clear();
        ((Group)this.findViewById(R.id.mGroupAudio)).setVisibility(View.GONE);
    }

    @Override
    public void clearSubtitles() {
        ((Group)this.findViewById(R.id.mGroupSubtitles)).setVisibility(View.GONE);
    }

    /**
     * Only shows a centred toast with the insert-storage string; no view is hidden or changed.
     */
    @Override
    public void hideDevice() {
        DeviceUtils.showCenterToast(this.getContext(), this.getContext().getString(R.string.download_please_insert_storage));
    }

    @Override
    public void showDefinitions(DefinitionBean definitionBean) {
        Intrinsics.checkNotNullParameter(definitionBean, "definitionBean");
        ((Group)this.findViewById(R.id.mGroupAudio)).setVisibility(View.VISIBLE);
        // The selection goes back to position 0 before setSources replaces the list.
        this.getAdapter().setSelectedPosition(0);
        this.getAdapter().setSources(definitionBean.getSourceList());
    }

    @Override
    public void showMessage(boolean isEnable, String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        // Showing an error also asks the presenter to hide the loading view after a delay. Hiding
        // leaves the old text in place and only hides the view.
        if (isEnable) {
            ((TextView)this.findViewById(R.id.mTvError)).setVisibility(View.VISIBLE);
            ((TextView)this.findViewById(R.id.mTvError)).setText(msg);
            this.getPresenter().hideLoadingDelayed();
        } else {
            ((TextView)this.findViewById(R.id.mTvError)).setVisibility(View.GONE);
        }
    }

    /**
     * The season box is made visible again here, which undoes hideSeasonSelector.
     */
    @Override
    public void setSeason(int index) {
        ((AutoFrameLayout)this.findViewById(R.id.mFlSeason)).setVisibility(View.VISIBLE);
        TextView seasonView = (TextView)this.findViewById(R.id.mTvSeason);
        // Formats detail_season with the index, e.g. index 2 fills the string's placeholder with
        // 2.
        String seasonText = this.getContext().getString(R.string.detail_season, index);
        seasonView.setText(seasonText);
    }

    /**
     * 0 and 8 are View.VISIBLE and View.GONE.
     */
    @Override
    public void showLoading(boolean visible) {
        ((LoadingView)this.findViewById(R.id.mLoadingView)).setVisibility(visible ? 0 : 8);
    }

    @Override
    public void showSubtitles(String subtitles) {
        Intrinsics.checkNotNullParameter(subtitles, "subtitles");
        ((Group)this.findViewById(R.id.mGroupSubtitles)).setVisibility(View.VISIBLE);
        ((TextView)this.findViewById(R.id.mTvSubtitlesName)).setText(subtitles);
    }

    @Override
    public void showDevice(String diskName) {
        Intrinsics.checkNotNullParameter(diskName, "diskName");
        ((TextView)this.findViewById(R.id.mTvStorageName)).setText(diskName);
    }

    @Override
    public void onDeviceRemoved() {
        // The check lets a removal event that arrives after the dialog has closed do nothing.
        if (this.isShowing()) {
            this.dismiss();
        }

    }

    @Override
    public void showEpisodes() {
        ((SelectionView)this.findViewById(R.id.mSelectionView)).resetIndexes();
    }

    /**
     * Opens a SeasonPopup anchored to the season box, with the arrow image. Picking a season
     * reloads play info for that season's content id and moves the episode selector to its first
     * page. The not-null checks throw if the layout lacks either view.
     */
    @Override
    public void showSeasonList(List sameSeasonSeriesList, int currentContentId) {
        Intrinsics.checkNotNullParameter(sameSeasonSeriesList, "sameSeasonSeriesList");
        Context context = this.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        SeasonPopup popup = new SeasonPopup(context);
        AutoFrameLayout seasonLayout = (AutoFrameLayout)this.findViewById(R.id.mFlSeason);
        Intrinsics.checkNotNullExpressionValue(seasonLayout, "mFlSeason");
        ImageView arrowView = (ImageView)this.findViewById(R.id.mIvArrow);
        Intrinsics.checkNotNullExpressionValue(arrowView, "mIvArrow");
        popup.showAt(seasonLayout, sameSeasonSeriesList, currentContentId, arrowView, new Function1() {
            public final void onSeasonSelected(SameSeasonSeriesBean it) {
                Intrinsics.checkNotNullParameter(it, "it");
                DownloadSelectDialog.access$getPresenter(DownloadSelectDialog.this).loadPlayInfo(it.getContentId());
                ((SelectionView)DownloadSelectDialog.this.findViewById(R.id.mSelectionView)).selectFirstPage();
            }

            @Override
            public Object invoke(Object it) {
                onSeasonSelected((SameSeasonSeriesBean) it);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * showBottomMenu is a View visibility value. Series are loaded only when it is 0 (VISIBLE) and
     * a list is present; e.g. 8 hides the selector and skips loading.
     */
    @Override
    public void setEpisodesVisibility(int showBottomMenu, List list) {
        ((SelectionView)this.findViewById(R.id.mSelectionView)).setVisibility(showBottomMenu);
        if (showBottomMenu == 0 && list != null) {
            SelectionView selectionView = (SelectionView)this.findViewById(R.id.mSelectionView);
            Intrinsics.checkNotNullExpressionValue(selectionView, "mSelectionView");
            // The list must be an ArrayList or the cast throws. No callback once loaded.
            selectionView.loadSeries((ArrayList)list, null);
        }

    }

    @Override
    public void showErrorCode(String errCode) {
        Intrinsics.checkNotNullParameter(errCode, "errCode");
        ResourceHelper helper = ResourceHelper.INSTANCE;
        Context context = this.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // getErrorMessage$default is Kotlin's default-argument bridge. Mask 4 marks the third
        // parameter as defaulted, so the false passed there is replaced by that parameter's
        // default.
        String message = ResourceHelper.getErrorMessage$default(helper, context, errCode, false, 4, null);
        DeviceUtils.showCenterToast(this.getContext(), message);
    }

    /**
     * The presenter gets this dialog as its VodDownloadView.
     */
    public HostFragment createPresenter() {
        // presenterLazy calls this once; a direct call builds a second, separate presenter.
        return new VodDownloadPresenter(this.context, (VodDownloadView)this);
    }

    public final void loadDetail(AssetData detail, String type) {
        Intrinsics.checkNotNullParameter(detail, "detail");
        Intrinsics.checkNotNullParameter(type, "type");
        // Creates the presenter first if this is its first use.
        this.getPresenter().updateAssetData(detail, type);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The presenter's lifecycle follows window attachment: onStart here, and onStop in
        // onDetachedFromWindow.
        this.getPresenter().onStart();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_download_select);
        this.initViews();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.getPresenter().onStop();
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = this.getWindow();
        if (window != null) {
            // Width is 980 design units converted to pixels and height is -1 (MATCH_PARENT).
            // Gravity 8388613 is Gravity.END, so the dialog fills the height along the end edge.
            window.setLayout(ScreenUtils.designToPx(980), -1);
            window.setGravity(8388613);
        }

    }

    public DownloadSelectDialog(Context mContext) {
        super(mContext, R.style.InputPasswordDialog);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.context = mContext;
        // Nothing is built in the constructor; the presenter and the adapter both wait until first
        // use.
        this.presenterLazy = LazyKt.lazy(new Function0() {
            @Override
            public final HostFragment invoke() {
                return DownloadSelectDialog.this.createPresenter();
            }
        });
        // Every dialog shares the one AdapterCreator, but each lazy still gets its own adapter
        // because invoke builds a new one.
        this.adapterLazy = LazyKt.lazy(AdapterCreator.instance);
    }
}
