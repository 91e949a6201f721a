/*
 * Lists subtitle entries by their translated language name and marks the chosen one through the
 * row's selected state and a check icon. The chosen index is a static field shared by every
 * instance; clicks only report the row position, and the mark moves through select, which also
 * redraws, or Companion.setIndex, which does not. Rows get no focus listener, so the title's
 * selected state does not follow focus.
 */
package vod.subtitle;

import app.adapter3.BaseAdapter2;
import app.adapter3.ViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.module.R;
import com.rentarex.bean.SubTitleItemData;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SubtitleLanguageAdapter extends BaseAdapter2<SubTitleItemData> {
    public static final SubtitleCompanion Companion = new SubtitleCompanion(null);
    /**
     * Static, so the mark survives the adapter being recreated and is the same for all instances;
     * it starts at 0.
     */
    private static int selectedIndex;
    private Function1 listener;

    public SubtitleLanguageAdapter() {
        super(R.layout.layout_type_adapter_subtitle, null, 2, null);
    }

    public static final class SubtitleCompanion {
        public SubtitleCompanion(DefaultConstructorMarker marker) {
            this();
        }

        private SubtitleCompanion() {
        }

        public final void setIndex(int i) {
            // Only stores the index; adapters already showing rows move the mark only when
            // rebound.
            SubtitleLanguageAdapter.setSelectedIndex(i);
        }
    }

    public static final void setSelectedIndex(int i) {
        selectedIndex = i;
    }

    @Override // app.adapter3.BaseAdapter2
    public void onBind(ViewHolder holder, SubTitleItemData data) {
        bindItem(holder, data);
    }

    protected void bindItem(final ViewHolder holder, SubTitleItemData bean) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(bean, "bean");
        final TextView textTitle = (TextView) holder.getView(R.id.mTvTitle);
        ImageView imageChoose = (ImageView) holder.getView(R.id.mIvChoose);
        textTitle.setText(bean.getTransLanguage());
        // Selected state and icon visibility (8 is View.GONE, 0 View.VISIBLE) follow the same
        // comparison, so they always agree.
        holder.itemView.setSelected(selectedIndex == holder.getPosition());
        imageChoose.setVisibility(selectedIndex != holder.getPosition() ? 8 : 0);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                SubtitleLanguageAdapter.onItemClicked(SubtitleLanguageAdapter.this, holder, view);
            }
        });
    }

    private static final void onItemClicked(SubtitleLanguageAdapter this$0, ViewHolder holder, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        Function1 callback = this$0.listener;
        if (callback != null) {
            // The click leaves selectedIndex alone, so the mark stays put until select is called.
            callback.invoke(Integer.valueOf(holder.getPosition()));
        }
    }

    public final void setListener(Function1 listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    public final void select(int i) {
        // Changes the shared field but redraws only this adapter.
        selectedIndex = i;
        notifyDataSetChanged();
    }
}
