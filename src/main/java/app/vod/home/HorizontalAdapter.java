/*
 * Shows a horizontal strip of posters, one per VodItem, where each poster loads the item's image
 * list and opens KidsCategoryActivity with that item's data when clicked. D-pad up presses are
 * offered to the press-up listener, which can consume them, and focus scales the poster up or down
 * through one shared AnimationHelper. Touch releases are turned into clicks, so touch and remote
 * selection end in the same handler. sourceTag is passed through unchanged to the opened screen.
 */
package app.vod.home;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.prinolix.R;
import com.prinolix.ui.activity.KidsCategoryActivity;

import java.util.ArrayList;
import java.util.List;

import app.ui.AnimationHelper;
import app.ui.ImageLoader2;

import kotlin.jvm.functions.Function1;

import model.VodItem;

import kotlin.jvm.internal.Intrinsics;

public final class HorizontalAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Receives the key event and returns a Boolean; true marks the key as consumed.
     */
    private Function1 pressUpListener;
    private final AnimationHelper focusScaler;
    private String sourceTag;
    private ArrayList items;


    public final void setSourceTag( String  string) {
        Intrinsics.checkNotNullParameter(string, "<set-?>");
        this.sourceTag = string;
    }

    public final void setItems(List beans) {
        Intrinsics.checkNotNullParameter(beans, "beans");
        // Element-wise equality skips redundant refreshes, and it also covers being handed
        // this.items itself, which clear would otherwise empty before addAll copies it.
        if (!Intrinsics.areEqual(this.items, beans)) {
            this.items.clear();
            this.items.addAll(beans);
            this.notifyDataSetChanged();
        }

    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PersonViewHolder  holder2 = (PersonViewHolder) holder;
        this.bindHolder(holder2, position);
    }

    public void bindHolder( PersonViewHolder  holder,  int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        VodItem item = (VodItem)this.items.get(position);
        ImageLoader2.loadListAsyncDefaults(ImageLoader2.instance, item.getItems(),
                ImageLoader2.PosterType.Poster, holder.getPosterView(), context, R.drawable.bg_placehoder, 0, 32, null);
        holder.getPosterView().setOnClickListener((v) -> {
            // A null focus index falls back to 0 and a null name to an empty string; the alias is
            // passed both inside the tag built with the home_vod prefix and as the last argument.
            KidsCategoryActivity.Companion.start(context,
                    item.getFocusIndex() != null ? item.getFocusIndex().intValue() : 0, item.getName() != null ? item.getName() : "",sourceTag,
                     "home_vod" + item.getAlias(), item.getItems(), item.getAlias() != null ? item.getAlias() : "");
        });
        holder.getPosterView().setOnKeyListener((v, keyCode, event) -> {
            // When the press-up listener returns true the event is consumed.
            if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                Function1 listener = this.pressUpListener;
                Intrinsics.checkNotNullExpressionValue(event, "event");
                // Only a DPAD_UP key-down reaches the listener; other keys, key-ups and a false
                // result return false, so default key handling proceeds.
                if (((Boolean)listener.invoke(event)).booleanValue()) {
                    return true;
                }
            }
            return false;
        });
        holder.getPosterView().setOnFocusChangeListener((v, isFocused) -> {
            if (isFocused) {
                AnimationHelper scaler = this.focusScaler;
                Intrinsics.checkNotNullExpressionValue(v, "v");
                // Gaining focus scales the poster up and losing it scales it back down, both
                // through the adapter's single AnimationHelper.
                AnimationHelper.scaleUp$default(scaler, v, 0.0F, 2, (Object)null);
            } else {
                 AnimationHelper scaler = this.focusScaler;
                Intrinsics.checkNotNullExpressionValue(v, "v");
                AnimationHelper.scaleDown$default(scaler, v, 0.0F, 2, (Object)null);
            }
        });
        holder.getPosterView().setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // Any release ends in the click handler, even one after the finger moved off the
                // poster; returning true below stops the view's own touch handling, so this is the
                // only touch path to a click.
                holder.getPosterView().callOnClick();
            }

            return true;
        });
    }


    @Override
    public int getItemCount() {
        return this.items.size();
    }





    @Override
    public PersonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(this.context);
        View view = (View)inflater.inflate(R.layout.item_column_person, parent, false);
        return new PersonViewHolder(view);
    }



    public HorizontalAdapter(  Context mContext,   Function1 mPressUpListener) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(mPressUpListener, "mPressUpListener");
        this.context = mContext;
        this.pressUpListener = mPressUpListener;
        this.sourceTag = "";
        this.items = new ArrayList();
        this.focusScaler = new AnimationHelper();
    }


}
