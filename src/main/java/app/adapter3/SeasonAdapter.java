/*
 * Lists seasons with a formatted season label and shows a tick on the row whose adapter position
 * equals selectedIndex. A click gives the listener the bean and whether that row is the ticked
 * one. A focus change selects the label and swaps the tick between its focused and normal images
 * without changing its visibility. setSelectedIndex only stores the index, so callers must refresh
 * rows themselves.
 */
package app.adapter3;

import android.widget.ImageView;
import android.widget.TextView;

import com.module.R;
import com.rentarex.result.SameSeasonSeriesBean;

import kotlin.jvm.functions.Function2;

public final class SeasonAdapter  extends BaseAdapter2 {

    /**
     * Starts at 0, so the first row is ticked until an index is set.
     */
    private int selectedIndex;
    private Function2 listener;

    public SeasonAdapter() {
        super(R.layout.item_select_season, null, 2, null);
    }

    @Override
    public void convert(ViewHolder viewHolder, Object o) {
        bindSeason(viewHolder, (SameSeasonSeriesBean) o);
    }


    protected void bindSeason(ViewHolder holder, SameSeasonSeriesBean bean) {
        holder.setText(
                R.id.tvSeanson, getContext().getString(
                        R.string.detail_season,
                        bean.getSeasonNumber()
                )
        )
                .setVisible(R.id.ivSelected, holder.getAdapterPosition()
                        == selectedIndex);

        holder.itemView.setOnClickListener(view -> {
            Function2 listener = this.listener;
            if (listener != null) {
                // The second argument is true only when the clicked row is already the ticked one,
                // which lets the listener tell a re-click apart from a change.
                listener.invoke(bean, holder.getAdapterPosition() == selectedIndex);
            }
        });

        // Focus only affects styling here; which row is ticked stays governed by selectedIndex.
        holder.itemView.setOnFocusChangeListener((view, b) -> {
            TextView tvSeason1 = holder.getView(R.id.tvSeanson);
            tvSeason1.setSelected(b);
            if (b) {
                ImageView ivSelected = holder.getView(R.id.ivSelected);
                ivSelected.setImageResource(R.drawable.icon_nation_selected_focus);
            } else {
                ImageView ivSelected = holder.getView(R.id.ivSelected);
                ivSelected.setImageResource(R.drawable.icon_nation_selected);
            }

        });
    }



    public final void setListener(Function2 listener) {
        this.listener = listener;
    }

    /**
     * No redraw happens here; rows that are already bound keep their old tick until they are
     * rebound.
     */
    public final void setSelectedIndex(int i) {
        this.selectedIndex = i;
    }
}
