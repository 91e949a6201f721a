/*
 * Shows the section titled by R.string.vod_menu_videosize as a horizontal grid of RatioAdapter
 * items. It is built the same way as the feedback section but has its own adapter instance. The
 * constructor creates the adapter by attaching it to the grid, then routes the adapter's index
 * callback to the listener with tag 4. bind loads a RankListItem's items, and setContentVisible
 * hides or shows the grid before restyling the title.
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

import home.items.RankListItem;
import home.items.TypedListItem;

import java.util.Locale;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import screen.ScreenUtils;

/**
 * ViewHolder for the video size menu section, shown as a horizontal grid.
 */
public final class VideoSizeViewHolder extends MenuItemViewHolder {
    private final TextView titleView;
    private final HorizontalGridView gridView;
    /**
     * Lazy wrapper over VideoSizeAdapterProvider; getValue on it yields the same RatioAdapter
     * every time for this holder.
     */
    private final Lazy adapterLazy;
    /**
     * Stays null until setListener is called; the click handler checks for null on every click.
     */
    private Function2 listener;

    public VideoSizeViewHolder(View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        View findViewById = itemView.findViewById(R.id.mGridView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.mGridView)");
        this.gridView = (HorizontalGridView) findViewById;
        View findViewById2 = itemView.findViewById(R.id.mTvTitle);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.mTvTitle)");
        this.titleView = (TextView) findViewById2;
        this.adapterLazy = LazyKt.lazy(VideoSizeAdapterProvider.INSTANCE);

        LinearLayout.LayoutParams gridParams = new LinearLayout.LayoutParams(-1, -2);
        gridParams.height = ScreenUtils.dp(72);
        // A fixed 72dp row with a 20dp gap above; because clipping is disabled for both children
        // and padding, children may draw past the grid edges.
        gridParams.topMargin = ScreenUtils.dp(20);
        gridView.setLayoutParams(gridParams);
        gridView.setClipChildren(false);
        gridView.setClipToPadding(false);
        gridView.setHorizontalSpacing(ScreenUtils.dpSpacing(6));
        gridView.setAdapter(getAdapter());

        final class ItemClickHandler extends Lambda implements kotlin.jvm.functions.Function1 {
            ItemClickHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                onItemClick(((Number) obj).intValue());
                return Unit.INSTANCE;
            }

            /**
             * Tag 4 identifies this section to the listener; the other holders send 0, 1, 5 and 6.
             */
            public final void onItemClick(int i) {
                Function2 listener = VideoSizeViewHolder.this.listener;
                if (listener != null) {
                    listener.invoke(i, 4);
                }
            }
        }
        getAdapter().setListener(new ItemClickHandler());

        String string = itemView.getContext().getString(R.string.vod_menu_videosize);
        Intrinsics.checkNotNullExpressionValue(string, "itemView.context.getStri\u2026tring.vod_menu_videosize)");
        Locale locale = Locale.US;
        Intrinsics.checkNotNullExpressionValue(locale, "US");
        // Locale.US keeps the capitalization the same regardless of device language.
        String upperCase = string.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(locale)");
        titleView.setText(upperCase);
    }

    private final RatioAdapter getAdapter() {
        return (RatioAdapter) this.adapterLazy.getValue();
    }

    @Override
    public void updateFocusStyle(boolean z) {
        // New WRAP_CONTENT params overwrite any layout set earlier on the title, so repeated calls
        // leave no earlier margins behind.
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
        // The cast throws ClassCastException for any TypedListItem other than RankListItem.
        RankListItem rankListItem = (RankListItem) typedListItem;
        getAdapter().setItems(rankListItem.getItems());
    }

    @Override
    public void setListener(Function2 listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    @Override
    public void setContentVisible(boolean z) {
        // GONE (8), rather than INVISIBLE, removes the grid from layout; the title then takes the
        // matching focused or unfocused style.
        this.gridView.setVisibility(z ? 0 : 8);
        updateFocusStyle(z);
    }
}
