/*
 * Holder for the "more" tile at the end of a column row, driven by a ColumnAdapter. bind attaches
 * three listeners to the icon. Focus scales the whole item through the adapter's shared focus
 * scaler. A click opens VodCategoryActivity with the column's row index, alias and tag as extras.
 * A touch release is turned into that same click. The listeners are set again on every bind, so
 * they capture the adapter and context of the latest binding.
 */
package app.vod.home;

import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import app.ui.ActivityNavigator;
import app.ui.AnimationHelper;
import com.prinolix.R;
import com.prinolix.ui.activity.VodCategoryActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MoreViewHolder extends RowHolderBase {

    private final ImageView moreIcon;

    public MoreViewHolder(View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");

        View findViewById = itemView.findViewById(R.id.mVerticalMore);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.mVerticalMore)");

        this.moreIcon = (ImageView) findViewById;
    }

    @Override
    public void bind(ColumnAdapter adapter, Context _context, List assetList, int position) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(_context, "context");
        Intrinsics.checkNotNullParameter(assetList, "assetList");

        MoreViewHolder this_ = this;

        moreIcon.setOnFocusChangeListener((view, hasFocus) -> onMoreFocusChange(adapter, this_, view, hasFocus));
        moreIcon.setOnClickListener(view -> onMoreClick(_context, adapter, view));
        moreIcon.setOnTouchListener((view, event) -> onMoreTouch(this_, view, event));
    }

    private static void onMoreFocusChange(ColumnAdapter adapter, MoreViewHolder this_, View view, boolean hasFocus) {
        Intrinsics.checkNotNullParameter(adapter, "$adapter");
        Intrinsics.checkNotNullParameter(this_, "this$0");

        // Both branches act on the whole item view, not just the icon, so the full tile grows on
        // focus and shrinks back when focus leaves.
        if (hasFocus) {
            AnimationHelper focusScaler = adapter.getFocusScaler();
            View itemView = this_.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            AnimationHelper.scaleUp$default(focusScaler, itemView, 0.0f, 2, null);
        } else {
            AnimationHelper focusScaler2 = adapter.getFocusScaler();
            View itemView2 = this_.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView2, "itemView");
            AnimationHelper.scaleDown$default(focusScaler2, itemView2, 0.0f, 2, null);
        }
    }

    private static void onMoreClick(Context context, ColumnAdapter adapter, View it) {
        // Extras are read from the adapter at click time, not at bind time. The column id extra
        // carries the adapter's row index. The play entrance is "home_vod" joined directly to the
        // tag, so a tag of "movie" gives "home_vodmovie".
        ActivityNavigator.navigate(ActivityNavigator.INSTANCE, context, VodCategoryActivity.class, null, intent -> {
            Intrinsics.checkNotNullParameter(intent, "intent");
            intent.putExtra("extra_column_id", adapter.getRowIndex());
            intent.putExtra("extra_column_code", adapter.getAlias());
            intent.putExtra("extra_category_type", adapter.getTag());
            intent.putExtra("extra_play_entrance", "home_vod" + adapter.getTag());
            // The selected alias extra carries the adapter alias.
            Intent intent5 = intent.putExtra("extra_category_selected_alias", adapter.getAlias());
            Intrinsics.checkNotNullExpressionValue(intent5, "intent .putExtra(VodCate\u2026ED_ALIAS, adapter.mAlias)");
            return intent5;
        }, 2, null);
    }

    /**
     * Every touch event is consumed by returning true, so the icon's own touch handling never
     * runs. Only ACTION_UP does anything, and performClick then fires the click listener set in
     * bind.
     */
    private static boolean onMoreTouch(MoreViewHolder this_, View view, MotionEvent event) {
        Intrinsics.checkNotNullParameter(this_, "this$0");

        if (event.getAction() == MotionEvent.ACTION_UP) {
            this_.moreIcon.performClick();
        }
        return true;
    }
}
