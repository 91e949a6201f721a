/*
 * Binds watch-history records into a grid of poster cells and drives remote-control focus over
 * them. Each bind loads the poster, fills the title and progress text, and attaches key, focus,
 * touch and click listeners that close over the holder and record. The key handler treats rows as
 * five wide. It reports Left presses through edgeListener, hands Up on the first five positions to
 * upEdgeAction, and moves Right from the last column to the next on-screen child. The showCancel
 * flag is read by binding, focus, touch and click handling, and clicks report it with the record
 * to itemClickListener.
 */
package app.coupon;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivotra.R;
import com.module.bean.Link;

import app.util.DateUtils;
import app.util.LocaleUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import app.adapter3.BaseAdapter2;
import app.adapter3.ViewHolder;

import app.ui.AnimationHelper;
import app.ui.ImageLoader2;

import app.bridge2.AppEnvironment;

import u2.DrawableUtils;

import app.model.RecordBean;

public final class HistoryAdapter extends BaseAdapter2 {

    /**
     * Receives the current showCancel value and the clicked RecordBean; no call is made while it
     * is null.
     */
    private Function2 itemClickListener;
    /**
     * Told on each Left key press whether the item sits in the leftmost column (true) or not
     * (false).
     */
    private Function1 edgeListener;
    /**
     * Captured in onAttachedToRecyclerView; while it is null, indexOfChild returns 0 and the
     * Right-edge jump does nothing.
     */
    private RecyclerView recyclerView;
    /**
     * Setting this does not rebind, so rows already on screen change only on their next focus,
     * touch or bind.
     */
    private boolean showCancel;
    /**
     * One scaler shared by every row; focus gain scales a row's view up by 1.1 and focus loss
     * scales it back.
     */
    private AnimationHelper focusScaler = new AnimationHelper();
    /**
     * Run when Up is pressed on adapter positions 0 to 4, the first row.
     */
    private Function0 upEdgeAction;

    public final void setEdgeListener(Function1 edgeListener) {
        this.edgeListener = edgeListener;
    }

    public final void setShowCancel(boolean showCancel) {
        this.showCancel = showCancel;
    }

    public final void setItemClickListener(Function2 itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public final void setUpEdgeAction(Function0 upEdgeAction) {
        this.upEdgeAction = upEdgeAction;
    }

    public HistoryAdapter() {
        // Every row uses item_vod_record_list, the same layout SubscribeAdapter uses.
        super(R.layout.item_vod_record_list, null, 2, null);
    }

    @Override
    public void convert(ViewHolder holder, Object item) {
        // Items must be RecordBean; any other type fails here with ClassCastException.
        bindItem(holder, (RecordBean) item);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Stored so the key handler can look up sibling child views for the Right-edge jump.
        this.recyclerView = recyclerView;
    }

    protected void bindItem(final ViewHolder holder, final RecordBean bean) {
        Drawable placeholder = DrawableUtils.getDrawable(getContext(), R.drawable.bg_placehoder);
        ImageLoader2 imageLoader = ImageLoader2.instance;
        String poster = bean.getAlbum().getAlbumPic();
        ImageView iPoster = (ImageView) holder.getView(R.id.ivProPoster);
        Context context = getContext();
        // The bg_placehoder drawable is passed as the placeholder for loading the album poster
        // into ivProPoster.
        ImageLoader2.loadUrlPlaceholderDefaults(imageLoader, poster, iPoster, context, placeholder, 0, null, 48, null);
        TextView tvUpdateNum = (TextView) holder.getView(R.id.tvUpdateNum);
        bindUpdateText(tvUpdateNum, bean);
        // The title comes from LocaleUtils.pickLocalized over the album title and alias. The 4K
        // tag shows only when the content type is "3" and the product adapter reports 4K support.
        holder.setText(R.id.tvVideoName, LocaleUtils.pickLocalized(bean.getAlbum().getAlbumTitle(), bean.getAlbum().getAlias()))
                .setVisible(R.id.mImg4kTag, Intrinsics.areEqual(bean.getAlbum().getContentType(), "3") && AppEnvironment.INSTANCE.getProductAdapter().isSupport4k());
        final View broader = (View) holder.getView(R.id.broader);
        // Listeners are replaced on every bind, so the lambdas always capture the holder and
        // record currently bound to this view.
        holder.itemView.setOnKeyListener((v, keyCode, event) -> handleKey(holder, this, v, keyCode, event));
        // Recycled views keep their old visibility, so the cancel overlay is set on every bind: it
        // is shown only in cancel mode, for a row that already holds focus.
        if (this.showCancel && holder.itemView.hasFocus()) {
            holder.setVisible(R.id.rlCancel, true);
        } else {
            holder.setVisible(R.id.rlCancel, false);
        }
        holder.itemView.setOnFocusChangeListener((v, hasFocus) -> onFocusChanged(holder, broader, this, v, hasFocus));
        holder.itemView.setOnTouchListener((v, event) -> onTouchToggleCancel(this, holder, v, event));
        holder.itemView.setOnClickListener((v) -> onItemClick(this, bean, v));
    }

    private final void bindUpdateText(TextView tvUpdateNum, RecordBean bean) {
        // Color and visibility are reset on each call because a recycled view may still carry them
        // from an earlier item.
        tvUpdateNum.setTextColor(-1);
        tvUpdateNum.setVisibility(View.VISIBLE);
        // Shelve type "1" shows elapsed record time; any other value puts the album's play index
        // title into history_watched_series.
        if (bean.getAlbum().getShelveType().equals("1")) {
            Link link = bean.getLink();
            // A missing link, or a record time of zero or less, leaves the view visible but with
            // empty text.
            if (link != null && link.getRecordTime() > 0) {
                // The record time is divided by 1000 in integer arithmetic before formatting, so
                // 95000 becomes 95.
                Object[] objArr = new Object[]{DateUtils.formatDuration(link.getRecordTime() / 1000L)};
                String tips = getContext().getString(R.string.history_watched_movies, objArr);
                // Html.fromHtml renders any markup in the formatted resource string as styling.
                tvUpdateNum.setText(Html.fromHtml(tips));
            } else {
                tvUpdateNum.setText("");
            }
        } else {
            Object[] objArr = new Object[]{bean.getAlbum().getPlayIndexTitle()};
            String tips = getContext().getString(R.string.history_watched_series, objArr);
            tvUpdateNum.setText(Html.fromHtml(tips));
        }
    }

    /**
     * Returns the view's index among the RecyclerView's currently laid-out children, which differs
     * from the adapter position once the grid scrolls. It returns 0 when the view is not a child
     * or nothing is attached.
     */
    private final int indexOfChild(View view) {
        RecyclerView recyclerView = this.recyclerView;
        int count = recyclerView != null ? recyclerView.getChildCount() : 0;
        for (int i = 0; i < count; i++) {
            RecyclerView recyclerView2 = this.recyclerView;
            if (Intrinsics.areEqual(view, recyclerView2 != null ? recyclerView2.getChildAt(i) : null)) {
                return i;
            }
        }
        return 0;
    }

    // The grid shows five items per row.
    private static final boolean handleKey(ViewHolder holder, HistoryAdapter this$0, View v, int keyCode, KeyEvent event) {
        boolean consumed = false;
        // Only key-down events are considered; key-up and other actions return false.
        switch (event.getAction()) {
            case KeyEvent.ACTION_DOWN:
                switch (keyCode) {
                    case KeyEvent.KEYCODE_DPAD_LEFT:
                        // The column is the position modulo 5: position 10 gives 0, so
                        // edgeListener gets true, and position 12 gives 2, so it gets false.
                        if (holder.getAdapterPosition() % 5 == 0) {
                            if (this$0.edgeListener != null) {
                                Function1 callback = this$0.edgeListener;
                                callback.invoke(Boolean.TRUE);
                            }
                        } else if (this$0.edgeListener != null) {
                            Function1 callback = this$0.edgeListener;
                            callback.invoke(Boolean.FALSE);
                        }
                        // Left is never consumed, so the framework still moves focus after the
                        // listener runs.
                        consumed = false;
                        break;
                    case KeyEvent.KEYCODE_DPAD_UP:
                        // Positions 0 to 4 form the top row. Up there runs upEdgeAction and is
                        // consumed, so focus does not leave on its own; any other position falls
                        // back to default focus search.
                        switch (holder.getAdapterPosition()) {
                            case 0:
                                if (this$0.upEdgeAction != null) {
                                    Function0 callback = this$0.upEdgeAction;
                                    callback.invoke();
                                }
                                consumed = true;
                                break;
                            case 1:
                                if (this$0.upEdgeAction != null) {
                                    Function0 callback = this$0.upEdgeAction;
                                    callback.invoke();
                                }
                                consumed = true;
                                break;
                            case 2:
                                if (this$0.upEdgeAction != null) {
                                    Function0 callback = this$0.upEdgeAction;
                                    callback.invoke();
                                }
                                consumed = true;
                                break;
                            case 3:
                                if (this$0.upEdgeAction != null) {
                                    Function0 callback = this$0.upEdgeAction;
                                    callback.invoke();
                                }
                                consumed = true;
                                break;
                            case 4:
                                if (this$0.upEdgeAction != null) {
                                    Function0 callback = this$0.upEdgeAction;
                                    callback.invoke();
                                }
                                consumed = true;
                                break;
                            default:
                                consumed = false;
                                break;
                        }
                        break;
                    case KeyEvent.KEYCODE_DPAD_RIGHT:
                        // On the last item Right is consumed; elsewhere only column 4 intercepts
                        // it.
                        if (holder.getAdapterPosition() != this$0.getItemCount() - 1) {
                            // Position 9 gives 9 % 5 = 4, so focus goes to the next laid-out
                            // child, the first cell of the next row. The key is consumed even when
                            // no such child exists.
                            if (holder.getAdapterPosition() % 5 == 4) {
                                RecyclerView recyclerView = this$0.recyclerView;
                                View nextChild;
                                if (recyclerView != null && (nextChild = recyclerView.getChildAt(this$0.indexOfChild(holder.itemView) + 1)) != null) {
                                    nextChild.requestFocus();
                                }
                                consumed = true;
                            }
                        } else {
                            // last item: keep the focus inside the list
                            consumed = true;
                        }
                        break;
                }
                break;
        }
        return consumed;
    }

    /**
     * On gain, marks the name and update text selected, swaps broader to the focus drawable,
     * scales the row up and, in cancel mode, shows the cancel overlay. On loss it undoes each
     * step.
     */
    private static final void onFocusChanged(ViewHolder holder, View broader, HistoryAdapter this$0, View v, boolean hasFocus) {
        ViewHolder viewHolder = holder;
        View view = broader;
        if (hasFocus) {
            TextView tvVideoName = (TextView) viewHolder.getView(R.id.tvVideoName);
            tvVideoName.setSelected(true);
            TextView tvUpdateNum = (TextView) viewHolder.getView(R.id.tvUpdateNum);
            tvUpdateNum.setSelected(true);
            view.setBackgroundResource(R.drawable.poster_focus_nohalo);
            AnimationHelper scaler = this$0.focusScaler;
            scaler.scaleUp(v, 1.1f);
            if (this$0.showCancel) {
                viewHolder.setVisible(R.id.rlCancel, true);
                return;
            }
            return;
        }
        TextView tvVideoName2 = (TextView) viewHolder.getView(R.id.tvVideoName);
        tvVideoName2.setSelected(false);
        TextView tvUpdateNum2 = (TextView) viewHolder.getView(R.id.tvUpdateNum);
        tvUpdateNum2.setSelected(false);
        // Background color 0 replaces the focus drawable set on gain.
        view.setBackgroundColor(0);
        AnimationHelper scaler2 = this$0.focusScaler;
        scaler2.scaleDown(v, 1.1f);
        if (this$0.showCancel) {
            viewHolder.setVisible(R.id.rlCancel, false);
        }
    }

    /**
     * In cancel mode, action 0 shows the overlay and action 1 hides it. It always returns false,
     * so the view still handles the touch itself and click listeners fire.
     */
    private static final boolean onTouchToggleCancel(HistoryAdapter this$0, ViewHolder holder, View v, MotionEvent event) {
        if (this$0.showCancel) {
            if (event.getAction() == 0) {
                holder.setVisible(R.id.rlCancel, true);
            } else if (event.getAction() == 1) {
                holder.setVisible(R.id.rlCancel, false);
            }
            return false;
        }
        return false;
    }

    /**
     * Passes showCancel with the record, so one listener can tell a click in cancel mode from a
     * normal click.
     */
    private static final void onItemClick(HistoryAdapter this$0, RecordBean bean, View it) {
        if (this$0.itemClickListener != null) {
            Function2 callback = this$0.itemClickListener;
            callback.invoke(Boolean.valueOf(this$0.showCancel), bean);
        }
    }
}
