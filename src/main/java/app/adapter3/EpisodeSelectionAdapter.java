/*
 * Binds one cell per episode, showing its series number or, outside selectable mode, a playing
 * icon in place of the number. Both selectedSeries and playingSeries decide which cell gets the
 * icon, and setSeriesState sets them together before redrawing. In selectable mode each cell also
 * shows download progress and a selection tick. A click reports the cell's position and bean to
 * the listener, then in selectable mode moves the single selected flag to that cell.
 */
package app.adapter3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.module.R;
import com.module.view.DownloadStatusView;
import com.module.view.SelectionView;
import com.rentarex.result.SimpleProgramList;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class EpisodeSelectionAdapter  extends BaseAdapter2<SimpleProgramList>{
    private boolean selectable;
    private Function3<View, Integer, SimpleProgramList, Unit> listener;
    private int selectedSeries;
    /**
     * -1 means no series is marked as playing; bindItem then falls back to selectedSeries.
     */
    private int playingSeries;

    public EpisodeSelectionAdapter() {
        super(R.layout.layout_item_selection, null, 2, null);
        this.selectedSeries = SelectionView.Companion.getDefaultIndex();
        this.playingSeries = -1;
    }

    /**
     * A downloaded item and an item still downloading are drawn the same way: the status view is
     * shown with the bean's fraction. Any other item hides it. The tick follows the bean's
     * selected flag.
     */
    private final void updateDownloadState(ViewHolder holder, SimpleProgramList bean) {
        if (bean.isDownloaded()) {
            holder.getView(R.id.mIvDownload)
                    .setVisibility(View.VISIBLE);
            ((DownloadStatusView) holder.getView(R.id.mIvDownload))
                    .setFraction(bean.getFraction());
        } else if (bean.isDownloading()) {
            holder.getView(R.id.mIvDownload)
                    .setVisibility(View.VISIBLE);
            ((DownloadStatusView) holder.getView(R.id.mIvDownload))
                    .setFraction(bean.getFraction());
        } else {
            holder.getView(R.id.mIvDownload)
                    .setVisibility(View.GONE);
        }
        if (bean.isSelected()) {
            holder.getView(R.id.mIvSelect)
                    .setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.mIvSelect)
                    .setVisibility(View.GONE);
        }
    }

    @Override
    public void convert(ViewHolder viewHolder, SimpleProgramList o) {
        bindItem(viewHolder, o);
    }

    @Override
    public long getItemId(int i) {
        // The id is the position itself, so ids are not stable when items move.
        return (long) i;
    }

    protected void bindItem(ViewHolder holder, SimpleProgramList bean) {
        // Read once at bind time; the click handler below reuses this value.
        int position = holder.getAdapterPosition();
        TextView tvTitle = holder.getView(R.id.mTextTitle);
        ImageView ivPlaying = holder.getView(R.id.mImgPlaying);
        tvTitle.setText(String.valueOf(bean.getSeriesNumber()));
        // With playingSeries -1 and selectedSeries 0, the cell for series 1 shows the icon. With
        // playingSeries 5, only series 5 does. Selectable mode never shows the icon.
        if (!selectable && ((playingSeries == -1 &&
                selectedSeries + 1 == bean.getSeriesNumber()) ||
                (bean.getSeriesNumber() == playingSeries))) {
            tvTitle.setVisibility(View.INVISIBLE);
            ivPlaying.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            ivPlaying.setVisibility(View.INVISIBLE);
        }

        if (selectable) {
            updateDownloadState(holder, bean);
        }

        holder.itemView.setOnClickListener(view -> {
            Function3<View, Integer, SimpleProgramList, Unit> itemListener = this.listener;
            if (itemListener != null) {
                itemListener.invoke(view, position, bean);
            }

            if (this.selectable) {
                // Every flag is cleared first so that exactly one item stays selected.
                // notifyDataSetChanged then rebinds all cells to redraw the ticks.
                Iterator iterator = this.getData().iterator();

                while (iterator.hasNext()) {
                    ((SimpleProgramList) iterator.next()).setSelected(false);
                }

                ((SimpleProgramList) this.getData()
                        .get(position)).setSelected(true);
                this.notifyDataSetChanged();
            }
        });
    }

    public final void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public final void setItemListener(Function3<View, Integer, SimpleProgramList, Unit> listener) {
        this.listener = listener;
    }

    /**
     * Both values are stored before the redraw, so rebinding sees a consistent pair.
     */
    public final void setSeriesState(int selectedSeries, int playingSeries) {
        this.selectedSeries = selectedSeries;
        this.playingSeries = playingSeries;
        this.notifyDataSetChanged();
    }
}
