/*
 * Inflates synchronously on the calling thread, using the parent only for layout parameters, then
 * passes the view, the layout id and the parent to the callback; attaching the view is left to the
 * callback.
 */
package inflater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Inflates a layout for a parent (without attaching it) and hands the view to the callback. */
public class ViewInflater {

    public interface Callback {
        void onInflated(View view, int resId, ViewGroup parent);
    }

    private final Context context;

    public ViewInflater(Context context) {
        this.context = context;
    }

    public void inflate(int resId, ViewGroup parent, Callback callback) {
        View view = LayoutInflater.from(context).inflate(resId, parent, false);
        callback.onInflated(view, resId, parent);
    }
}
