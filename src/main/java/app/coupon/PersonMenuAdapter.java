/*
 * Binds menu entries (TabBean2) as rows that show an icon and a title, with the icon switching
 * between normal, focused and selected drawables. Focus changes and clicks go to a MenuListener
 * the host sets, along with the position captured at bind time. selectedPosition records the row
 * that last gained focus. selectionMode decides whether that row is drawn selected after it loses
 * focus, and any row gaining focus turns selection mode off. Only the last row gets a key
 * listener, which treats Right as a click and swallows Down.
 */
package app.coupon;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivotra.R;

import kotlin.jvm.internal.Intrinsics;

import app.adapter3.BaseAdapter2;
import app.adapter3.ViewHolder;

public final class PersonMenuAdapter extends BaseAdapter2<TabBean2> {
    /**
     * Optional; each callback site checks it for null.
     */
    private PersonMenuAdapter.MenuListener listener;
    /**
     * Position of the row that last gained focus. It starts at 0.
     */
    private int selectedPosition;
    /**
     * When true, the row at selectedPosition is drawn selected once it no longer holds the focus.
     */
    private boolean selectionMode;

    public PersonMenuAdapter() {
        super(R.layout.item_person_menu, null, 2, null);
    }

    public final void setListener(PersonMenuAdapter.MenuListener menuListener) {
        Intrinsics.checkNotNullParameter(menuListener, "listener");
        this.listener = menuListener;
    }

    public final void setSelectionMode(boolean mode) {
        this.selectionMode = mode;
    }

    @Override
    public int getItemCount() {
        return this.getData().size();
    }

    @Override
    public void bindItem(ViewHolder holder, final TabBean2 bean) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(bean, "bean");
        // Captured once per bind. The listeners below report this value rather than a position
        // read when the event arrives.
        final int adapterPosition = holder.getAdapterPosition();
        final ImageView mImageView = (ImageView) holder.getView(R.id.mIvMenu);
        final TextView mTextView = (TextView) holder.getView(R.id.mTvMenu);
        mTextView.setText(bean.getTitle());
        Integer icon = bean.getNormalIcon();
        // A null icon resource becomes 0, which clears the image.
        mImageView.setImageResource(icon != null ? icon : 0);

        // On rebind, the recorded row is drawn selected while selection mode is on.
        holder.itemView.setSelected(this.selectionMode && this.selectedPosition == adapterPosition);

        holder.itemView.setOnFocusChangeListener(
                (view, hasFocus) -> onItemFocusChanged(this, adapterPosition, mTextView, mImageView, bean, view, hasFocus)
        );

        // Only the last row handles keys itself. The other rows have the listener cleared so a
        // recycled view does not keep one from the last position.
        if (adapterPosition == getItemCount() - 1) {
            holder.itemView.setOnKeyListener(
                    (v, keyCode, event) -> onItemKey(this, adapterPosition, v, keyCode, event)
            );
        } else {
            holder.itemView.setOnKeyListener(null);
        }

        holder.itemView.setOnClickListener(
                view -> onItemClick(this, adapterPosition, view)
        );
    }

    private static final void onItemFocusChanged(
            PersonMenuAdapter this$0,
            int position,
            TextView mTextView,
            ImageView mImageView,
            TabBean2 bean,
            View view,
            boolean hasFocus
    ) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(mTextView, "$mTvMenu");
        Intrinsics.checkNotNullParameter(mImageView, "$mIvMenu");
        Intrinsics.checkNotNullParameter(bean, "$tabBean");

        PersonMenuAdapter.MenuListener menuListener = this$0.listener;
        if (menuListener != null) {
            // Called on both gain and loss of focus.
            menuListener.onItemFocused(position, hasFocus);
        }

        // The title is focusable and selected only while its row holds the focus.
        mTextView.setFocusable(hasFocus);
        mTextView.setSelected(hasFocus);

        if (hasFocus) {
            // Gaining focus turns selection mode off and records this item. The selected look
            // comes back only after setSelectionMode(true) and the item losing focus. The item
            // recorded before, if it took the selected look as the focus came on down the column
            // (About us takes no focus), is drawn as the others again.
            View previous = ((RecyclerView) view.getParent()).getLayoutManager().findViewByPosition(this$0.selectedPosition);
            if (previous != null && previous != view && previous.isSelected()) {
                previous.setSelected(false);
                Integer normal = this$0.getData().get(this$0.selectedPosition).getNormalIcon();
                ((ImageView) previous.findViewById(R.id.mIvMenu)).setImageResource(normal != null ? normal : 0);
            }
            this$0.selectionMode = false;
            this$0.selectedPosition = position;
            view.setSelected(false);
            Integer icon = bean.getFocusedIcon();
            mImageView.setImageResource(icon != null ? icon : 0);
        } else {
            // On focus loss with selection mode on and selectedPosition 2, row 2 turns selected
            // and takes its selected icon, while any other row takes its normal icon.
            view.setSelected(
                    this$0.selectionMode
                            && this$0.selectedPosition == position
            );

            Integer selectedDrawable;
            if (view.isSelected()) {
                selectedDrawable = bean.getSelectedIcon();
            } else {
                selectedDrawable = bean.getNormalIcon();
            }
            mImageView.setImageResource(
                    selectedDrawable != null ? selectedDrawable : 0
            );
        }
    }

    private static final boolean onItemKey(
            PersonMenuAdapter this$0,
            int position,
            View v,
            int keyCode,
            KeyEvent event
    ) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        // Only ACTION_DOWN (0) is handled.
        if (event.getAction() != 0) {
            return false;
        }

        // 22 is KEYCODE_DPAD_RIGHT. It is reported as a click on this row and consumed.
        if (keyCode == 22) {
            PersonMenuAdapter.MenuListener menuListener = this$0.listener;
            if (menuListener != null) {
                menuListener.onItemClicked(position);
            }
            return true;
        }

        // 20 is KEYCODE_DPAD_DOWN. It is consumed on the last row so the focus cannot move past
        // the end of the menu.
        if (keyCode == 20 && position == this$0.getItemCount() - 1) {
            return true;
        }

        return false;
    }

    private static final void onItemClick(
            PersonMenuAdapter this$0,
            int position,
            View view
    ) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        PersonMenuAdapter.MenuListener menuListener = this$0.listener;
        if (menuListener != null) {
            menuListener.onItemClicked(position);
        }
    }

    /**
     * Callbacks from the rows. The positions passed are those captured when each row was bound.
     */
    public interface MenuListener {

        void onItemFocused(int pos, boolean hasFocus);

        void onItemClicked(int pos);
    }
}
