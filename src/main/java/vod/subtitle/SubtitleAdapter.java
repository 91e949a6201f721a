/*
 * Shows a plain list of strings with no selection mark. Each row's title shows as selected while
 * the row has focus, and a click passes the row position to the listener, which does all further
 * handling. Clicks made before setListener is called have no effect.
 */
package vod.subtitle;

import app.adapter3.BaseAdapter2;
import app.adapter3.ViewHolder;

import android.view.View;
import android.widget.TextView;

import com.module.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class SubtitleAdapter extends BaseAdapter2<String> {
    private Function1 listener;

    public SubtitleAdapter() {
        super(R.layout.layout_type_adapter_subtitle, null, 2, null);
    }

    @Override // app.adapter3.BaseAdapter2
    public void onBind(ViewHolder holder, String data) {
        bindTitle(holder, data);
    }

    protected void bindTitle(final ViewHolder holder, String bean) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(bean, "bean");
        final TextView textTitle = (TextView) holder.getView(R.id.mTvTitle);
        textTitle.setText(bean);
        holder.itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override // android.view.View.OnFocusChangeListener
            public final void onFocusChange(View view, boolean z) {
                SubtitleAdapter.onFocusChanged(textTitle, view, z);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                SubtitleAdapter.onItemClicked(SubtitleAdapter.this, holder, view);
            }
        });
    }

    private static final void onFocusChanged(TextView textTitle, View view, boolean z) {
        Intrinsics.checkNotNullParameter(textTitle, "$mTextTitle");
        // Mirrors focus onto the title's selected state; losing focus clears it.
        textTitle.setSelected(z);
    }

    private static final void onItemClicked(SubtitleAdapter this$0, ViewHolder holder, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        // With no listener set, the click is ignored.
        Function1 callback = this$0.listener;
        if (callback != null) {
            // The position is asked of the holder when the click happens rather than stored at
            // bind time.
            callback.invoke(Integer.valueOf(holder.getPosition()));
        }
    }

    public final void setListener(Function1 listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }
}
