/*
 * Binds person search results into a leanback grid. Each row shows the person's name, or an empty
 * string when it is null, and a poster loaded from the first segment of the icon URL over a
 * placeholder. Focus changes set the selected state of the name and state texts, store a Boolean
 * tag on the item view and scale the view by 1.1. Key and click events go to an optional
 * PersonDetailListener together with the holder or its adapter position.
 */
package app.vod.home;

import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.AnimationHelper;
import app.ui.ImageLoader2;
import app.ui.UrlUtils;

import com.rentarex.result.PersonDetailInfo;
import com.prinolix.R;

import u2.DrawableUtils;

import app.adapter3.BaseAdapter2;
import app.adapter3.ViewHolder;

public final class PersonSearchAdapter extends BaseAdapter2 {
    public PersonSearchAdapter() {
        super(R.layout.item_vod_search_person_list);
    }

    private void onItemFocusChanged(ViewHolder holder, View v, boolean hasFocus) {
        if (hasFocus) {
            // This is set on focus gain and not cleared on focus loss, so it keeps the last holder
            // that had focus.
            focusedHolder = holder;
            holder.<TextView>findView(R.id.tvVideoState).setSelected(true);
            holder.<TextView>findView(R.id.tvVideoName).setSelected(true);
            // The item view's tag mirrors focus as Boolean true or false.
            holder.itemView.setTag(true);
            scaleHelper.scaleUp(v, 1.1f);
        } else {
            holder.<TextView>findView(R.id.tvVideoState).setSelected(false);
            holder.<TextView>findView(R.id.tvVideoName).setSelected(false);
            scaleHelper.scaleDown(v, 1.1f);
            holder.itemView.setTag(false);
        }
    }

    private ViewHolder focusedHolder;

    /**
     * With no listener the method returns false, so the key is not consumed and default focus
     * navigation runs.
     */
    private boolean onItemKey(ViewHolder holder, View v, int keyCode, KeyEvent event) {
        if (listener != null) {
            return listener.onKey(v, keyCode, event, holder);
        } else {
            return false;
        }
    }

    private void onItemClick(PersonDetailInfo bean, ViewHolder holder, View v) {
        if (listener != null) {
            // The position is read at click time, so it reflects list changes made after the bind.
            listener.onItemClick(bean, holder.getAdapterPosition());
        }
    }

    private AnimationHelper scaleHelper = new AnimationHelper();
    private PersonDetailListener listener;

    public void setListener(PersonDetailListener listener) {
        this.listener = listener;
    }

    @Override
    public void bindItem(ViewHolder holder, Object item) {
        bindData(holder, (PersonDetailInfo) item);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // This cast requires the RecyclerView to be a leanback BaseGridView, and any other type
        // throws ClassCastException.
        gridView = (com.open.leanback.widget.BaseGridView) recyclerView;
    }

    private com.open.leanback.widget.BaseGridView gridView;

    protected void bindData(ViewHolder holder, final PersonDetailInfo item) {

        String name = item.getName();
        holder.setText(R.id.tvVideoName, name != null ? name: "");

        // Only the first segment of the icon string is used as the image URL.
        String iconUrl = UrlUtils.INSTANCE.getFirstSegment(item.getIcon());
        Drawable placeholder = DrawableUtils.getDrawable(getContext(), R.drawable.bg_placehoder);
        ImageLoader2.loadUrlPlaceholderDefaults(ImageLoader2.INSTANCE,
                iconUrl,
                holder.findView(R.id.ivVideoPoster),
                getContext(),
                placeholder,
                0,
                null,
                48,
                null
        );

        // The listeners capture this bind's holder and item and replace those set when a recycled
        // view was bound before.
        holder.itemView.setOnFocusChangeListener((v, hasFocus) -> onItemFocusChanged(holder, v, hasFocus));

        holder.itemView.setOnKeyListener((v, keyCode, event) -> onItemKey(holder, v, keyCode, event));

        holder.itemView.setOnClickListener(v -> onItemClick(item, holder, v));
    }
}
