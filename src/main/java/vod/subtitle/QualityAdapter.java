/*
 * Lists quality options by their quality value and marks the selected one through the row's
 * selected state and a check icon. The selection lives in a static field, so every instance shares
 * it and it outlives any one adapter. Clicks only report the position to the listener; the mark
 * moves through select, which also redraws, or through Companion.setIndex, which does not.
 */
package vod.subtitle;

import app.adapter3.BaseAdapter2;
import app.adapter3.ViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.module.R;
import com.module.bean.VodQualityBean;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class QualityAdapter extends BaseAdapter2<VodQualityBean> {
    public static final QualityCompanion Companion = new QualityCompanion(null);
    /**
     * Static, so a change made through one adapter or the companion affects all; it starts at 0,
     * marking the first row.
     */
    private static int selectedIndex;
    private Function1 listener;

    public QualityAdapter() {
        super(R.layout.layout_type_adapter_subtitle, null, 2, null);
    }

    public static final class QualityCompanion {
        public QualityCompanion(DefaultConstructorMarker marker) {
            this();
        }

        private QualityCompanion() {
        }

        public final void setIndex(int i) {
            // Notifies no adapter, so rows already drawn keep the old mark until they are bound
            // again.
            QualityAdapter.setSelectedIndex(i);
        }
    }

    public static final void setSelectedIndex(int i) {
        selectedIndex = i;
    }

    @Override // app.adapter3.BaseAdapter2
    public void onBind(ViewHolder holder, VodQualityBean data) {
        bindItem(holder, data);
    }

    protected void bindItem(final ViewHolder holder, VodQualityBean bean) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(bean, "bean");
        final TextView textTitle = (TextView) holder.getView(R.id.mTvTitle);
        ImageView imageChoose = (ImageView) holder.getView(R.id.mIvChoose);
        textTitle.setText(bean.getQualityValue());
        // Compared with the adapter position, so with selectedIndex 2 the third row is marked.
        holder.itemView.setSelected(selectedIndex == holder.getAdapterPosition());
        // 8 is View.GONE and 0 is View.VISIBLE, matching the selected state set just above.
        imageChoose.setVisibility(selectedIndex != holder.getAdapterPosition() ? 8 : 0);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                QualityAdapter.onItemClicked(QualityAdapter.this, holder, view);
            }
        });
    }

    private static final void onItemClicked(QualityAdapter this$0, ViewHolder holder, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        // The click leaves selectedIndex unchanged, so without a later select call the mark stays
        // on the old row.
        Function1 callback = this$0.listener;
        if (callback != null) {
            callback.invoke(Integer.valueOf(holder.getAdapterPosition()));
        }
    }

    public final void setListener(Function1 listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    public final void select(int i) {
        // Writes the shared field but redraws only this adapter; other instances pick up the value
        // when they next bind.
        selectedIndex = i;
        notifyDataSetChanged();
    }
}
