/*
 * Shows the section titled by R.string.vod_menu_subtitle as a horizontal grid backed by a
 * SubtitleLanguageAdapter, under an upper-cased title. The constructor attaches the lazily built
 * adapter to the grid, which creates it at once. It then adapts the adapter's index callback into
 * the holder's listener with tag 1. setContentVisible toggles the grid and the title style, and
 * scrollToPosition passes an index to the adapter's select.
 */
package app.vod;

import vod.subtitle.SubtitleLanguageAdapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import com.module.R;
import com.open.leanback.widget.HorizontalGridView;

import home.items.TypedListItem;

import java.util.Locale;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import screen.ScreenUtils;

/**
 * ViewHolder for the subtitle menu section, shown as a horizontal grid.
 */
public final class SubtitleViewHolder extends MenuItemViewHolder {
    private final TextView titleView;
    private final Lazy adapterLazy;
    private final HorizontalGridView gridView;
    private Function2 listener;

    /**
     * The constructor reads views through this.itemView, the field set by super, rather than
     * through the parameter; both refer to the same view.
     */
    public SubtitleViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        View findViewById = this.itemView.findViewById(R.id.mGridView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.mGridView)");
        this.gridView = (HorizontalGridView) findViewById;
        View findViewById2 = this.itemView.findViewById(R.id.mTvTitle);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.mTvTitle)");
        this.titleView = (TextView) findViewById2;
        this.adapterLazy = LazyKt.lazy(SubtitleAdapterProvider.INSTANCE);

        // MATCH_PARENT by WRAP_CONTENT, then the height is pinned to dp(72) with a dp(20) top
        // margin, the same geometry the other grid sections use.
        LinearLayout.LayoutParams gridParams = new LinearLayout.LayoutParams(-1, -2);
        gridParams.height = ScreenUtils.dp(72);
        gridParams.topMargin = ScreenUtils.dp(20);
        this.gridView.setLayoutParams(gridParams);
        this.gridView.setClipChildren(false);
        this.gridView.setClipToPadding(false);
        this.gridView.setHorizontalSpacing(ScreenUtils.dpSpacing(6));
        // This first getAdapter call builds the adapter; the later setListener call and
        // scrollToPosition reuse that instance.
        this.gridView.setAdapter(getAdapter());

        // Bridges the adapter's Function1 callback: it unboxes the Number, then forwards (index,
        // 1) if a listener has been set.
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
                Function2 listener = SubtitleViewHolder.this.listener;
                if (listener != null) {
                    listener.invoke(i, 1);
                }
            }
        }
        getAdapter().setListener(new ItemClickHandler());

        String string = this.itemView.getContext().getString(R.string.vod_menu_subtitle);
        Intrinsics.checkNotNullExpressionValue(string, "itemView.context.getStri\u2026string.vod_menu_subtitle)");
        // Locale.US makes the upper-casing the same whatever the device language.
        Locale locale = Locale.US;
        Intrinsics.checkNotNullExpressionValue(locale, "US");
        String upperCase = string.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(locale)");
        this.titleView.setText(upperCase);
    }

    private final SubtitleLanguageAdapter getAdapter() {
        return (SubtitleLanguageAdapter) this.adapterLazy.getValue();
    }

    @Override
    public void updateFocusStyle(boolean z) {
        // Focused titles get dp(40) pixels and color_ffffff, unfocused ones dp(32) and
        // color_858d94; unit 0 is TypedValue.COMPLEX_UNIT_PX.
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
        // The item is passed to a helper and the adapter is forced into existence before the throw
        // below.
        // (R8 left a synthetic null-check helper here: no item of type 1 is ever built.)
        typedListItem.getClass();
        getAdapter();
        // Binding this section always ends in a NullPointerException.
        throw null;
    }

    @Override
    public void setListener(Function2 listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    @Override
    public void setContentVisible(boolean z) {
        // Hides with GONE, so the collapsed grid leaves no gap.
        this.gridView.setVisibility(z ? 0 : 8);
        updateFocusStyle(z);
    }

    /**
     * Passes the index straight to the adapter's select; no range check happens here.
     */
    public final void scrollToPosition(int i) {
        getAdapter().select(i);
    }
}
