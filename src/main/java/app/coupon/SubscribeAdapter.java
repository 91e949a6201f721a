/*
 * Binds subscription entries into a five-wide poster grid for remote-control navigation. Each bind
 * loads a poster chosen by entry type, shows the score in two text sizes and toggles tag views. It
 * then splits the localized name into title and season with SeasonNameParser and builds the
 * update-status line from that season. Key handling matches HistoryAdapter, while focus handling
 * also reports leftmost-column focus through edgeListener. Clicks hand the showCancel flag and the
 * entry to itemClickListener.
 */
package app.coupon;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivotra.R;
import com.module.bean.SeriesSeasonBean;
import com.rentarex.result.SubscribeData;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import u2.DrawableUtils;

import app.net.RxUtils;
import app.util.LocaleUtils;
import app.bridge2.AppEnvironment;
import logging.Logger;

import app.adapter3.BaseAdapter2;
import app.adapter3.ViewHolder;

import app.ui.AnimationHelper;
import app.ui.ImageLoader2;
import app.ui.SeasonNameParser;

public final class SubscribeAdapter extends BaseAdapter2 {

    /**
     * Gets true when Left is pressed or focus arrives in the leftmost column. It gets false when
     * Left is pressed elsewhere or focus leaves a leftmost cell.
     */
    private Function1 edgeListener;
    /**
     * Receives the showCancel value and the clicked SubscribeData; nothing is called while it is
     * null.
     */
    private Function2 itemClickListener;
    /**
     * Null until attached; until then indexOfChild returns 0 and Right at the last column does not
     * move focus.
     */
    private RecyclerView recyclerView;
    /**
     * Read on bind, focus, touch and click; changing it leaves bound rows as they are until their
     * next focus, touch or bind.
     */
    private boolean showCancel;
    private AnimationHelper focusScaler = new AnimationHelper();
    /**
     * Shared by all rows. It holds the season parsed by the most recent bindItem, empty when that
     * item has none, and bindUpdateStatus reads it.
     */
    private String seasonTitle = "";
    /**
     * Run on Up at positions 0 to 4.
     */
    private Function0 upEdgeAction;

    public SubscribeAdapter() {
        super(R.layout.item_vod_record_list, null, 2, null);
    }

    @Override
    public void convert(ViewHolder holder, Object item) {
        // Items must be SubscribeData or the cast throws.
        bindItem(holder, (SubscribeData) item);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    protected void bindItem(final ViewHolder holder, final SubscribeData bean) {
        ImageLoader2 imageLoader = ImageLoader2.instance;
        // Type "3" takes the SpecialTopic poster from the poster list; other types, null included,
        // take the Icon poster.
        String poster = imageLoader.findFileUrl(bean.getPosterList(), Intrinsics.areEqual("3", bean.getType()) ? ImageLoader2.PosterType.SpecialTopic : ImageLoader2.PosterType.Icon);
        Drawable placeholder = DrawableUtils.getDrawable(getContext(), R.drawable.bg_placehoder);
        ImageView iPoster = (ImageView) holder.getView(R.id.ivProPoster);
        Context context = getContext();
        ImageLoader2.loadUrlPlaceholderDefaults(imageLoader, poster, iPoster, context, placeholder, 0, null, 48, null);
        TextView tvScore = (TextView) holder.getView(R.id.tvdDtailsSroce);
        bindScore(bean, tvScore);
        // Each tag is recomputed per bind. The subtitle tag needs moreSubtitle 1 and type "1", and
        // tvTsTag needs content type "1". The 4K tag needs content type "3" plus product 4K
        // support, and the topic tag needs type "3". A null type or content type hides the tags
        // that test it.
        holder.setVisible(R.id.tvTagSubtitle, bean.getMoreSubtitle() == 1 && Intrinsics.areEqual(bean.getType(), "1")).setVisible(R.id.tvTsTag, (bean.getContentType() != null ? bean.getContentType().equals("1") : false)).setVisible(R.id.mImg4kTag, Intrinsics.areEqual(bean.getContentType(), "3") && AppEnvironment.INSTANCE.getProductAdapter().isSupport4k()).setVisible(R.id.tvTopicTag, (bean.getType() != null ? bean.getType().equals("3") : false));
        String name = LocaleUtils.pickLocalized(bean.getName(), bean.getAlias());
        // Reset before parsing, so an entry with an empty name does not reuse the previous row's
        // season.
        this.seasonTitle = "";
        if (RxUtils.isNotEmptyString(name)) {
            Logger.debug("SubscribeAdapter", "name:" + name);
            // The parser splits the localized name into a display title and a season; only the
            // title goes into tvVideoName.
            SeriesSeasonBean nameBean = new SeasonNameParser().parse(name);
            name = nameBean.getName();
            this.seasonTitle = nameBean.getSeason();
            holder.setText(R.id.tvVideoName, name);
        }
        TextView tvUpdateNum = (TextView) holder.getView(R.id.tvUpdateNum);
        // Must run after seasonTitle is set above, because the status text reads it.
        bindUpdateStatus(tvUpdateNum, bean);
        final View broader = (View) holder.getView(R.id.broader);
        // Recycled views keep their old visibility, so the cancel overlay is set on each bind: it
        // is shown only in cancel mode, on a row that already has focus.
        if (this.showCancel && holder.itemView.hasFocus()) {
            holder.setVisible(R.id.rlCancel, true);
        } else {
            holder.setVisible(R.id.rlCancel, false);
        }
        // Listeners are replaced on every bind, so they capture the holder and entry now bound to
        // this view.
        holder.itemView.setOnKeyListener((v, keyCode, event) -> handleKey(holder, this, v, keyCode, event));
        holder.itemView.setOnFocusChangeListener((v, hasFocus) -> onFocusChanged(holder, this, broader, v, hasFocus));
        holder.itemView.setOnTouchListener((v, event) -> onTouchToggleCancel(this, holder, v, event));
        holder.itemView.setOnClickListener((v) -> onItemClick(this, bean, v));
    }

    private final void bindUpdateStatus(TextView tvUpdateNum, SubscribeData bean) {
        // The base color is set on every call; only the finished-season branch overrides it with
        // color_ffffff.
        tvUpdateNum.setTextColor(-1);
        // The status is hidden for type "1", type "3" and entries with a volume count of 1.
        if (!Intrinsics.areEqual("1", bean.getType()) && !Intrinsics.areEqual("3", bean.getType()) && bean.getVolumnCount() != 1) {
            // All volumes updated: with a season such as "S2", the text is detail_season_over
            // formatted with it; without a season the line is hidden.
            if (bean.getUpdateCount() == bean.getVolumnCount()) {
                if (RxUtils.isNotEmptyString(this.seasonTitle)) {
                    tvUpdateNum.setVisibility(View.VISIBLE);
                    String format = getContext().getString(R.string.detail_season_over);
                    Object[] objArr = {this.seasonTitle};
                    String format2 = String.format(format, Arrays.copyOf(objArr, objArr.length));
                    tvUpdateNum.setText(format2);
                    tvUpdateNum.setTextColor(getContext().getResources().getColor(R.color.color_ffffff));
                    tvUpdateNum.setGravity(81);
                    return;
                }
                tvUpdateNum.setVisibility(View.GONE);
                return;
            }
            // Still updating: with volume count 10, update count 6 and season "S2",
            // program_update_to gets ("S2", 6); with no season, detail_temp_set gets 6.
            tvUpdateNum.setVisibility(View.VISIBLE);
            tvUpdateNum.setGravity(81);
            if (RxUtils.isNotEmptyString(this.seasonTitle)) {
                String format3 = getContext().getString(R.string.program_update_to);
                Object[] objArr2 = {this.seasonTitle, Integer.valueOf(bean.getUpdateCount())};
                String format4 = String.format(format3, Arrays.copyOf(objArr2, objArr2.length));
                tvUpdateNum.setText(format4);
            } else {
                String format5 = getContext().getString(R.string.detail_temp_set);
                Object[] objArr3 = {Integer.valueOf(bean.getUpdateCount())};
                String format6 = String.format(format5, Arrays.copyOf(objArr3, objArr3.length));
                tvUpdateNum.setText(format6);
            }
        } else {
            tvUpdateNum.setVisibility(View.GONE);
        }
    }

    private final void bindScore(SubscribeData bean, TextView tvScore) {
        // Scores of zero or below hide the view.
        if (bean.getScore() <= 0.0f) {
            tvScore.setVisibility(View.GONE);
            return;
        }
        tvScore.setVisibility(View.VISIBLE);
        // String.valueOf of a float always has at least a digit, a dot and a digit, so spans 0–1
        // and 2–3 exist. For 8.5, "8" gets the large style and "5" the small one.
        SpannableString userSS = new SpannableString(String.valueOf(bean.getScore()));
        userSS.setSpan(new TextAppearanceSpan(getContext(), R.style.style_movie_rate_large), 0, 1, 33);
        userSS.setSpan(new TextAppearanceSpan(getContext(), R.style.style_movie_rate_small), 2, 3, 33);
        tvScore.setText(userSS, TextView.BufferType.SPANNABLE);
    }

    /**
     * Returns the view's index among the currently laid-out children, not its adapter position. It
     * returns 0 when the view is not found or no RecyclerView is attached.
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
    private static final boolean handleKey(ViewHolder holder, SubscribeAdapter this$0, View v, int keyCode, KeyEvent event) {
        boolean consumed = false;
        switch (event.getAction()) {
            // Only key-down events are handled; other actions return false.
            case KeyEvent.ACTION_DOWN:
                switch (keyCode) {
                    case KeyEvent.KEYCODE_DPAD_LEFT:
                        // The column is position % 5; Left is reported but never consumed, so
                        // default focus search still runs.
                        if (holder.getAdapterPosition() % 5 == 0) {
                            if (this$0.edgeListener != null) {
                                Function1 callback = this$0.edgeListener;
                                callback.invoke(Boolean.TRUE);
                            }
                        } else if (this$0.edgeListener != null) {
                            Function1 callback = this$0.edgeListener;
                            callback.invoke(Boolean.FALSE);
                        }
                        consumed = false;
                        break;
                    case KeyEvent.KEYCODE_DPAD_UP:
                        // Positions 0 to 4 consume Up after running upEdgeAction; any other
                        // position has no case and leaves consumed false.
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
                        }
                        break;
                    case KeyEvent.KEYCODE_DPAD_RIGHT:
                        // The last item consumes Right, so focus stays in the list; other items
                        // intercept Right only in column 4.
                        if (holder.getAdapterPosition() != this$0.getItemCount() - 1) {
                            // Position 14 gives 14 % 5 = 4, so focus moves to the next laid-out
                            // child, the first cell of the next row. The key is consumed whether
                            // or not that child exists.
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

    private static final void onFocusChanged(ViewHolder holder, SubscribeAdapter this$0, View broader, View v, boolean hasFocus) {
        ViewHolder viewHolder = holder;
        TextView tvUpdateNum = (TextView) viewHolder.getView(R.id.tvUpdateNum);
        // The update text's selected state follows focus directly, on both gain and loss.
        tvUpdateNum.setSelected(hasFocus);
        // Leftmost cells also report focus through edgeListener, true on gain and false on loss;
        // position 5 qualifies since 5 % 5 = 0.
        if (holder.getAdapterPosition() % 5 == 0) {
            if (hasFocus) {
                if (this$0.edgeListener != null) {
                    Function1 callback = this$0.edgeListener;
                    callback.invoke(Boolean.TRUE);
                }
            } else if (this$0.edgeListener != null) {
                Function1 callback = this$0.edgeListener;
                callback.invoke(Boolean.FALSE);
            }
        }
        // On gain the name is selected, broader gets the focus drawable, the row scales up by 1.1
        // and cancel mode shows the overlay; loss reverses each step.
        if (hasFocus) {
            TextView tvVideoName = (TextView) viewHolder.getView(R.id.tvVideoName);
            tvVideoName.setSelected(true);
            broader.setBackgroundResource(R.drawable.poster_focus_nohalo);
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
        broader.setBackgroundColor(0);
        AnimationHelper scaler2 = this$0.focusScaler;
        scaler2.scaleDown(v, 1.1f);
        if (this$0.showCancel) {
            viewHolder.setVisible(R.id.rlCancel, false);
        }
    }

    /**
     * In cancel mode, action 0 shows the overlay and action 1 hides it. Returning false lets the
     * view run its own touch handling, so clicks still reach onItemClick.
     */
    private static final boolean onTouchToggleCancel(SubscribeAdapter this$0, ViewHolder holder, View v, MotionEvent event) {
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
     * Passes showCancel first, so the listener can tell a cancel-mode click from a normal one.
     */
    private static final void onItemClick(SubscribeAdapter this$0, SubscribeData bean, View it) {
        if (this$0.itemClickListener != null) {
            Function2 callback = this$0.itemClickListener;
            callback.invoke(Boolean.valueOf(this$0.showCancel), bean);
        }
    }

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
}
