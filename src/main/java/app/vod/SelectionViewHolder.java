/*
 * Hosts a SelectionView as a menu section instead of a grid. The constructor looks up the view and
 * title and passes focus that lands on the row root down to the SelectionView. It also installs a
 * two-argument click handler that reports (index, 0) to the holder's listener. bind hands a
 * PosterListItem's items to loadSeries together with a callback that selects the index reported by
 * SelectionView's companion. setContentVisible toggles the SelectionView and restyles the title.
 */
package app.vod;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.Unit;

import com.module.R;
import com.module.view.SelectionView;
import com.rentarex.result.SimpleProgramList;

import home.items.PosterListItem;
import home.items.TypedListItem;

import java.util.Locale;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import screen.ScreenUtils;

/**
 * ViewHolder for the selection menu section, hosting a {@link SelectionView}.
 */
public final class SelectionViewHolder extends MenuItemViewHolder {
    private final SelectionView selectionView;
    private final TextView titleView;
    private Function2 listener;

    public SelectionViewHolder(View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        View findViewById = itemView.findViewById(R.id.mSelectionView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.mSelectionView)");
        this.selectionView = (SelectionView) findViewById;
        View findViewById2 = itemView.findViewById(R.id.mTvTitle);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.mTvTitle)");
        this.titleView = (TextView) findViewById2;

        // When the root gains focus it is passed on to the SelectionView; losing focus does
        // nothing.
        itemView.setOnFocusChangeListener((view, z) -> onFocusChange(this, view, z));

        // Receives the index and its SimpleProgramList; the list must be non-null, but only the
        // index is forwarded, tagged 0. It always returns false to SelectionView.
        final class ItemClickHandler extends Lambda implements Function2 {
            ItemClickHandler() {
                super(2);
            }

            public final Boolean onItemClick(int i, SimpleProgramList simpleProgramList) {
                Intrinsics.checkNotNullParameter(simpleProgramList, "simpleProgramList");
                Function2 listener = SelectionViewHolder.this.listener;
                if (listener != null) {
                    listener.invoke(i, 0);
                }
                return false;
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                return onItemClick(((Number) obj).intValue(), (SimpleProgramList) obj2);
            }
        }
        selectionView.setOnItemClickListener(new ItemClickHandler());

        String string = itemView.getContext().getString(R.string.vod_menu_selection);
        Intrinsics.checkNotNullExpressionValue(string, "itemView.context.getStri\u2026tring.vod_menu_selection)");
        Locale locale = Locale.US;
        Intrinsics.checkNotNullExpressionValue(locale, "US");
        String upperCase = string.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(locale)");
        titleView.setText(upperCase);
    }

    /**
     * Static, so the lambda passes the holder explicitly; only a gain of focus (z true) triggers
     * requestFocus.
     */
    private static final void onFocusChange(SelectionViewHolder holder, View view, boolean z) {
        Intrinsics.checkNotNullParameter(holder, "this$0");
        if (z) {
            holder.selectionView.requestFocus();
        }
    }

    @Override
    public void updateFocusStyle(boolean z) {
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
        // Requires a PosterListItem; any other subtype throws ClassCastException.
        PosterListItem posterListItem = (PosterListItem) typedListItem;
        // Callback handed to loadSeries; when SelectionView invokes it, the holder selects the
        // index read from SelectionView.Companion.getSeriesNumber2() at that moment, not at bind
        // time.
        final class SelectAfterLoad extends Lambda implements kotlin.jvm.functions.Function0 {
            SelectAfterLoad() {
                super(0);
            }

            @Override
            public Object invoke() {
                selectCurrent();
                return Unit.INSTANCE;
            }

            public final void selectCurrent() {
                SelectionViewHolder.this.selectPosition(SelectionView.Companion.getSeriesNumber2());
            }
        }
        this.selectionView.loadSeries(posterListItem.getItems(), new SelectAfterLoad());
    }

    @Override
    public void setListener(Function2 listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    @Override
    public void setContentVisible(boolean z) {
        // VISIBLE (0) or GONE (8); the title style follows the same flag.
        this.selectionView.setVisibility(z ? 0 : 8);
        updateFocusStyle(z);
    }

    /**
     * Delegates to SelectionView.resetIndexes; the holder keeps no selection state of its own.
     */
    public final void clearSelection() {
        this.selectionView.resetIndexes();
    }

    /**
     * Also reached from the bind callback; the index goes to selectSeries unchanged.
     */
    public final void selectPosition(int i) {
        // The second argument is SelectionView's default (-1: the series number at that index).
        this.selectionView.selectSeries(i, -1);
    }
}
