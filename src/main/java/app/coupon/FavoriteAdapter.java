/*
 * Binds favorite entries (FavoriteList) into poster cards for a D-pad driven grid that is five
 * cards wide. bindItem fills in the poster, score, tags, name and update status. It then installs
 * key, focus, touch and click listeners on each card, and these report to three callbacks the host
 * sets: a click listener, an edge listener told whether the focus sits in the first column, and an
 * up-key listener for the top row. The season parsed from the name is kept in a field that
 * bindUpdateStatus reads, so the name must be parsed before the update text is built. Edit mode,
 * set from outside, decides whether the cancel overlay shows on focus or touch.
 */
package app.coupon;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivotra.R;
import com.module.bean.SeriesSeasonBean;
import com.rentarex.result.FavoriteList;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import u2.DrawableUtils;

import app.adapter3.BaseAdapter2;
import app.adapter3.ViewHolder;

import app.ui.AnimationHelper;
import app.ui.ImageLoader2;
import app.ui.SeasonNameParser;

import app.net.RxUtils;
import app.util.LocaleUtils;
import app.bridge2.AppEnvironment;
import logging.Logger;

public final class FavoriteAdapter extends BaseAdapter2<FavoriteList> {
    /**
     * Scales a card up by 1.1 when it gains focus and back down by the same factor when it loses
     * it.
     */
    private AnimationHelper focusScaler = new AnimationHelper();
    /**
     * Read at bind time and again inside the listeners when an event arrives, so a change takes
     * effect on bound cards at their next focus, touch or click without a rebind.
     */
    private boolean editMode;
    /**
     * Called with (edit mode, bean) on each click. While it is null, clicks do nothing.
     */
    private Function2 itemClickListener;
    /**
     * Receives Boolean.TRUE or Boolean.FALSE depending on whether the focused card is in the first
     * column. The key and focus listeners below report to it.
     */
    private Function1 edgeListener;
    /**
     * Invoked when Up is pressed on any of the first five cards, which form the top row.
     */
    private Function0 upKeyListener;
    /**
     * Null until onAttachedToRecyclerView runs. While it is null, the Right-key jump to the next
     * row does nothing and indexOfChild returns 0.
     */
    private RecyclerView recyclerView;
    /**
     * Season of the card bound last. It is shared between bindItem and bindUpdateStatus instead of
     * being passed along, so it only holds a meaningful value within a single bindItem call.
     */
    private String season = "";

    public FavoriteAdapter() {
        super(R.layout.item_vod_record_list, null, 2, null);
    }

    public final void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public final void setItemClickListener(Function2 listener) {
        this.itemClickListener = listener;
    }

    public final void setEdgeListener(Function1 listener) {
        this.edgeListener = listener;
    }

    public final void setUpKeyListener(Function0 listener) {
        this.upKeyListener = listener;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onAttachedToRecyclerView(recyclerView);
        // Kept so the Right-key handler can reach neighbouring child views.
        this.recyclerView = recyclerView;
    }

    @Override
    public void bindItem(ViewHolder holder, FavoriteList bean) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(bean, "bean");
        ImageLoader2 imageLoader = ImageLoader2.instance;
        // Topic entries (type "3") take the special-topic poster, and every other type takes the
        // icon poster.
        String posterUrl = imageLoader.findFileUrl(
                bean.getPosterList(),
                Intrinsics.areEqual("3", bean.getType()) 
                        ? ImageLoader2.PosterType.SpecialTopic 
                        : ImageLoader2.PosterType.Icon
        );
        Drawable placeholder = DrawableUtils.getDrawable(
                getContext(),
                R.drawable.bg_placehoder
        );
        ImageView posterView = (ImageView) holder.getView(R.id.ivProPoster);
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(placeholder, "placeholder");
        ImageLoader2.loadUrlPlaceholderDefaults(imageLoader, posterUrl, posterView, context, placeholder, 0, null, 48, null);

        
        TextView scoreView = (TextView) holder.getView(R.id.tvdDtailsSroce);
        // bindScore hides the score view when the score is zero or less.
        bindScore(bean, scoreView);

        // Each tag is set shown or hidden on every bind, so a recycled card never keeps a tag from
        // its previous item. The subtitle tag needs moreSubtitle 1 and type "1", and the 4K tag
        // needs content type "3" plus 4K support in the app environment.
        holder.setVisible(
                        R.id.tvTagSubtitle,
                        bean.getMoreSubtitle() == 1 && Intrinsics.areEqual(bean.getType(), "1")
                )
                .setVisible(R.id.tvTsTag, Intrinsics.areEqual(bean.getContentType(), "1"))
                .setVisible(
                        R.id.mImg4kTag,
                        Intrinsics.areEqual(bean.getContentType(), "3") 
                                && AppEnvironment.Companion.getInstance().isSupport4k()
                )
                .setVisible(R.id.tvTopicTag, Intrinsics.areEqual(bean.getType(), "3"));
        String nameText = LocaleUtils.pickLocalized(bean.getName(), bean.getAlias());
        if (RxUtils.isNotEmptyString(nameText)) {
            Logger.debug("FavoriteAdapter", "name:" + nameText);
            // The parser splits the text into a display name, which goes into the title view, and
            // a season, which goes into the field that bindUpdateStatus reads.
            SeriesSeasonBean seasonBean = new SeasonNameParser().parse(nameText);
            String displayName = seasonBean.getName();
            season = seasonBean.getSeason();
            holder.setText(R.id.tvVideoName, displayName);
        } else {
            // Clearing the season keeps the previous card's season from leaking into this card's
            // update text.
            season = "";
            holder.setText(R.id.tvVideoName, "");
        }

        TextView updateView = (TextView) holder.getView(R.id.tvUpdateNum);
        // Must run after the name block above, because it reads the season set there.
        bindUpdateStatus(updateView, bean);

        // The topic tag uses a separate background image in Portuguese or Spanish locales.
        if (LocaleUtils.isPortugueseOrSpanish()) {
            ((View) holder.getView(R.id.tvTopicTag))
                    .setBackgroundResource(R.mipmap.vod_icon_tag_special_pt);
        } else {
            ((View) holder.getView(R.id.tvTopicTag))
                    .setBackgroundResource(R.mipmap.vod_icon_tag_special);
        }

        // Border view. On focus it gets the focus drawable, and on focus loss a transparent
        // background.
        View broader = (View) holder.getView(R.id.broader);
        // Items are laid out five to a row
        holder.itemView.setOnKeyListener(
                (view, keyCode, event) -> {
                    // A consumed key returns true so the default focus search does not also move
                    // the focus.
                    boolean handled = false;
                    // Only ACTION_DOWN (0) is handled. Key-up events return false unhandled.
                    if (!(event.getAction() == 0)) {
                        return handled;
                    }
                    switch (keyCode) {
                        // 19 is KEYCODE_DPAD_UP. Positions 0 to 4 form the top row, so Up there
                        // goes to the up-key listener and is consumed instead of leaving the grid
                        // through the default focus search.
                        case 19: {
                            int pos = holder.getAdapterPosition();
                            if (pos == 0 
                                    || pos == 1 
                                    || pos == 2 
                                    || pos == 3 
                                    || pos == 4) {
                                Function0 l = this.upKeyListener;
                                if (l != null) {
                                    l.invoke();
                                }
                                handled = true;
                            }
                            break;
                        }
                        // 21 is KEYCODE_DPAD_LEFT. The edge listener learns whether the card is in
                        // the first column (positions 0, 5, 10 and so on). The key is not
                        // consumed, so the default focus move still happens.
                        case 21: {
                            if (holder.getAdapterPosition() % 5 == 0) {
                                Function1 l = this.edgeListener;
                                if (l != null) {
                                    l.invoke(Boolean.TRUE);
                                }
                            } else {
                                Function1 l = this.edgeListener;
                                if (l != null) {
                                    l.invoke(Boolean.FALSE);
                                }
                            }
                            break;
                        }
                        // 22 is KEYCODE_DPAD_RIGHT. On the last card the key is consumed and the
                        // focus stays put. On a last-column card (position % 5 == 4, such as 4 or
                        // 9), the focus goes to the child view right after it, which starts the
                        // next row. Any other card falls through to the default search.
                        case 22: {
                            if (holder.getAdapterPosition() 
                                    != this.getItemCount() - 1) {
                                if (holder.getAdapterPosition() % 5 == 4) {
                                    ViewGroup vg = this.recyclerView;
                                    if (vg != null) {
                                        View child = holder.itemView;
                                        Intrinsics.checkNotNullExpressionValue(child, "holder.itemView");
                                        // An index among the RecyclerView's currently attached
                                        // children, not an adapter position. The two differ once
                                        // cards have scrolled off and been recycled.
                                        int index = this.indexOfChild(child);
                                        View nextFocus = vg.getChildAt(index + 1);
                                        if (nextFocus != null) {
                                            nextFocus.requestFocus();
                                        }
                                    }
                                    // Consumed even when no next child exists, so Right never
                                    // moves the focus out of the grid from the last column.
                                    handled = true;
                                }
                            } else {
                                handled = true;
                            }
                            break;
                        }
                        default:
                            break;
                    }
                    return handled;
                }
        );
        // At bind time the cancel overlay follows edit mode and the current focus, since a rebound
        // card may already hold the focus.
        if (editMode && holder.itemView.hasFocus()) {
            holder.setVisible(R.id.rlCancel, true);
        } else {
            holder.setVisible(R.id.rlCancel, false);
        }
        holder.itemView.setOnFocusChangeListener(
                (v, hasFocus) -> {
                    ((TextView) holder.getView(R.id.tvUpdateNum))
                            .setSelected(hasFocus);
                    // Only first-column cards report focus changes to the edge listener: TRUE when
                    // they gain focus, FALSE when they lose it.
                    if (holder.getAdapterPosition() % 5 == 0) {
                        if (hasFocus) {
                            Function1 l = this.edgeListener;
                            if (l != null) {
                                l.invoke(Boolean.TRUE);
                            }
                        } else {
                            Function1 l = this.edgeListener;
                            if (l != null) {
                                l.invoke(Boolean.FALSE);
                            }
                        }
                    }
                    if (hasFocus) {
                        ((TextView) holder.getView(R.id.tvVideoName))
                                .setSelected(true);
                        broader.setBackgroundResource(
                                R.drawable.poster_focus_nohalo
                        );
                        AnimationHelper scaler = this.focusScaler;
                        Intrinsics.checkNotNullExpressionValue(v, "v");
                        scaler.scaleUp(v, 1.1F);
                        if (this.editMode) {
                            holder.setVisible(R.id.rlCancel, true);
                        }
                    } else {
                        ((TextView) holder.getView(R.id.tvVideoName))
                                .setSelected(false);
                        // Color 0 is fully transparent, which clears the focus border.
                        broader.setBackgroundColor(0);
                        AnimationHelper scaler = this.focusScaler;
                        Intrinsics.checkNotNullExpressionValue(v, "v");
                        scaler.scaleDown(v, 1.1F);
                        if (this.editMode) {
                            holder.setVisible(R.id.rlCancel, false);
                        }
                    }
                }
        );
        holder.itemView.setOnTouchListener(
                (v, event) -> {
                    // In edit mode the cancel overlay shows while a finger is down (action 0) and
                    // hides when it lifts (action 1).
                    if (this.editMode) {
                        if (event.getAction() == 0) {
                            holder.setVisible(R.id.rlCancel, true);
                        } else if (event.getAction() == 1) {
                            holder.setVisible(R.id.rlCancel, false);
                        }
                    }
                    // Returning false leaves the touch to default handling, so the click listener
                    // below still fires.
                    return false;
                }
        );
        holder.itemView.setOnClickListener(
                v -> {
                    Function2 l = this.itemClickListener;
                    if (l != null) {
                        // Edit mode is read at click time, so the host can tell an edit-mode click
                        // from a normal one.
                        l.invoke(this.editMode, bean);
                    }
                }
        );
    }

    /**
     * Renders the score with two text appearances: the first character is large and the third is
     * small, with the point between them. For 8.5 the text is "8.5", with "8" in the large style
     * and "5" in the small one.
     */
    private final void bindScore(FavoriteList bean, TextView scoreView) {
        if (bean.getScore() <= 0.0F) {
            scoreView.setVisibility(View.GONE);
        } else {
            scoreView.setVisibility(View.VISIBLE);
            SpannableString score = new SpannableString(
                    String.valueOf(bean.getScore())
            );
            score.setSpan(
                    new TextAppearanceSpan(
                            getContext(),
                            R.style.style_movie_rate_large
                    ),
                    0,
                    1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            score.setSpan(
                    new TextAppearanceSpan(
                            getContext(),
                            R.style.style_movie_rate_small
                    ),
                    2,
                    3,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            scoreView.setText(score, TextView.BufferType.SPANNABLE);
        }
    }

    private final void bindUpdateStatus(TextView updateView, FavoriteList bean) {
        // -0x1 is 0xFFFFFFFF, opaque white. It is set first so a recycled view starts from the
        // same color in every branch.
        updateView.setTextColor(-0x1);
        // The status shows only for types other than "1" and "3" whose volume count is not 1.
        // Every other entry hides the view.
        if (!Intrinsics.areEqual("1", bean.getType()) 
                && !Intrinsics.areEqual("3", bean.getType()) 
                && bean.getVolumnCount() != 1) {
            // A finished series shows the season-over text only when a season was parsed. With no
            // season, the view is hidden.
            if (bean.getUpdateCount() == bean.getVolumnCount()) {
                if (RxUtils.isNotEmptyString(season)) {
                    updateView.setVisibility(View.VISIBLE);
                    String format = getContext().getString(R.string.detail_season_over);
                    Intrinsics.checkNotNullExpressionValue(format, "mContext.getString(R.string.detail_season_over)");
                    StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                    String text = String.format(format, Arrays.copyOf(new Object[]{season}, 1));
                    Intrinsics.checkNotNullExpressionValue(text, "format(format, *args)");
                    updateView.setText(text);
                    updateView.setTextColor(
                            getContext().getResources()
                                    .getColor(R.color.color_ffffff)
                    );
                    // 81 is Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL (80 | 1).
                    updateView.setGravity(81);
                } else {
                    updateView.setVisibility(View.GONE);
                }
            } else {
                // Still updating: the view shows either way, and includes the season only when one
                // was parsed.
                updateView.setVisibility(View.VISIBLE);
                updateView.setGravity(81);
                // For example, season "2" with update count 7 fills program_update_to with "2" and
                // then 7.
                if (RxUtils.isNotEmptyString(season)) {
                    String format = getContext().getString(
                            R.string.program_update_to
                    );
                    Intrinsics.checkNotNullExpressionValue(format, "mContext.getString(R.string.program_update_to)");
                    Object[] data = new Object[]{
                            season,
                            bean.getUpdateCount()
                    };
                    StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                    String text = String.format(format, Arrays.copyOf(data, 2));
                    Intrinsics.checkNotNullExpressionValue(text, "format(format, *args)");
                    updateView.setText(text);
                } else {
                    // Without a season, only the update count goes into detail_temp_set.
                    String format = getContext().getString(
                            R.string.detail_temp_set
                    );
                    Intrinsics.checkNotNullExpressionValue(format, "mContext.getString(R.string.detail_temp_set)");
                    StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                    String text = String.format(
                            format,
                            Arrays.copyOf(
                                    new Object[]{bean.getUpdateCount()},
                                    1
                            )
                    );
                    Intrinsics.checkNotNullExpressionValue(text, "format(format, *args)");
                    updateView.setText(text);
                }
            }
        } else {
            updateView.setVisibility(View.GONE);
        }
    }

    /**
     * Searches the RecyclerView's attached children by identity, in order. It returns 0 when the
     * view is not found or no RecyclerView is attached, and in that case the Right-key handler
     * focuses child 1.
     */
    private final int indexOfChild(View child) {
        ViewGroup vg = recyclerView;
        int childCount = vg != null ? vg.getChildCount() : 0;
        for (int i = 0; i < childCount; i++) {
            ViewGroup vg2 = recyclerView;
            View childView = vg2 != null 
                    ? vg2.getChildAt(i) 
                    : null;
            if (Intrinsics.areEqual(child, childView)) {
                return i;
            }
        }
        return 0;
    }
}
