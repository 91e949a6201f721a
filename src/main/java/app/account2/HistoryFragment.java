/*
 * Shows history records (RecordBean) in a grid, with an edit toggle and a delete-all button above
 * it, and reacts to key and focus events. The presenter made in createPresenter hands data back
 * through showList, which fills the lazily built adapter or shows the no-records text. The
 * editMode flag links the click handler, the focus listeners, the back key and item clicks: in
 * edit mode an item click removes that record, otherwise it opens a topic or detail screen. Views
 * are looked up through viewCache, which fills on demand and empties in onDestroyView.
 */
package app.account2;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.brivotra.R;
import com.module.bean.Album;
import com.open.leanback.widget.VerticalGridView;
import com.zhy.autolayout.AutoRelativeLayout;

import app.coupon.HistoryAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.account.AppConfig;

import app.contract.AlbumView;
import app.contract.ListView2;

import app.presenter2.AlbumPresenter;

import app.data.DoubleButtonDialog;

import common.NoticeLogger;
import app.model.RecordBean;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import router.Router;

import app.ui.AnalyticsReporter2;
import app.ui.AppUtils;
import app.ui.DeviceUtils;

public final class HistoryFragment extends HostFragment<AlbumView> implements ListView2, View.OnClickListener {
    private boolean pendingRefresh;
    /**
     * True while items show cancel marks and clicks remove records; the edit button toggles it,
     * and it is reset by back or when the list becomes empty.
     */
    private boolean editMode;
    private DoubleButtonDialog confirmDialog;
    /**
     * Last value reported by the adapter's edge listener, returned by isInteractive.
     */
    private boolean listFocused;
    /**
     * Views found by id, keyed by Integer, so each id is searched in the layout only once per view
     * lifetime.
     */
    public Map viewCache = new LinkedHashMap();
    /**
     * Built on the first getAdapter call through AdapterFactory, so the grid and every handler
     * share one adapter instance.
     */
    private final Lazy adapter$delegate = LazyKt.lazy(AdapterFactory.INSTANCE);
    /**
     * Cleared by the first onStart, so only later starts reload data.
     */
    private boolean firstStart = true;

    private final HistoryAdapter getAdapter() {
        return (HistoryAdapter) this.adapter$delegate.getValue();
    }

    /**
     * Types 0 and 1 give the white delete icon and 2 the blue one; any other value leaves the icon
     * as it is. Only 0 and 1 are passed in this class.
     */
    private final void updateDeleteIcon(int focusType) {
        switch (focusType) {
            case 0:
                ((ImageView) findCachedView(R.id.mDeleteImg)).setImageResource(R.mipmap.vod_icon_del_white);
                return;
            case 1:
                ((ImageView) findCachedView(R.id.mDeleteImg)).setImageResource(R.mipmap.vod_icon_del_white);
                return;
            case 2:
                ((ImageView) findCachedView(R.id.mDeleteImg)).setImageResource(R.mipmap.vod_icon_del_blue);
                return;
            default:
                return;
        }
    }

    /**
     * Type 0 means unfocused outside edit mode, 1 focused, and 2 unfocused in edit mode. Types 0
     * and 1 give the white icon and 2 the blue one, so a blue pencil marks edit mode while focus
     * is elsewhere.
     */
    private final void updateEditIcon(int focusType) {
        switch (focusType) {
            case 0:
                ((ImageView) findCachedView(R.id.mEditImg)).setImageResource(R.mipmap.vod_icon_edit_white);
                return;
            case 1:
                ((ImageView) findCachedView(R.id.mEditImg)).setImageResource(R.mipmap.vod_icon_edit_white);
                return;
            case 2:
                ((ImageView) findCachedView(R.id.mEditImg)).setImageResource(R.mipmap.vod_icon_edit_blue);
                return;
            default:
                return;
        }
    }

    /**
     * Called from initView after the grid has its adapter; every listener reaches views through
     * findCachedView, so the layout must already exist.
     */
    private final void bindListeners() {
        getAdapter().setEdgeListener(new Function1() {
            @Override
            public Object invoke(Object hasFocus) {
                // The adapter passes a Boolean here; any other type would throw ClassCastException
                // on this cast.
                HistoryFragment.this.listFocused = (Boolean) hasFocus;
                return Unit.INSTANCE;
            }
        });
        // Moving up past the grid's top edge sends focus to the edit button.
        getAdapter().setUpEdgeAction(() -> {
            ((AutoRelativeLayout) findCachedView(R.id.mEditLayout)).requestFocus();
            return Unit.INSTANCE;
        });
        // In edit mode a click removes the record, otherwise it opens the album
        getAdapter().setItemClickListener(new Function2() {
            @Override
            public Object invoke(Object isDelete, Object item) {
            RecordBean bean = (RecordBean) item;
            if ((Boolean) isDelete) {
                addRecord(bean);
            } else {
                openAlbumDetail(bean.getAlbum());
            }
            return Unit.INSTANCE;
            }
        });
        // Edit and delete share this fragment as their click listener; onClick tells them apart by
        // view id.
        int i = R.id.mEditLayout;
        ((AutoRelativeLayout) findCachedView(i)).setOnFocusChangeListener((view, hasFocus) -> onEditFocusChange(this, view, hasFocus));
        int i2 = R.id.mDeleteLayout;
        ((AutoRelativeLayout) findCachedView(i2)).setOnFocusChangeListener((view, hasFocus) -> onDeleteFocusChange(this, view, hasFocus));
        ((AutoRelativeLayout) findCachedView(i)).setOnClickListener(this);
        ((AutoRelativeLayout) findCachedView(i2)).setOnClickListener(this);
    }

    /**
     * Receives the fragment explicitly. Losing focus keeps the pencil blue (type 2) in edit mode
     * and white (type 0) otherwise.
     */
    private static final void onEditFocusChange(HistoryFragment fragment, View v, boolean hasFocus) {
        if (fragment.editMode) {
            fragment.updateEditIcon(hasFocus ? 1 : 2);
        } else {
            fragment.updateEditIcon(hasFocus ? 1 : 0);
        }
    }

    private static final void onDeleteFocusChange(HistoryFragment fragment, View view, boolean hasFocus) {
        fragment.updateDeleteIcon(hasFocus ? 1 : 0);
    }

    /**
     * In edit mode it only shows a toast and returns. With an empty list it shows a toast and then
     * still builds the dialog. OK calls clearRecords, Cancel does nothing, and touching outside
     * does not close the dialog.
     */
    private final void showDeleteDialog(String message) {
        if (this.editMode) {
            DeviceUtils.showToastThrottled(getContext(), getResources().getString(R.string.toast_enter_cancel_mode));
            return;
        }
        if (getAdapter().getDataList().size() == 0) {
            DeviceUtils.showToastThrottled(getContext(), getResources().getString(R.string.empty_fav_play_recode));
        }
        DoubleButtonDialog doubleButtonDialog = new DoubleButtonDialog(getContext(), R.layout.layout_delete_dialog);
        this.confirmDialog = doubleButtonDialog;
        doubleButtonDialog.setMessage(message);
        DoubleButtonDialog doubleButtonDialog2 = this.confirmDialog;
        if (doubleButtonDialog2 != null) {
            doubleButtonDialog2.setPositiveButton(getResources().getString(R.string.dlg_ok), (dialog, which) -> clearRecords());
        }
        DoubleButtonDialog doubleButtonDialog3 = this.confirmDialog;
        if (doubleButtonDialog3 != null) {
            doubleButtonDialog3.setNegativeButton(getResources().getString(R.string.dlg_cancel), (dialog, which) -> {
            });
        }
        Dialog dialog = this.confirmDialog;
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
        }
        DoubleButtonDialog doubleButtonDialog4 = this.confirmDialog;
        if (doubleButtonDialog4 != null) {
            doubleButtonDialog4.show();
        }
        // Focus is placed on OK after show, so pressing select confirms the delete straight away.
        DoubleButtonDialog doubleButtonDialog5 = this.confirmDialog;
        if (doubleButtonDialog5 != null) {
            View positiveButton = doubleButtonDialog5.getPositiveButton();
            if (positiveButton != null) {
                positiveButton.requestFocus();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_record;
    }

    @Override
    protected boolean hasFocusedSetting() {
        return false;
    }

    /**
     * True when either header button holds focus; a view that cannot be found counts as unfocused.
     */
    @Override
    public boolean isHeaderFocused() {
        AutoRelativeLayout editLayout = (AutoRelativeLayout) findCachedView(R.id.mEditLayout);
        if (editLayout != null && editLayout.hasFocus()) {
            return true;
        }
        AutoRelativeLayout deleteLayout = (AutoRelativeLayout) findCachedView(R.id.mDeleteLayout);
        return deleteLayout != null && deleteLayout.hasFocus();
    }

    /**
     * Reports content to focus whenever the adapter holds any record, and logs the result of the
     * check.
     */
    @Override
    public boolean isPanelFocused() {
        NoticeLogger.log("History", "adapter.getDataList().isNotEmpty():" + (!getAdapter().getDataList().isEmpty()));
        return !getAdapter().getDataList().isEmpty();
    }

    @Override
    public boolean isInteractive() {
        return this.listFocused;
    }

    /**
     * Moves focus into the grid only when there are records; with an empty list, focus stays where
     * it was.
     */
    @Override
    public void onPanelShown() {
        if (getAdapter().getDataList().size() > 0) {
            VerticalGridView mGridView = (VerticalGridView) findCachedView(R.id.mGridView);
            if (mGridView != null) {
                mGridView.requestFocus();
            }
        }
    }

    /**
     * Drops cached views after the parent tears down the view, so a recreated layout is searched
     * again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * Returns the cached view for the id, or finds it under the root view and caches it. It
     * returns null, and caches nothing, before the view exists or when the id is absent. Callers
     * that cast and dereference the result directly rely on the id being in fragment_record.
     */
    public View findCachedView(int id) {
        Map map = this.viewCache;
        View view = (View) map.get(Integer.valueOf(id));
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            if (view == null) {
                return null;
            }
            map.put(Integer.valueOf(id), view);
        }
        return view;
    }

    /**
     * Runs from the delete dialog's OK button. It clears the presenter's selected album and the
     * adapter, resets the pencil to white, shows the no-records text, fires the left listener and
     * sets the total to 0. showDeleteDialog only opens outside edit mode.
     */
    protected final void clearRecords() {
        getPresenter().setSelectedAlbum(null);
        getAdapter().clear();
        updateEditIcon(0);
        ((TextView) findCachedView(R.id.mTextNoRecords)).setVisibility(View.VISIBLE);
        Function0<Unit> leftListener = getLeftListener();
        if (leftListener != null) {
            leftListener.invoke();
        }
        ((TextView) findCachedView(R.id.mTotalText)).setText(String.valueOf(getAdapter().getDataList().size()));
    }

    /**
     * Runs for an item click in edit mode. It marks the bean's album as selected on the presenter
     * and removes the bean from the adapter. If that empties the list, edit mode ends and the
     * empty state is shown; otherwise focus returns to the grid. The total then shows the
     * remaining count: for example, removing one of 3 records shows 2.
     */
    protected final void addRecord(RecordBean bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        getPresenter().setSelectedAlbum(bean.getAlbum());
        getAdapter().removeItem(bean);
        if (getAdapter().getDataList().size() == 0) {
            updateEditIcon(0);
            this.editMode = false;
            getAdapter().setShowCancel(this.editMode);
            ((TextView) findCachedView(R.id.mTextNoRecords)).setVisibility(View.VISIBLE);
            Function0<Unit> leftListener = getLeftListener();
            if (leftListener != null) {
                leftListener.invoke();
            }
        } else {
            View gridView = (VerticalGridView) findCachedView(R.id.mGridView);
            if (gridView != null) {
                gridView.requestFocus();
            }
        }
        ((TextView) findCachedView(R.id.mTotalText)).setText(String.valueOf(getAdapter().getDataList().size()));
    }

    /**
     * An album whose type equals the configured topic type opens the topic screen with its title,
     * alias, poster and background. Any other album opens the detail screen with its content id,
     * shelve type and play type "1". Both tag the entrance as coming from history.
     */
    protected final void openAlbumDetail(Album programModel) {
        Intrinsics.checkNotNullParameter(programModel, "programModel");
        if (Intrinsics.areEqual(AppConfig.Companion.getTopicAlbumType(), programModel.getAlbumType())) {
            Router.start$default(Router.build("http://module_vod/TopicActivity").putExtra("extra_topic_column_id", programModel.getContentId()).putExtra("extra_topic_name", programModel.getAlbumTitle()).putExtra("extra_topic_alias", programModel.getAlias()).putExtra("extra_topic_poster", programModel.getAlbumPic()).putExtra("extra_topic_background", programModel.getAlbumBackgroud()).putExtra("extra_play_entrance", "history_special").putExtra("extra_from_router", true).flags(262144), getContext(), null, 2, null);
        } else {
            Router.start$default(Router.build("http://module_vod/VodDetailsActivity").putExtra("extra_content_id", programModel.getContentId()).putExtra("extra_play_type", "1").putExtra("extra_type", programModel.getShelveType()).putExtra("extra_umeng_event_key", AnalyticsReporter2.PlayChannels.keys.getEventKey()).putExtra("extra_play_entrance", "history").putExtra("extra_from_router", true).flags(262144), getContext(), null, 2, null);
        }
    }

    @Override
    public AlbumView createPresenter() {
        return new AlbumPresenter(this, this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Skip the reload on the first start
        if (this.firstStart) {
            this.firstStart = false;
        } else {
            // Every later start asks the presenter to load the data again.
            getPresenter().loadData();
        }
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    /**
     * Needs the inflated layout: the grid is checked non-null, so a missing mGridView throws here.
     * Stable ids are set before the adapter is attached. The empty text stays hidden until
     * showList or a removal reveals it.
     */
    @Override
    public void initView() {
        getAdapter().setHasStableIds(true);
        int i = R.id.mGridView;
        VerticalGridView verticalGridView = (VerticalGridView) findCachedView(i);
        Intrinsics.checkNotNullExpressionValue(verticalGridView, "mGridView");
        AppUtils.setupTouchList$default(verticalGridView, true, false, null, 6, null);
        ((VerticalGridView) findCachedView(i)).setAdapter(getAdapter());
        int i2 = R.id.mTextNoRecords;
        ((TextView) findCachedView(i2)).setVisibility(View.GONE);
        ((TextView) findCachedView(i2)).setText(getString(R.string.empty_fav_play_recode));
        bindListeners();
    }

    /**
     * Edit toggles editMode and tells the adapter to show or hide cancel marks. It picks the
     * pencil icon from focus (1 when focused, else 2 in edit mode or 0 outside it), moves focus to
     * the grid and redraws every item. Delete opens the confirmation for removing all records.
     */
    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        int id = v.getId();
        if (id == R.id.mEditLayout) {
            this.editMode = !this.editMode;
            getAdapter().setShowCancel(this.editMode);
            if (this.editMode) {
                updateEditIcon(v.hasFocus() ? 1 : 2);
            } else {
                updateEditIcon(v.hasFocus() ? 1 : 0);
            }
            View gridView = (VerticalGridView) findCachedView(R.id.mGridView);
            if (gridView != null) {
                gridView.requestFocus();
            }
            getAdapter().notifyDataSetChanged();
        } else if (id == R.id.mDeleteLayout) {
            String string = getResources().getString(R.string.vod_delete_all_records);
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st\u2026g.vod_delete_all_records)");
            showDeleteDialog(string);
        }
    }

    /**
     * Key codes follow Android KeyEvent: 4 is back, 20 down and 21 left. Back first leaves edit
     * mode and consumes the key. Outside edit mode, back (and left on the edit button) is consumed
     * only when a left listener exists, because invoke returns non-null Unit. Down from the header
     * is swallowed while the no-records text is visible (0 is View.VISIBLE), which keeps focus on
     * the header. Any other key returns false.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (keyCode != 4) {
            if (keyCode != 20) {
                if (keyCode == 21 && ((AutoRelativeLayout) findCachedView(R.id.mEditLayout)).hasFocus()) {
                    Function0<Unit> leftListener = getLeftListener();
                    return (leftListener != null ? leftListener.invoke() : null) != null;
                }
            } else if (((AutoRelativeLayout) findCachedView(R.id.mEditLayout)).hasFocus() || ((AutoRelativeLayout) findCachedView(R.id.mDeleteLayout)).hasFocus()) {
                TextView textView = (TextView) findCachedView(R.id.mTextNoRecords);
                if (textView != null && textView.getVisibility() == 0) {
                    return true;
                }
            }
            return false;
        } else if (this.editMode) {
            this.editMode = false;
            updateEditIcon(0);
            getAdapter().setShowCancel(this.editMode);
            getAdapter().notifyDataSetChanged();
            return true;
        } else {
            Function0<Unit> leftListener2 = getLeftListener();
            return (leftListener2 != null ? leftListener2.invoke() : null) != null;
        }
    }

    @Override
    protected void onFirstLoad() {
    }

    /**
     * A null list and an empty list both take the empty path: the left listener fires, the total
     * shows 0, the adapter is cleared and the no-records text appears. A non-empty list replaces
     * the adapter data, and the total shows the adapter's size afterwards; for example, 5 items
     * show 5.
     */
    @Override
    public void showList(List list) {
        int i;
        if (list != null) {
            i = list.size();
        } else {
            i = 0;
        }
        if (i > 0) {
            getAdapter().setData(list);
            int size = getAdapter().getDataList().size();
            TextView textView = (TextView) findCachedView(R.id.mTotalText);
            if (textView != null) {
                textView.setText(String.valueOf(size));
            }
            TextView textView2 = (TextView) findCachedView(R.id.mTextNoRecords);
            if (textView2 != null) {
                textView2.setVisibility(View.GONE);
            }
            return;
        }
        Function0<Unit> leftListener = getLeftListener();
        if (leftListener != null) {
            leftListener.invoke();
        }
        TextView textView3 = (TextView) findCachedView(R.id.mTotalText);
        if (textView3 != null) {
            textView3.setText("0");
        }
        getAdapter().clear();
        TextView textView4 = (TextView) findCachedView(R.id.mTextNoRecords);
        if (textView4 != null) {
            textView4.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return this.pendingRefresh;
    }
}
