/*
 * Adds the row's adapter position and root view to ViewHolder, and re-types setText and setVisible
 * so chained calls stay on DataViewHolder.
 */
package app.adapter3;

import android.view.View;

/** Row holder of a DataListAdapter: the cached views of the row, its position and its root view. */
public class DataViewHolder extends ViewHolder {
    public DataViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Gives RecyclerView.NO_POSITION (-1) when the row has no current adapter position.
     */
    public final int getItemPosition() {
        return getAdapterPosition();
    }

    public final View getItemView() {
        return itemView;
    }

    @Override
    public DataViewHolder setText(int viewId, CharSequence text) {
        super.setText(viewId, text);
        return this;
    }

    @Override
    public DataViewHolder setVisible(int viewId, boolean visible) {
        super.setVisible(viewId, visible);
        return this;
    }
}
