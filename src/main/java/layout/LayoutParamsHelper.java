/*
 * Static helper for RelativeLayout params built in code: it adds a BELOW rule that points at
 * another view's id.
 */
package layout;

import android.view.View;
import android.widget.RelativeLayout;

/** Small helpers for RelativeLayout params built in code. */
public final class LayoutParamsHelper {

    private LayoutParamsHelper() {
    }

    /** Places the view that takes these params below the anchor (RelativeLayout.BELOW its id). */
    public static void anchorTo(RelativeLayout.LayoutParams params, View anchor) {
        // The rule stores the anchor's id when this runs, so the anchor needs its id set first;
        // RelativeLayout resolves that id among its children at layout time.
        params.addRule(RelativeLayout.BELOW, anchor.getId());
    }
}
