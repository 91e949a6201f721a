/*
 * Shows one text label per string and, when a touch on a label ends, passes that row's current
 * adapter position to touchListener.
 */
package app.adapter3;

import android.view.MotionEvent;
import android.widget.TextView;

import com.module.R;

import kotlin.jvm.functions.Function1;

public final class IntervalAdapter 
        extends BaseAdapter2 {
    private final Function1 touchListener;

    public IntervalAdapter(Function1 touchListener) {
        super(R.layout.layout_item_selection_interval, null, 2, null);
        this.touchListener = touchListener;
    }

    @Override
    public void convert(ViewHolder viewHolder, Object o) {
        bindInterval(viewHolder, (String) o);
    }

    protected void bindInterval(ViewHolder holder, String bean) {
        TextView tvTitle = holder.getView(R.id.mTextTitle);
        tvTitle.setText(bean);

        tvTitle.setOnTouchListener((v, event) -> {
            // Only the release of a touch fires the listener, and the position is read at that
            // moment, not at bind time.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                Function1 listener = touchListener;
                if (listener != null) {
                    listener.invoke(holder.getAdapterPosition());
                }
            }
            // Returning true consumes every touch event on the label, so the view's own click and
            // press handling does not run.
            return true;
        });
    }
}
