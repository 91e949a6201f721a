package vod.subtitle;

import app.adapter3.BaseAdapter2;
import app.adapter3.ViewHolder;

import android.view.View;
import android.widget.TextView;

import com.module.R;

import function.l_2;

import collections.k_2;

/**
 * Plain subtitle list: it shows no selection mark and reports every click, including a click on
 * the current item.
 */
public final class SubtitleAdapter extends BaseAdapter2<String> {
    private l_2 listener;

    public SubtitleAdapter() {
        super(R.layout.layout_type_adapter_subtitle, null, 2, null);
    }

    @Override // app.adapter3.BaseAdapter2
    public void onBind(ViewHolder holder, String data) {
        bindTitle(holder, data);
    }

    protected void bindTitle(final ViewHolder holder, String bean) {
        k_2.f(holder, "holder");
        k_2.f(bean, "bean");
        final TextView textTitle = (TextView) holder.getView(R.id.mTvTitle);
        textTitle.setText(bean);
        holder.itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override // android.view.View.OnFocusChangeListener
            public final void onFocusChange(View view, boolean z) {
                // Selecting the text view while the row has focus lets a marquee-style title
                // scroll.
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
        k_2.f(textTitle, "$mTextTitle");
        textTitle.setSelected(z);
    }

    private static final void onItemClicked(SubtitleAdapter this$0, ViewHolder holder, View view) {
        k_2.f(this$0, "this$0");
        k_2.f(holder, "$holder");
        // Clicks made before setListener is called are dropped.
        l_2 oneArgFunction = this$0.listener;
        if (oneArgFunction != null) {
            oneArgFunction.f(Integer.valueOf(holder.getPosition()));
        }
    }

    public final void setListener(l_2 listener) {
        k_2.f(listener, "listener");
        this.listener = listener;
    }
}
