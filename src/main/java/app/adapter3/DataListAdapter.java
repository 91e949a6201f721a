/*
 * Specialises BaseAdapter2 to Object items whose rows are DataViewHolders. It creates those
 * holders in onCreateViewHolder and narrows the base convert to a DataViewHolder convert that
 * subclasses must supply.
 */
package app.adapter3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** List adapter over one item layout whose rows are DataViewHolders; subclasses bind a row in convert. */
public abstract class DataListAdapter extends BaseAdapter2<Object> {
    public DataListAdapter(int layoutId) {
        super(layoutId);
    }

    public DataListAdapter(int layoutId, List<Object> items) {
        super(layoutId, items);
    }

    public DataListAdapter(int layoutId, List<Object> items, int mask, DefaultConstructorMarker marker) {
        super(layoutId, items, mask, marker);
    }

    /**
     * Must keep returning DataViewHolder, since the final convert below casts every holder to it.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(layoutId, parent, false);
        return new DataViewHolder(view);
    }

    /**
     * This is final and does not call super, so the base bindItem through bindView chain is never
     * reached from this adapter.
     */
    @Override
    protected final void convert(ViewHolder holder, Object item) {
        convert((DataViewHolder) holder, item);
    }

    public abstract void convert(DataViewHolder holder, Object item);
}
