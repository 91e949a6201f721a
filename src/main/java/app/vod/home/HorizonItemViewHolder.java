/*
 * Binds one poster tile in a horizontal row of assets, where the title TextView is the element
 * that takes focus, keys and clicks and the cover image only mirrors its focus look. bindItem sets
 * the key and focus listeners on each bind. It then either blanks the tile as a placeholder when
 * the adapter is in show-all mode, or fills the title and poster from the list entry and wires the
 * click that opens the details screen. A touch on the outer layout is replayed as a click on the
 * title, so touch and remote input share one launch routine.
 */
package app.vod.home;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.ActivityNavigator;
import app.ui.AnalyticsReporter2;
import app.ui.AnimationHelper;
import app.ui.ImageLoader2;

import com.rentarex.result.AssetList;
import com.prinolix.R;
import com.prinolix.ui.activity.VodDetailsActivity;
import com.prinolix.view.RadiusImageView;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class HorizonItemViewHolder extends AssetViewHolder {
    /**
     * Receives raw touches and forwards them to the title; it never opens anything by itself.
     */
    private final LinearLayout columnLayout;
    /**
     * Shows a focused look through setForceFocus, driven only by the title's focus changes.
     */
    private final RadiusImageView rcomCoverImg;
    private final TextView rcomTitleTv;

    public HorizonItemViewHolder(View itemView) {
        super(itemView);
        View layout = itemView.findViewById(R.id.mColumnHorizonItem);
        columnLayout = (LinearLayout) layout;
        View poster = itemView.findViewById(R.id.mIvPoster);
        rcomCoverImg = (RadiusImageView) poster;
        View name = itemView.findViewById(R.id.mTvName);
        rcomTitleTv = (TextView) name;
    }

    /**
     * Consumes the event only for an up-direction key press that the adapter's listener reports as
     * handled; releases and other keys return false and keep default focus search. The listener
     * must return a Boolean, since the cast unboxes its result.
     */
    private static final boolean onTitleKey(HorizontalAssetAdapter adapter, View view, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_UP) {
            Function1 keyUpListener = adapter.getPressUpListener();
            if ((Boolean) keyUpListener.invoke(event)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Focus on the title scales the whole item view and forces the cover's focused look, and
     * losing focus reverses both. The mask 2 passed to the $default helpers leaves the scale
     * argument to the helper's own default, so 0.0F is not the scale applied.
     */
    private static final void onTitleFocusChange(HorizonItemViewHolder holder, HorizontalAssetAdapter adapter, View view, boolean hasFocus) {
        if (hasFocus) {
            holder.rcomCoverImg.setForceFocus(true);
            AnimationHelper animationHelper = adapter.getScaleController();
            View itemView = holder.itemView;
            AnimationHelper.scaleUp$default(animationHelper, itemView, 0.0F, 2, null);
        } else {
            holder.rcomCoverImg.setForceFocus(false);
            AnimationHelper animationHelper = adapter.getScaleController();
            View itemView = holder.itemView;
            AnimationHelper.scaleDown$default(animationHelper, itemView, 0.0F, 2, null);
        }
    }

    /**
     * Placeholder tiles in show-all mode ignore clicks. Otherwise the details activity starts with
     * the item's ids and the adapter's column and category, play type "0", free and restrict off,
     * and extra_ts true only when the content type is the string "1".
     */
    private static final void onTitleClick(HorizontalAssetAdapter adapter, Context context, AssetList data, View view) {
        if (adapter.isShowAll()) {
            return;
        }
        ActivityNavigator.startActivityDefault(ActivityNavigator.INSTANCE, context, VodDetailsActivity.class, null, new Function1<Intent, Intent>() {
            @Override
            public Intent invoke(Intent intent) {
                intent.putExtra("extra_content_id", data.getContentId());
                intent.putExtra("extra_type", data.getType());
                intent.putExtra("extra_column_id", adapter.getColumnId());
                intent.putExtra("extra_play_type", "0");
                intent.putExtra("extra_free", false);
                intent.putExtra("extra_umeng_event_key", AnalyticsReporter2.PlayChannels.keys.getEventKey());
                intent.putExtra("extra_umeng_event_category", adapter.getCategoryType());
                intent.putExtra("extra_ts", "1".equals(data.getContentType()));
                intent.putExtra("extra_play_entrance", "home_vod");
                return intent.putExtra("extra_restrict", false);
            }
        }, 2, null);
    }

    /**
     * Returns true for every touch event, so the layout consumes the whole gesture; only ACTION_UP
     * clicks the title, which means a tap launches once, on release.
     */
    private static final boolean onLayoutTouch(HorizonItemViewHolder holder, View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            holder.rcomTitleTv.callOnClick();
        }
        return true;
    }

    @Override
    public void bindItem(HorizontalAssetAdapter adapter, Context context, List assetList, int position) {
        // These listeners are set before the show-all check, so placeholder tiles still take part
        // in key and focus navigation.
        rcomTitleTv.setOnKeyListener((view, keyCode, event) -> onTitleKey(adapter, view, keyCode, event));
        HorizonItemViewHolder holder = this;
        rcomTitleTv.setOnFocusChangeListener((view, hasFocus) -> onTitleFocusChange(holder, adapter, view, hasFocus));
        // The placeholder branch returns before the click and touch listeners are attached.
        if (adapter.isShowAll()) {
            rcomTitleTv.setText("");
            rcomCoverImg.setBackgroundResource(R.drawable.bg_placehoder_vertical);
            return;
        }
        // The position indexes the adapter's list, and the element there must be an AssetList.
        AssetList data = (AssetList) assetList.get(position);
        rcomTitleTv.setText(data.getMShowName());
        // Clearing the background removes the placeholder background that a recycled placeholder
        // bind may have left; the loader shows its own placeholder while the poster loads.
        rcomCoverImg.setBackgroundResource(0);
        ImageLoader2.loadUrlDefaults(ImageLoader2.INSTANCE, data.getMIconPosterUrl(), rcomCoverImg, context, R.drawable.bg_placehoder_vertical, 0, 16, null);
        // The click captures this bind's data, so a recycled holder opens the item it currently
        // shows.
        rcomTitleTv.setOnClickListener(view -> onTitleClick(adapter, context, data, view));
        columnLayout.setOnTouchListener((view, event) -> onLayoutTouch(holder, view, event));
    }
}
