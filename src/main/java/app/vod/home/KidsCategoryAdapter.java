/*
 * Binds kids category tiles: the localized name in a bundled font and the logo poster. Gaining
 * focus switches the tile to the icon poster and changes the text colour; losing focus switches it
 * back. Each focus change is reported as (position, column, hasFocus) through the three-argument
 * listener, and a touch release reports the column through the one-argument listener. The
 * focusEnabled flag and focusedView let the caller remember which tile lost focus when focus left
 * the list, and later restore it with requestFocusedView.
 */
package app.vod.home;

import android.content.Context;
import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rentarex.result.ChildColumn;
import com.rentarex.result.PosterList;
import com.prinolix.R;

import java.util.List;

import app.adapter3.BaseAdapter2;
import app.adapter3.ViewHolder;
import app.ui.ImageLoader2;
import app.util.LocaleUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class KidsCategoryAdapter extends BaseAdapter2 {

    /**
     * Set by the caller before focus leaves the list. Any tile gaining focus clears it, so only a
     * blur that follows setFocusEnabled(true) without a focus gain in between is recorded.
     */
    private boolean focusEnabled;

    private Function1 itemListener;

    private Function3 clickListener;

    private RecyclerView recyclerView;

    /**
     * Kept until clearFocusedView, even after focus returns to another tile.
     */
    private View focusedView;

    public KidsCategoryAdapter(){
        // mask 2: the item list takes its default value
        super(R.layout.layout_item_vod_kids_category, null, 2, null);
    }


    @Override
    public void bind(ViewHolder holder, Object datas) {
        bindColumn(holder,(ChildColumn)datas);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView=recyclerView;
    }

    public final void clearFocusedView() {
        focusedView = null;
    }

    protected void bindColumn(final ViewHolder holder, ChildColumn bean) {
        final TextView textView =(TextView) holder.getView(R.id.tvName);
        textView.setText(LocaleUtils.pickLocalized(bean.getName(),bean.getAlias()));
        textView.setTypeface(Typeface.createFromAsset(getContext().getAssets(),
                "amazingkids.otf"));
        final ImageView imageView=(ImageView) holder.getView(R.id.ivIcon);
        ImageLoader2 instance = ImageLoader2.INSTANCE;
        Context context = getContext();
        List<PosterList> posterList = bean.getPosterList();
        ImageLoader2.PosterType posterType = ImageLoader2.PosterType.Logo;
        DiskCacheStrategy dATA = DiskCacheStrategy.DATA;
        // Tiles start with the logo poster; DiskCacheStrategy.DATA caches the fetched source data
        // on disk.
        instance.loadList(context, posterList, posterType, imageView, null, null, dATA, 1);
        holder.itemView.setOnFocusChangeListener((v, hasFocus) -> {
            if (this.clickListener != null) {
                // The position is read when the event happens and can be RecyclerView.NO_POSITION
                // (-1) if the holder is no longer bound to a position.
                this.clickListener.invoke(holder.getAdapterPosition(), bean, hasFocus);
            }

            // The centre item's selected state follows focus, so state-based drawables show the
            // focused look.
            holder.getView(R.id.llCentreItem).setSelected(hasFocus);

            if(hasFocus){
                focusEnabled=false;
                textView.setTextColor(getContext().getResources().getColor(R.color.color_8d5429));
                instance.loadList(context, bean.getPosterList(), ImageLoader2.PosterType.Icon, imageView, null, null, dATA, 1);
            }else{
                instance.loadList(context, bean.getPosterList(), ImageLoader2.PosterType.Logo, imageView, null, null, dATA, 1);
                if(focusEnabled){
                    // The recorded tile also gets a separate text colour, which marks where focus
                    // will return.
                    focusedView=v;
                    textView.setTextColor(getContext().getResources().getColor(R.color.color_kids_item_text_f));
                }else {
                    textView.setTextColor(getContext().getResources().getColor(R.color.color_0a6638));
                }
            }


        });
        // Consuming every touch means touch never moves focus; a release only reports the column
        // through the select listener.
        holder.itemView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP && KidsCategoryAdapter.this.itemListener != null) {
                KidsCategoryAdapter.this.itemListener.invoke(bean);
            }
            return true;
        });
    }

    public final boolean hasFocusedView() {
        return focusedView != null;
    }

    /**
     * Does nothing when no tile was recorded; check hasFocusedView first to know whether focus was
     * restored.
     */
    public final void requestFocusedView() {
        if (focusedView != null) {
            focusedView.requestFocus();
        }
    }

    public final void setClickListener(Function3 clickListener) {
        this.clickListener = clickListener;
    }

    public final void setSelectListener(Function1 itemListener) {
        this.itemListener = itemListener;
    }

    public final void setFocusEnabled(boolean focusEnabled) {
        this.focusEnabled = focusEnabled;
    }

}
