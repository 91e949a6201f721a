/*
 * Binds category entries into a list item that shows either a localized name or, when the entry's
 * id is a key in the checked map, the drawable stored under that id. setCheckedMap swaps the map
 * and redraws every row, so checked state is read fresh on each bind. Focus changes and touch
 * releases on a row are passed to the optional listeners together with the row's adapter position.
 */
package app.vod.home;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import app.adapter3.BaseAdapter2;
import app.adapter3.ViewHolder;
import app.util.LocaleUtils;

import com.module.view.FixGifImageView;
import com.rentarex.result.ChildColumn;
import com.prinolix.R;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

/**
 * A delegate used for the category title list adapter. it handle the checked state of each item.
 */
public final class CategoryItemDelegate extends BaseAdapter2 {
    /**
     * Maps a ChildColumn id to the Drawable shown for that entry; while the map is null no entry
     * counts as checked.
     */
    private HashMap checkedMap;
    private Function2 eventListener;
    private Function1 pressUpListener;



    /**
     * setter of the checked map to set the selected map.
     */
    public final void setCheckedMap(HashMap map) {
        Intrinsics.checkNotNullParameter(map, "map");
        this.checkedMap = map;
        // Rebinds all rows so that the name and image visibility follow the new map.
        this.notifyDataSetChanged();
    }

    @Override
    public void bindHolder(ViewHolder holder, Object data) {
        // The cast expects the adapter to hold only ChildColumn data; any other type throws
        // ClassCastException here.
        ChildColumn bean = (ChildColumn) data;

        this.bindItem(holder, bean);
    }

    protected void bindItem(ViewHolder holder, ChildColumn bean) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(bean, "bean");
        HashMap map = this.checkedMap;
        boolean found;
        if (map != null) {
            boolean containsKey = map.containsKey(bean.getId());
            found = containsKey;
        } else {
            found = false;
        }

        // A checked item shows its drawable from the map instead of the name
        boolean checked = found;
        if (checked) {
            ((TextView)holder.findView(R.id.mTextName)).setVisibility(View.GONE);
            ((FixGifImageView)holder.findView(R.id.mIvDrawable)).setVisibility(View.VISIBLE);
            FixGifImageView drawableView = (FixGifImageView)holder.findView(R.id.mIvDrawable);
            HashMap drawables = this.checkedMap;
            Intrinsics.checkNotNull(drawables);
            // A key mapped to null still counts as checked through containsKey, so the image view
            // is cleared and the name stays hidden.
            drawableView.setImageDrawable((Drawable)drawables.get(bean.getId()));
        } else {
            ((TextView)holder.findView(R.id.mTextName)).setVisibility(View.VISIBLE);
            ((FixGifImageView)holder.findView(R.id.mIvDrawable)).setVisibility(View.GONE);
            ((TextView)holder.findView(R.id.mTextName)).setText(LocaleUtils.pickLocalized(bean.getName(), bean.getAlias()));
        }

        // Focus is copied into the selected state before the listener is told.
        holder.itemView.setOnFocusChangeListener((v, hasFocus) -> {
            holder.itemView.setSelected(hasFocus);
            Function2 listener = this.eventListener;
            if (listener != null) {
                listener.invoke(holder.getAdapterPosition(), hasFocus);
            }

        });
        holder.itemView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                Function1 listener = this.pressUpListener;
                if (listener != null) {
                    listener.invoke(holder.getAdapterPosition());
                }
            }

            // Returning true consumes every touch event on the row, so only the release reaches
            // the press-up listener and the view's own click handling never runs.
            return true;
        });
    }


    public final void setPressUpListener(Function1 pressUpListener) {
        this.pressUpListener = pressUpListener;
    }

    public CategoryItemDelegate() {
        super(R.layout.layout_item_vod_category, null, 2, null);
    }
}
