/*
 * Lists string choices with a check mark on the row whose index is stored under the play_ratio
 * preference. The type given at construction decides whether the mark is handled at all: only type
 * 4 sets the icon and moves the selection on click. Every type reports clicked positions to the
 * listener and marks the title as selected while its row has focus.
 */
package vod.subtitle;

import app.adapter3.BaseAdapter2;
import app.adapter3.ViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.module.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.ui.PreferenceStore;

public final class RatioAdapter extends BaseAdapter2<String> {
    private Function1 listener;
    private int selectedIndex;
    /**
     * Only the value 4 turns on the check mark logic.
     */
    private int type;

    public RatioAdapter(int type) {
        super(R.layout.layout_type_adapter_subtitle, null, 2, null);
        this.type = type;
        // Read once, with 0 as the fallback; clicks later change selectedIndex, but nothing in
        // this class writes the preference back.
        this.selectedIndex = ((Number) PreferenceStore.Companion.getDefault().getPreference("play_ratio", 0)).intValue();
    }

    @Override // app.adapter3.BaseAdapter2
    public void onBind(ViewHolder holder, String data) {
        bindTitle(holder, data);
    }

    protected void bindTitle(final ViewHolder holder, String bean) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(bean, "bean");
        final TextView textTitle = (TextView) holder.getView(R.id.mTvTitle);
        ImageView imageChoose = (ImageView) holder.getView(R.id.mIvChoose);
        textTitle.setText(bean);
        // For any other type the icon's visibility is never set here, so it keeps its layout
        // default.
        if (this.type == 4) {
            imageChoose.setVisibility(this.selectedIndex == holder.getPosition() ? 0 : 8);
        }
        holder.itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override // android.view.View.OnFocusChangeListener
            public final void onFocusChange(View view, boolean z) {
                RatioAdapter.onFocusChanged(textTitle, view, z);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                RatioAdapter.onItemClicked(RatioAdapter.this, holder, view);
            }
        });
    }

    private static final void onFocusChanged(TextView textTitle, View view, boolean z) {
        Intrinsics.checkNotNullParameter(textTitle, "$mTextTitle");
        // The title's selected state mirrors the row's focus and is cleared when focus leaves.
        textTitle.setSelected(z);
    }

    private static final void onItemClicked(RatioAdapter this$0, ViewHolder holder, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        Function1 callback = this$0.listener;
        if (callback != null) {
            // The listener hears every click, including one on the row already marked, and hears
            // it before the mark moves.
            callback.invoke(Integer.valueOf(holder.getPosition()));
        }
        if (this$0.type == 4) {
            this$0.selectedIndex = holder.getPosition();
            // Both the old and the new marked row must redraw, hence the full notify.
            this$0.notifyDataSetChanged();
        }
    }

    public final void setListener(Function1 listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }
}
