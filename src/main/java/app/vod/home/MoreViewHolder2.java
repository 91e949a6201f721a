/*
 * Binds the "more" tile at the end of a horizontal asset row. The tile scales up on focus and back
 * down on focus loss through the adapter's scale controller. A click opens VodCategoryActivity,
 * and ColumnIntentInitializer adds the same adapter's column extras to the launch Intent. A touch
 * release is turned into a click.
 */
package app.vod.home;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import app.ui.ActivityNavigator;
import app.ui.AnimationHelper;

import com.prinolix.R;
import com.prinolix.ui.activity.VodCategoryActivity;
import com.prinolix.view.RadiusImageView;

import java.util.List;

public final class MoreViewHolder2 extends AssetViewHolder {

    private final RadiusImageView horizonMoreView;

    public MoreViewHolder2(View itemView) {
        super(itemView);
        // The view is looked up once here, while bindItem sets its listeners again on every bind,
        // replacing the earlier ones.
        horizonMoreView = itemView.findViewById(R.id.mHorizonMore);
    }

    @Override
    public void bindItem(HorizontalAssetAdapter adapter, Context context, List assetList, int position) {
        horizonMoreView.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                AnimationHelper.scaleUp$default(adapter.getScaleController(), itemView, 0.0f, 2, null);
            } else {
                AnimationHelper.scaleDown$default(adapter.getScaleController(), itemView, 0.0f, 2, null);
            }
        });
        horizonMoreView.setOnClickListener(v -> {
            ActivityNavigator.startActivityDefaults(
                    ActivityNavigator.INSTANCE,
                    context,
                    VodCategoryActivity.class,
                    null,
                    new ColumnIntentInitializer(adapter),
                    2,
                    null
                    );
        });
        // Returning true for every touch event consumes it, so the view's own touch handling never
        // runs and only ACTION_UP reaches performClick.
        horizonMoreView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                horizonMoreView.performClick();
            }
            return true;
        });
    }
}
