/*
 * Lists quality choices and highlights the row at selectedPosition with the focused colour and a
 * selected icon. A click on a row's layout only reports that row's position through the click
 * listener. The selection changes only when the caller calls setSelectedPosition, which redraws
 * every row.
 */
package app.vod.home;

import android.view.View;
import android.widget.TextView;

import com.module.bean.VodQualityBean;
import com.prinolix.R;

import app.adapter3.BaseAdapter2;
import app.adapter3.ViewHolder;
import kotlin.jvm.functions.Function1;

public final class QualityAdapter extends BaseAdapter2 {
    private int selectedPosition;
    private Function1 clickListener;

    public QualityAdapter(){
        // mask 2: the item list takes its default value
        super(R.layout.layout_item_select_quality, null, 2, null);
    }


    @Override
    public void bind(ViewHolder holder, Object datas) {
        bindItem(holder, (VodQualityBean) datas);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so stable ids hold only while rows keep their order.
        return position;
    }

    protected void bindItem(ViewHolder holder, VodQualityBean bean) {
        TextView textView=(TextView) holder.getView(R.id.tvName);
        View imageView=holder.getView(R.id.ivIcon);
        textView.setText(bean.getDisplayQuality());
        // The position is captured at bind time, so a click reports the position this row had when
        // it was last bound.
        final int adapterPosition=holder.getAdapterPosition();
        if (adapterPosition == selectedPosition) {
            textView.setTextColor(getContext().getResources().getColor(R.color.color_bnt_focused));
            imageView.setSelected(true);
        } else {
            textView.setTextColor(getContext().getResources().getColor(R.color.color_c4c4c4));
            imageView.setSelected(false);
        }

        holder.setOnClickListener(R.id.mLayoutQualityItem,view-> {
            if (clickListener != null) {
                clickListener.invoke(adapterPosition);
            }

        });


    }

    public final int getSelectedPosition() {
        return this.selectedPosition;
    }

    public final void setClickListener(Function1 clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Rebinds every row so the old and new highlights both update. For example, moving from 0 to 2
     * turns row 0 grey and row 2 to the focused colour.
     */
    public final void setSelectedPosition(int i) {
        this.selectedPosition = i;
        notifyDataSetChanged();
    }
}
