/*
 * Shows a fixed-size dialog fragment with one cancel button; pressing it or cancelling the dialog
 * calls o9 and then posts an EnterHomeAct event on the default EventBus, leaving the reaction to
 * its subscribers. Views are found through an id-keyed cache that is filled lazily from the
 * fragment's root view and emptied in S7. The button listener is bound in k8, before the
 * superclass call.
 */
package app.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import base.BaseDialogFragment;

import com.module.R;
import com.module.event.EnterHomeAct;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import screen.ScreenUtils;

public final class ReverseToolDialog extends BaseDialogFragment implements View.OnClickListener {

    private View contentView;
    public Map _$_findViewCache = new LinkedHashMap();

    @Override
    public void clearViewCache() {
        this._$_findViewCache.clear();
    }
    /**
     * A miss searches getView() and stores only non-null results; null comes back when no root
     * view exists or the id is absent.
     */
    public View findCachedView(int id) {
        Map map = this._$_findViewCache;
        View view = (View) map.get(Integer.valueOf(id));
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    map.put(Integer.valueOf(id), view);
                }
            } else {
                view = null;
            }
        }
        return view;
    }

    /**
     * Must run only after the layout exists, since findCachedView returns null before there is a
     * root view.
     */
    public final void bindCancelButton() {
        ((Button) findCachedView(R.id.mBtnReverseCancel)).setOnClickListener(this);
    }

    @Override
    public void L7(Bundle bundle) {
        super.L7(bundle);
        setStyle(1, R.style.InputPasswordDialog);
    }

    @Override
    public View P7(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.dialog_reverse_tool, viewGroup, false);
        this.contentView = inflate;
        return inflate;
    }

    @Override
    public void S7() {
        super.S7();
        // Clearing the cache here stops later lookups from returning views found under an earlier
        // root.
        clearViewCache();
    }

    @Override
    public void g8() {
        super.g8();
        Dialog dialog = getDialog();
        Window window;
        if (dialog != null && (window = dialog.getWindow()) != null) {
            // The window is sized to 980 by 580 before ScreenUtils scaling, and only when the
            // dialog and its window exist.
            window.setLayout(ScreenUtils.scaleWidth(980), ScreenUtils.scaleHeight(580));
        }
    }

    @Override
    public void k8(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        bindCancelButton();
        super.k8(view, bundle);
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public void onCancel(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onCancel(dialogInterface);
        // Cancellation and the cancel button run the same two steps in the same order.
        o9();
        org.greenrobot.eventbus.EventBus.getDefault().post(new EnterHomeAct());
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        // Only the cancel button's id is handled; other views routed here are ignored.
        if (view.getId() == R.id.mBtnReverseCancel) {
            o9();
            org.greenrobot.eventbus.EventBus.getDefault().post(new EnterHomeAct());
        }
    }
}
