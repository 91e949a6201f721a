package app.vod;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import be.x_2;

import com.module.R;
import com.module.view.SelectionView;
import com.rentarex.result.SimpleProgramList;

import home.items.PosterListItem;
import home.items.TypedListItem;

import java.util.Locale;

import function.p_2;

import collections.k_2;
import collections.l_2;

import util.ScreenUtils;

/**
 * ViewHolder for the selection menu section, hosting a {@link SelectionView}.
 */
public final class SelectionViewHolder extends MenuItemViewHolder {
    private final SelectionView selectionView;
    private final TextView titleView;
    private p_2 listener;

    public SelectionViewHolder(View itemView) {
        super(itemView);
        k_2.f(itemView, "itemView");
        View findViewById = itemView.findViewById(R.id.mSelectionView);
        k_2.e(findViewById, "itemView.findViewById(R.id.mSelectionView)");
        this.selectionView = (SelectionView) findViewById;
        View findViewById2 = itemView.findViewById(R.id.mTvTitle);
        k_2.e(findViewById2, "itemView.findViewById(R.id.mTvTitle)");
        this.titleView = (TextView) findViewById2;

        // Focus that lands on the row container is handed on to the inner SelectionView.
        itemView.setOnFocusChangeListener((view, z) -> onFocusChange(this, view, z));

        final class ItemClickHandler extends l_2 implements p_2 {
            ItemClickHandler() {
                super(2);
            }

            public final Boolean onItemClick(int i, SimpleProgramList simpleProgramList) {
                k_2.f(simpleProgramList, "simpleProgramList");
                p_2 listener = SelectionViewHolder.this.listener;
                if (listener != null) {
                    listener.h(i, 0);
                }
                // Always false, and the result is reported with section id 0; the program list
                // argument is checked for null but not used.
                return false;
            }

            @Override
            public Object h(Object obj, Object obj2) {
                return onItemClick(((Number) obj).intValue(), (SimpleProgramList) obj2);
            }
        }
        selectionView.setOnItemClickListener(new ItemClickHandler());

        String string = itemView.getContext().getString(R.string.vod_menu_selection);
        k_2.e(string, "itemView.context.getStri\u2026tring.vod_menu_selection)");
        Locale locale = Locale.US;
        k_2.e(locale, "US");
        String upperCase = string.toUpperCase(locale);
        k_2.e(upperCase, "this as java.lang.String).toUpperCase(locale)");
        titleView.setText(upperCase);
    }

    /**
     * Focus is passed on only when it is gained; losing focus does nothing here.
     */
    private static final void onFocusChange(SelectionViewHolder holder, View view, boolean z) {
        k_2.f(holder, "this$0");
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
        k_2.f(typedListItem, "itemData");
        // The cast throws ClassCastException unless the item is a PosterListItem.
        PosterListItem posterListItem = (PosterListItem) typedListItem;
        final class SelectAfterLoad extends l_2 implements me.a_2 {
            SelectAfterLoad() {
                super(0);
            }

            @Override
            public Object invoke() {
                selectCurrent();
                return x_2.a;
            }

            public final void selectCurrent() {
                // Runs as the callback passed to setData, so the default position is selected once
                // the data has been applied.
                SelectionViewHolder.this.selectPosition(SelectionView.Companion.getDefaultPosition());
            }
        }
        // The data is loaded first and the selection comes after, through the callback.
        this.selectionView.setData(posterListItem.getItems(), new SelectAfterLoad());
    }

    @Override
    public void setListener(p_2 twoArgFunction) {
        k_2.f(twoArgFunction, "listener");
        this.listener = twoArgFunction;
    }

    @Override
    public void setContentVisible(boolean z) {
        this.selectionView.setVisibility(z ? 0 : 8);
        updateFocusStyle(z);
    }

    public final void clearSelection() {
        this.selectionView.clearSelection();
    }

    public final void selectPosition(int i) {
        // This call fills in the defaulted second argument, with 2 as the mask marking that
        // argument as default.
        SelectionView.selectPosition$default(this.selectionView, i, 0, 2, null);
    }
}
