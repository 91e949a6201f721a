/*
 * Shows package labels, each with a label and a description, in a list that displays at most three
 * rows. On a TV-style remote, focus moves the selected highlight from the row onto its two text
 * views. A key listener adjusts the row's own selected state as D-pad presses arrive.
 */
package app.coupon;

import android.view.KeyEvent;
import android.widget.TextView;

import com.brivotra.R;

import kotlin.jvm.internal.Intrinsics;

import app.adapter3.BaseAdapter2;
import app.adapter3.ViewHolder;

public final class PackageLabelAdapter extends BaseAdapter2 {
    public PackageLabelAdapter() {
        super(R.layout.layout_item_package_label, null, 2, null);
    }

    @Override
    public void bindItem(ViewHolder holder, Object item) {
        bindLabel(holder, (PackageLabelBean) item);
    }

    @Override
    public int getItemCount() {
        // Caps the visible rows at three: five labels give 3, while three or fewer fall through to
        // the base count.
        boolean size = true;
        if (getData().size() <= 3) {
            size = false;
        }

        if (size) return 3;
        else return super.getItemCount();
    }

    protected void bindLabel(ViewHolder holder, PackageLabelBean bean) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(bean, "bean");
        ((TextView) holder.getView(R.id.mTvLabel)).setText(bean.getLabel());
        ((TextView) holder.getView(R.id.mTvDescription)).setText(bean.getDescription());
        // On gaining focus the row clears its own selection and selects both texts; on losing
        // focus both texts are deselected.
        holder.itemView.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                v.setSelected(false);
                ((TextView) holder.getView(R.id.mTvDescription)).setSelected(true);
                ((TextView) holder.getView(R.id.mTvLabel)).setSelected(true);
            } else {
                ((TextView) holder.getView(R.id.mTvDescription)).setSelected(false);
                ((TextView) holder.getView(R.id.mTvLabel)).setSelected(false);
            }
        });
        // On key down the first row first drops its selected state, and then an up or down press
        // marks the row as selected. The listener always returns false, so normal focus movement
        // still handles the key.
        holder.itemView.setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (holder.getBindingAdapterPosition() == 0) v.setSelected(false);
                if (keyCode == KeyEvent.KEYCODE_DPAD_UP || keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                    v.setSelected(true);
                }
            }

            return false;
        });
    }
}
