/*
 * A four-item menu dialog fragment. Clicking any item dismisses the dialog and reports that item's
 * position to the callback set through setListener. Views are looked up through a per-fragment id
 * cache that is filled on first access and emptied in onDestroyView, so a new view hierarchy never
 * gets views from the old one.
 */
package live.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import base.BaseDialogFragment;

import com.live.R;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class LiveMenuDialog extends BaseDialogFragment implements View.OnClickListener {
    public static final Companion Companion = new Companion(null);
    private Function1 listener;
    /**
     * Keys are view ids boxed as Integer, and values are views from the current getView()
     * hierarchy.
     */
    public Map viewCache = new LinkedHashMap();

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    /**
     * Finds a view of this fragment by id, caching it until the view is destroyed.
     */
    public View findCachedView(int i) {
        Map map = viewCache;
        View view = (View) map.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                // Before onCreateView or after the view is destroyed there is nothing to search,
                // and nothing is cached.
                return null;
            }
            view = view2.findViewById(i);
            if (view == null) {
                return null;
            }
            // Only views that are found get cached, so a missing id is searched again on every
            // call.
            map.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public final void setListener(Function1 listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(1, R.style.InputPasswordDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle bundle) {
        return inflater.inflate(R.layout.dialog_live_menu, parent, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptied after the hierarchy is torn down, so the next onViewCreated refills the cache
        // from fresh views.
        clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ((TextView) findCachedView(R.id.tvFav)).setOnClickListener(this);
        ((TextView) findCachedView(R.id.tvSort)).setOnClickListener(this);
        ((TextView) findCachedView(R.id.tvPrev)).setOnClickListener(this);
        ((TextView) findCachedView(R.id.tvBlock)).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int idx;
        dismiss();
        // Menu items are reported as 1..4: favorite, sort, previous, block.
        if (Intrinsics.areEqual((Object) v, (Object) ((TextView) findCachedView(R.id.tvFav)))) {
            idx = 1;
        } else if (Intrinsics.areEqual((Object) v, (Object) ((TextView) findCachedView(R.id.tvSort)))) {
            idx = 2;
        } else if (Intrinsics.areEqual((Object) v, (Object) ((TextView) findCachedView(R.id.tvPrev)))) {
            idx = 3;
        } else {
            // Any view other than the first three, tvBlock included, falls through to 4.
            idx = 4;
        }
        Function1 callback = this.listener;
        // Without a listener a click only dismisses the dialog.
        if (callback != null) {
            callback.invoke(idx);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructor) {
            this();
        }
    }
}
