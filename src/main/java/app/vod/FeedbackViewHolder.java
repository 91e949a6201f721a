/*
 * Shows one menu section as a horizontal grid of RatioAdapter items under an upper-cased title.
 * The constructor attaches the lazy adapter to the grid, which builds it at once. It then routes
 * the adapter's index callback to the holder's listener field, which stays null until setListener
 * is called. bind feeds a BannerListItem's items into that same adapter, and setContentVisible
 * toggles the grid before restyling the title through updateFocusStyle.
 */
package app.vod;

import vod.subtitle.RatioAdapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import com.module.R;
import com.open.leanback.widget.HorizontalGridView;

import home.items.BannerListItem;
import home.items.TypedListItem;

import java.util.Locale;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import screen.ScreenUtils;

/**
 * ViewHolder for the feedback menu section, shown as a horizontal grid.
 */
public final class FeedbackViewHolder extends MenuItemViewHolder {
    private final HorizontalGridView gridView;
    private final TextView titleView;
    private final Lazy adapterLazy;
    /**
     * Receives (clicked index, 6); clicks that arrive while it is still null are dropped.
     */
    private Function2 listener;

    public FeedbackViewHolder(View itemView) {
        super(itemView);
        View findViewById = itemView.findViewById(R.id.mGridView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.mGridView)");
        this.gridView = (HorizontalGridView) findViewById;
        View findViewById2 = itemView.findViewById(R.id.mTvTitle);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.mTvTitle)");
        this.titleView = (TextView) findViewById2;
        this.adapterLazy = LazyKt.lazy(FeedbackAdapterProvider.INSTANCE);

        // Full-width, wrap-content params (-1, -2), then the height is pinned to dp(72) with a
        // dp(20) top gap; clipping is turned off below so children may draw outside the grid's
        // bounds.
        LinearLayout.LayoutParams gridParams = new LinearLayout.LayoutParams(-1, -2);
        gridParams.height = ScreenUtils.dp(72);
        gridParams.topMargin = ScreenUtils.dp(20);
        gridView.setLayoutParams(gridParams);
        gridView.setClipChildren(false);
        gridView.setClipToPadding(false);
        gridView.setHorizontalSpacing(ScreenUtils.dpSpacing(6));
        gridView.setAdapter(getAdapter());

        // Adapts the adapter's one-argument Kotlin callback: it unboxes the Number to an int and
        // forwards it with the fixed tag 6. The listener is read at click time, so a later
        // setListener still takes effect.
        final class ItemClickHandler extends Lambda implements kotlin.jvm.functions.Function1 {
            ItemClickHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                onItemClick(((Number) obj).intValue());
                return Unit.INSTANCE;
            }

            public final void onItemClick(int i) {
                Function2 listener = FeedbackViewHolder.this.listener;
                if (listener != null) {
                    listener.invoke(i, 6);
                }
            }
        }
        getAdapter().setListener(new ItemClickHandler());

        String string = itemView.getContext().getString(R.string.vod_menu_feedback);
        Intrinsics.checkNotNullExpressionValue(string, "itemView.context.getStri\u2026string.vod_menu_feedback)");
        // Locale.US keeps the result independent of device language rules; a Turkish default
        // locale, for instance, would turn i into a dotted capital.
        Locale locale = Locale.US;
        Intrinsics.checkNotNullExpressionValue(locale, "US");
        String upperCase = string.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(locale)");
        titleView.setText(upperCase);
    }

    private final RatioAdapter getAdapter() {
        return (RatioAdapter) this.adapterLazy.getValue();
    }

    @Override
    public void updateFocusStyle(boolean z) {
        // Size unit 0 is pixels, so dp(40) when focused and dp(32) otherwise are applied as
        // already-converted values; fresh wrap-content params replace the title's previous ones.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
        if (z) {
            this.titleView.setTextSize(0, ScreenUtils.dp(40));
            this.titleView.setTextColor(this.itemView.getContext().getResources().getColor(R.color.color_ffffff));
        } else {
            this.titleView.setTextSize(0, ScreenUtils.dp(32));
            this.titleView.setTextColor(this.itemView.getContext().getResources().getColor(R.color.color_858d94));
        }
        this.titleView.setLayoutParams(layoutParams);
    }

    @Override
    public void bind(TypedListItem typedListItem) {
        Intrinsics.checkNotNullParameter(typedListItem, "itemData");
        BannerListItem bannerListItem = (BannerListItem) typedListItem;
        // The cast throws ClassCastException unless this section is given a BannerListItem.
        getAdapter().setItems(bannerListItem.getItems());
    }

    @Override
    public void setListener(Function2 listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    @Override
    public void setContentVisible(boolean z) {
        // 0 and 8 are View.VISIBLE and View.GONE, so a hidden grid gives up its space.
        this.gridView.setVisibility(z ? 0 : 8);
        updateFocusStyle(z);
    }
}
