/*
 * Two list adapters for subtitle style choices over SubtitleOption items, sharing one item layout.
 * The outer adapter picks a color; the nested SubtitleSizeAdapter picks a size. Each keeps the
 * chosen option's value, and binding marks the row with the matching value as selected and shows
 * its check icon. A click on an unselected row stores the value through AudioInfoUtil under the
 * adapter's label, notifies the optional listener, updates the selection and rebinds all rows. Set
 * the label and current value before showing the list, since the defaults are an empty label and
 * value 2 (color) or 1 (size).
 */
package app.vod.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.adapter3.BaseAdapter2;
import app.adapter3.ViewHolder;
import com.module.bean.AudioInfoUtil;
import com.prinolix.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import subtitle.SubtitleOption;

public final class SubtitleColorAdapter extends BaseAdapter2 {

    private final String tag = "SubtitleColorSizeItemAdapter";
    /**
     * Key under which putSubtitleColor stores the chosen value.
     */
    private String colorLabel = "";
    private String sizeLabel = "";
    /**
     * Value of the chosen color option; the row whose getValue equals it binds as selected.
     */
    private int selectedValue = 2;
    private Function1 listener;

    public SubtitleColorAdapter() {
        super(R.layout.item_select_subtitle_audio_sub_big_color, null, 2, null);
    }

    @Override
    public void onBind(ViewHolder holder, Object bean) {
        bindItem(holder, (SubtitleOption) bean);
    }

    @Override
    public long getItemId(int position) {
        // The dialog asks for stable ids: a choice's refresh keeps the focus on the choice made.
        return position;
    }

    /**
     * The selected state is set on the item view first, and the icon visibility then reads it
     * back. Recycled rows therefore always end with icon and selection in step.
     */
    protected void bindItem(ViewHolder holder, SubtitleOption bean) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(bean, "bean");

        holder.itemView.setSelected(this.selectedValue == bean.getValue());
        TextView tvName = (TextView) holder.findViewById(R.id.tvName);

        tvName.setText(bean.getLabel());

        LinearLayout mLlName = (LinearLayout) holder.findViewById(R.id.mLlName);
        if (holder.itemView.isSelected()) {
            ((ImageView) holder.findViewById(R.id.ivIcon)).setVisibility(View.VISIBLE);
        } else {
            ((ImageView) holder.findViewById(R.id.ivIcon)).setVisibility(View.GONE);
        }

        // Value 3 gets white text on a black background. Value 1 gets color_f6e33f text on the
        // color_00ffffff background. Any other value gets white text on color_00ffffff. Each
        // branch sets the background because rows are recycled, so a row last bound as value 3
        // would otherwise stay black.
        int color = getContext().getResources().getColor(R.color.color_ffffff);
        if (bean.getValue() == 3) {
            color = getContext().getResources().getColor(R.color.color_ffffff);
            mLlName.setBackgroundColor(getContext().getResources().getColor(R.color.black));
        } else if (bean.getValue() == 1) {
            color = getContext().getResources().getColor(R.color.color_f6e33f);
            mLlName.setBackgroundColor(getContext().getResources().getColor(R.color.color_00ffffff));
        } else {
            mLlName.setBackgroundColor(getContext().getResources().getColor(R.color.color_00ffffff));
        }

        tvName.setTextColor(color);

        SubtitleColorAdapter adapter = this;
        // The listener is set again on every bind so it captures this row's current holder and
        // bean.
        holder.itemView.setOnClickListener(view -> onColorClick(holder, bean, adapter, view));
    }

    private static void onColorClick(ViewHolder holder, SubtitleOption bean, SubtitleColorAdapter adapter, View it) {
        Intrinsics.checkNotNullParameter(holder, "$holder");
        Intrinsics.checkNotNullParameter(bean, "$bean");
        Intrinsics.checkNotNullParameter(adapter, "this$0");

        // A click on the row that is already selected does nothing: no storing, no callback, no
        // refresh.
        if (holder.itemView.isSelected()) {
            return;
        }
        // selectedValue changes before the refresh so the rebind moves the selection to this row.
        // The listener receives the value boxed as an Integer.
        adapter.selectedValue = bean.getValue();
        AudioInfoUtil.INSTANCE.putSubtitleColor(adapter.colorLabel, bean.getValue());
        Function1 onColorSelectListener = adapter.listener;
        if (onColorSelectListener != null) {
            onColorSelectListener.invoke(bean.getValue());
        }
        // A full refresh is needed because the previously selected row must also rebind to drop
        // its icon.
        adapter.notifyDataSetChanged();
    }

    public final void setColorLabel(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.colorLabel = str;
    }

    public final void setSelectedValue(int i) {
        this.selectedValue = i;
    }

    public final void setSizeLabel(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.sizeLabel = str;
    }

    public final void setListener(Function1 onColorSelectListener) {
        this.listener = onColorSelectListener;
    }

    /**
     * Same choose-store-notify-refresh flow for subtitle size. This adapter does not change text
     * or background colors; it only toggles selection and the icon.
     */
    public static final class SubtitleSizeAdapter extends BaseAdapter2 {

        private final String tag = "SubtitleColorSizeItemAdapter";
        /**
         * Key under which putSubtitleSize stores the chosen size value.
         */
        private String label = "";
        private String hint = "";
        /**
         * Value of the chosen size option, compared with each row's getValue during binding.
         */
        private int selectedSize = 1;
        private Function1 listener;

        public SubtitleSizeAdapter() {
            super(R.layout.item_select_subtitle_audio_sub_big_color, null, 2, null);
        }

        @Override
        public void onBind(ViewHolder holder, Object bean) {
            bindItem(holder, (SubtitleOption) bean);
        }

        @Override
        public long getItemId(int position) {
            // The dialog asks for stable ids: a choice's refresh keeps the focus on the choice made.
            return position;
        }

        protected void bindItem(ViewHolder holder, SubtitleOption bean) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            Intrinsics.checkNotNullParameter(bean, "bean");

            holder.itemView.setSelected(this.selectedSize == bean.getValue());

            TextView tvName = (TextView) holder.findViewById(R.id.tvName);

            tvName.setText(bean.getLabel());
            if (holder.itemView.isSelected()) {
                ((ImageView) holder.findViewById(R.id.ivIcon)).setVisibility(View.VISIBLE);
            } else {
                ((ImageView) holder.findViewById(R.id.ivIcon)).setVisibility(View.GONE);
            }

            SubtitleSizeAdapter adapter = this;
            holder.itemView.setOnClickListener(view -> onSizeClick(holder, adapter, bean, view));
        }

        /**
         * The already selected row is ignored here too. This adapter stores and notifies before it
         * updates selectedSize, and then rebinds every row.
         */
        private static void onSizeClick(ViewHolder holder, SubtitleSizeAdapter adapter, SubtitleOption bean, View it) {
            Intrinsics.checkNotNullParameter(holder, "$holder");
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(bean, "$bean");


            if (holder.itemView.isSelected()) {
                return;
            }

            AudioInfoUtil.INSTANCE.putSubtitleSize(adapter.label, bean.getValue());
            Function1 sizeListener = adapter.listener;
            if (sizeListener != null) {
                sizeListener.invoke(bean.getValue());
            }
            adapter.selectedSize = bean.getValue();
            adapter.notifyDataSetChanged();
        }

        public final void setLabel(String str) {
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            this.label = str;
        }

        public final void setHint(String str) {
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            this.hint = str;
        }

        public final void setListener(Function1 sizeListener) {
            this.listener = sizeListener;
        }

        public final void setSelectedSize(int i) {
            this.selectedSize = i;
        }
    }
}
