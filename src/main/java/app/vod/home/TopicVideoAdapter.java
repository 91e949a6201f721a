/*
 * Binds special-topic child columns in a list. Each row loads a banner from the item's poster list
 * over a placeholder and shows a localized name picked from the item's name and alias. Focus gain
 * scales the row by 1.1, selects the title and sets a focus background, and focus loss reverses
 * these. Both cases report the row position and focus state to an optional column listener. A
 * click passes the ChildColumn to an optional click listener.
 */
package app.vod.home;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import app.ui.AnimationHelper;
import app.ui.ImageLoader2;
import app.util.LocaleUtils;

import com.rentarex.result.ChildColumn;
import com.prinolix.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import u2.DrawableUtils;

import app.adapter3.BaseAdapter2;
import app.adapter3.ViewHolder;

public final class TopicVideoAdapter extends BaseAdapter2 {
    public TopicVideoAdapter() {
        super(R.layout.item_vod_more_topic);

    }
    private void onItemFocusChanged(ViewHolder holder, View v, boolean hasFocus) {
        if (hasFocus) {
            scaleHelper.scaleUp(v, 1.1f);
            holder.<TextView>findView(R.id.tvTopicVideoName).setSelected(true);
            holder.itemView.setBackgroundResource(R.drawable.poster_focus_nohalo);
        } else {
            // A transparent color on focus loss removes the focus drawable set on gain.
            holder.itemView.setBackgroundColor(Color.TRANSPARENT);
            holder.<TextView>findView(R.id.tvTopicVideoName).setSelected(false);
            scaleHelper.scaleDown(v, 1.1f);
        }
        if (columnListener != null) {
            // The position is read when focus changes and is -1 (NO_POSITION) if the row is no
            // longer bound.
            columnListener.invoke(holder.getAdapterPosition(), hasFocus);
        }
    }

    private void onItemClick(ChildColumn bean, View v) {
        if (clickListener != null) {
            clickListener.invoke(bean);
        }
    }

    private AnimationHelper scaleHelper = new AnimationHelper();
    /**
     * Called with the position and the focus flag, and nothing is reported while it is null.
     */
    private Function2 columnListener;

    public void setColumnListener(Function2 columnListener) {
        this.columnListener = columnListener;
    }

    /**
     * Receives the clicked ChildColumn.
     */
    private Function1 clickListener;

    public void setClickListener(Function1 clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void bindItem(ViewHolder holder, Object item) {
        bindData(holder, (ChildColumn) item);
    }

    protected void bindData(ViewHolder holder, final ChildColumn item) {
        Drawable placeholder = DrawableUtils.getDrawable(getContext(), R.drawable.bg_placehoder);
        ImageLoader2.INSTANCE.loadListAsyncDrawable(
                        item.getPosterList(),
                        ImageLoader2.PosterType.SpecialTopicBanner,
                        holder.findView(R.id.ivTopicVideoPoster),
                        getContext(),
                        placeholder,
                        0
                        );
        holder.setText(R.id.tvTopicVideoName, LocaleUtils.pickLocalized(item.getName(), item.getAlias()));

        // Listeners are set again on every bind and capture this bind's holder and item, replacing
        // those of a recycled view.
        holder.itemView.setOnFocusChangeListener(((v, hasFocus) -> onItemFocusChanged(holder, v, hasFocus)));

        holder.itemView.setOnClickListener(v -> onItemClick(item, v));
    }
}
