/*
 * Lists string choices and marks the row matching the player type currently recorded by
 * VodPlaybackTracker. The type given at construction decides which player setting is read.
 * Clicking a different row reports its position to the listener, moves the mark and redraws the
 * list; refresh reads the tracker again when the setting has changed elsewhere.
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

import app.player2.PlayerType;

import vod.VodPlaybackTracker;

public final class ChoiceAdapter extends BaseAdapter2<String> {
    private Function1 listener;
    /**
     * Starts from the tracker, then follows clicks until refresh reads the tracker again.
     */
    private int selectedIndex;
    private int type;

    public ChoiceAdapter(int type) {
        super(R.layout.layout_type_adapter_subtitle, null, 2, null);
        this.type = type;
        this.selectedIndex = resolveSelectedIndex();
    }

    // Row 1 stands for the IJK player, row 0 for any other.
    private final int resolveSelectedIndex() {
        // Type 2 reads the alternative player type; every other type value reads the main one.
        PlayerType playerType = this.type == 2 ? VodPlaybackTracker.INSTANCE.getAltPlayerType() : VodPlaybackTracker.INSTANCE.getPlayerType();
        switch (playerType) {
            case IJK:
                return 1;
            default:
                return 0;
        }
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
        // 0 and 8 are View.VISIBLE and View.GONE, so only the row at selectedIndex shows the check
        // icon.
        imageChoose.setVisibility(this.selectedIndex == holder.getPosition() ? 0 : 8);
        holder.itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override // android.view.View.OnFocusChangeListener
            public final void onFocusChange(View view, boolean z) {
                ChoiceAdapter.onFocusChanged(textTitle, view, z);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                ChoiceAdapter.onItemClicked(ChoiceAdapter.this, holder, view);
            }
        });
    }

    private static final void onFocusChanged(TextView textTitle, View view, boolean z) {
        Intrinsics.checkNotNullParameter(textTitle, "$mTextTitle");
        // The title's selected state mirrors the row's focus and is cleared when focus leaves.
        textTitle.setSelected(z);
    }

    private static final void onItemClicked(ChoiceAdapter this$0, ViewHolder holder, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        // Clicking the row already marked does nothing, so the listener never hears a repeated
        // choice.
        if (this$0.selectedIndex != holder.getPosition()) {
            Function1 callback = this$0.listener;
            if (callback != null) {
                // The listener runs before selectedIndex changes; moving from row 0 to row 1 calls
                // it with 1 while selectedIndex is still 0.
                callback.invoke(Integer.valueOf(holder.getPosition()));
            }
            this$0.selectedIndex = holder.getPosition();
            // A full redraw is needed because both the old and the new row change their icon.
            this$0.notifyDataSetChanged();
        }
    }

    public final void setListener(Function1 listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    public final void refresh() {
        this.selectedIndex = resolveSelectedIndex();
        notifyDataSetChanged();
    }
}
