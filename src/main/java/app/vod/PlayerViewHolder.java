/*
 * Shows the section titled by R.string.vod_menu_player as a horizontal grid of ChoiceAdapter
 * items, with an upper-cased title and a subtitle line. The position passed to the constructor is
 * stored before the lazy adapter is created, because the adapter's factory reads it through
 * getChoicePosition. Clicks flow from the adapter through a local handler to the listener, tagged
 * 5, and bind feeds in a ColumnListItem's items. Unlike the other holders, which hide their
 * content, setContentVisible keeps the grid shown: it only restyles the title and, when visible,
 * refreshes the adapter.
 */
package app.vod;

import vod.subtitle.ChoiceAdapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import com.module.R;
import com.open.leanback.widget.HorizontalGridView;

import home.items.ColumnListItem;
import home.items.TypedListItem;

import java.util.Locale;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import screen.ScreenUtils;

/**
 * ViewHolder for the player menu section, shown as a horizontal grid.
 */
public final class PlayerViewHolder extends MenuItemViewHolder {
    private final TextView titleView;
    private final TextView subtitleView;
    /**
     * Read only by AdapterFactory, so it must hold its value before the adapter is first
     * requested.
     */
    private int position;
    private final HorizontalGridView gridView;
    private final Lazy adapterLazy;
    private Function2 listener;

    public PlayerViewHolder(View itemView, int position) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        // Must come before the getAdapter call below: the lazy factory reads this field, and an
        // earlier call would build the ChoiceAdapter with position 0.
        this.position = position;
        View findViewById = itemView.findViewById(R.id.mGridView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.mGridView)");
        this.gridView = (HorizontalGridView) findViewById;
        View findViewById2 = itemView.findViewById(R.id.mTvTitle);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.mTvTitle)");
        this.titleView = (TextView) findViewById2;
        View findViewById3 = itemView.findViewById(R.id.mTvSubTitle);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.mTvSubTitle)");
        this.subtitleView = (TextView) findViewById3;

        // Unlike the other sections' singleton providers, this factory captures the holder so that
        // it can read the stored position.
        final class AdapterFactory extends Lambda implements kotlin.jvm.functions.Function0 {
            AdapterFactory() {
                super(0);
            }

            @Override
            public final ChoiceAdapter invoke() {
                return new ChoiceAdapter(PlayerViewHolder.this.getChoicePosition());
            }
        }
        this.adapterLazy = LazyKt.lazy(new AdapterFactory());

        LinearLayout.LayoutParams gridParams = new LinearLayout.LayoutParams(-1, -2);
        gridParams.height = ScreenUtils.dp(72);
        gridParams.topMargin = ScreenUtils.dp(20);
        gridView.setLayoutParams(gridParams);
        gridView.setClipChildren(false);
        gridView.setClipToPadding(false);
        gridView.setHorizontalSpacing(ScreenUtils.dpSpacing(6));
        // Stable ids must be enabled before setAdapter, because RecyclerView rejects
        // setHasStableIds once the adapter has registered observers.
        ChoiceAdapter adapter = getAdapter();
        adapter.setHasStableIds(true);
        gridView.setAdapter(adapter);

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
             * Forwards (index, 5) to whichever listener is set at click time; with no listener
             * set, the click is ignored.
             */
            public final void onItemClick(int i) {
                Function2 listener = PlayerViewHolder.this.listener;
                if (listener != null) {
                    listener.invoke(i, 5);
                }
            }
        }
        getAdapter().setListener(new ItemClickHandler());

        String string = itemView.getContext().getString(R.string.vod_menu_player);
        Intrinsics.checkNotNullExpressionValue(string, "itemView.context.getStri\u2026R.string.vod_menu_player)");
        Locale locale = Locale.US;
        Intrinsics.checkNotNullExpressionValue(locale, "US");
        String upperCase = string.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(locale)");
        titleView.setText(upperCase);
    }

    private final ChoiceAdapter getAdapter() {
        return (ChoiceAdapter) this.adapterLazy.getValue();
    }

    @Override
    public void updateFocusStyle(boolean z) {
        // The subtitle line shows only in the focused style and is GONE otherwise, so it takes no
        // space in the unfocused layout.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
        if (z) {
            this.titleView.setTextSize(0, ScreenUtils.dp(40));
            this.titleView.setTextColor(this.itemView.getContext().getResources().getColor(R.color.color_ffffff));
            this.subtitleView.setVisibility(View.VISIBLE);
        } else {
            this.titleView.setTextSize(0, ScreenUtils.dp(32));
            this.titleView.setTextColor(this.itemView.getContext().getResources().getColor(R.color.color_858d94));
            this.subtitleView.setVisibility(View.GONE);
        }
        this.titleView.setLayoutParams(layoutParams);
    }

    @Override
    public void bind(TypedListItem typedListItem) {
        Intrinsics.checkNotNullParameter(typedListItem, "itemData");
        ColumnListItem columnListItem = (ColumnListItem) typedListItem;
        // Requires a ColumnListItem; any other subtype throws ClassCastException at the cast.
        getAdapter().setItems(columnListItem.getItems());
    }

    @Override
    public void setListener(Function2 listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    @Override
    public void setContentVisible(boolean z) {
        // The grid is never hidden here; the title is restyled first, and only a visible section
        // then calls the adapter's refresh.
        this.updateFocusStyle(z);
        if (z) {
            getAdapter().refresh();
        }
    }

    /**
     * Exposes the constructor position to AdapterFactory; it is fixed for the holder's lifetime,
     * since no code here reassigns it.
     */
    public final int getChoicePosition() {
        return this.position;
    }
}
