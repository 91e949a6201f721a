/*
 * Binds plain strings as tab labels and reports focus and clicks on them through one listener.
 * That listener gets the tab position, plus false for a focus change or true for a click. The key
 * handler keeps focus from leaving the tabs upward or past the last tab. It marks a tab selected
 * when focus leaves it downward, or on Left at the first tab, and regaining focus clears that
 * mark.
 */
package app.coupon;

import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.brivotra.R;

import kotlin.jvm.functions.Function2;

import org.xutils.BuildConfig;

import app.adapter3.BaseAdapter2;
import app.adapter3.ViewHolder;

public final class ShareAdapter extends BaseAdapter2 {
    private boolean remembered;
    /**
     * Position of the tab that last gained focus or was left with Down.
     */
    private int focusIndex;
    private Function2 itemClickListener;

    public ShareAdapter() {
        super(R.layout.layout_item_member_center_tab, null, 2, null);
    }

    @Override
    public void convert(ViewHolder holder, Object item) {
            // Items must be String or the cast throws.
            ShareAdapter.this.bindItem(holder, (String) item);
        }

    @Override
    public int getItemCount() {
            return ShareAdapter.this.getData().size();
        }

    protected void bindItem(final ViewHolder holder, String bean) {
        ((TextView) holder.getView(R.id.mTvTab)).setText(bean);
        holder.itemView.setOnFocusChangeListener((v, hasFocus) -> onFocusChanged(this, holder, v, hasFocus));
        holder.itemView.setOnKeyListener((v, keyCode, event) -> handleKey(this, holder, v, keyCode, event));
        holder.itemView.setOnClickListener((v) -> onItemClick(this, holder, v));
    }

    public final void setItemClickListener(Function2 itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public final void setRemembered(boolean remembered) {
        this.remembered = remembered;
    }

    private static final void onFocusChanged(ShareAdapter this$0, ViewHolder holder, View v, boolean hasFocus) {
        if (hasFocus) {
            // Clears the selected mark that Down or Left-at-first set, since the tab is focused
            // again.
            v.setSelected(false);
            this$0.remembered = true;
            this$0.focusIndex = holder.getBindingAdapterPosition();
            Log.d("MemberCenter", "holder.adapterPosition:" + holder.getBindingAdapterPosition());
            Function2 callback = this$0.itemClickListener;
            if (callback != null) {
                callback.invoke(Integer.valueOf(holder.getBindingAdapterPosition()), Boolean.FALSE);
            }
        }
    }

    private static final boolean handleKey(ShareAdapter this$0, ViewHolder holder, View v, int keyCode, KeyEvent event) {
        // Only action 0 is handled; every other action returns false at once.
        if (event.getAction() != 0) {
            return false;
        }
        boolean handled = true;
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                // Right on the last tab is consumed, so focus stays on it; other tabs fall through
                // to false.
                if (holder.getBindingAdapterPosition() == this$0.getData().size() - 1) {
                    return handled;
                }
                break;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                if (holder.getBindingAdapterPosition() == 0) {
                    v.setSelected(handled);
                    break;
                }
                break;
            case KeyEvent.KEYCODE_DPAD_UP:
                // Up is consumed for every tab.
                return handled;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                v.setSelected(handled);
                this$0.focusIndex = holder.getBindingAdapterPosition();
                if (BuildConfig.DEBUG) {
                    Log.d("MemberCenter", "isRemember:" + this$0.remembered + ";focusIndex:" + this$0.focusIndex + ";" + holder.getBindingAdapterPosition());
                }
                break;
        }
        // Every path that reaches here, Down included, returns false, so the framework still moves
        // focus.
        return false;
    }

    private static final void onItemClick(ShareAdapter this$0, ViewHolder holder, View it) {
        if (this$0.itemClickListener != null) {
            Function2 callback = this$0.itemClickListener;
            callback.invoke(Integer.valueOf(holder.getBindingAdapterPosition()), Boolean.TRUE);
        }
    }
}
