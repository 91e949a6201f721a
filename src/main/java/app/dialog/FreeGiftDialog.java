/*
 * Shows a dialog that states a number of free gift days and has one confirm button, which calls
 * p9. The view is inflated from the gift layout; once it exists, the tip text is filled from days
 * and the listener is bound. Views are read through an id cache that is emptied after S7's
 * superclass step.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.module.R;

import java.util.LinkedHashMap;
import java.util.Map;

import base.BaseDialogFragment;
import screen.ScreenUtils;
import kotlin.jvm.internal.Intrinsics;

public final class FreeGiftDialog extends BaseDialogFragment {
    /**
     * Day count passed as a string argument to the tip resource.
     */
    private final int days;
    private View rootView;
    private String tag = FreeGiftDialog.class.getSimpleName();
    /**
     * Maps view id to View and is filled by findCachedView; misses are not stored and are looked
     * up again on the next call.
     */
    public Map viewCache = new LinkedHashMap();

    public FreeGiftDialog(int i) {
        this.days = i;
    }

    private final void setupListeners() {
        FreeGiftDialog freeGiftDialog = this;
        ((Button) findCachedView(R.id.mBtnConfirm)).setOnClickListener(view -> onConfirmClick(freeGiftDialog, view));
    }

    private static final void onConfirmClick(FreeGiftDialog freeGiftDialog, View view) {
        Intrinsics.checkNotNullParameter(freeGiftDialog, "this$0");
        freeGiftDialog.p9();
    }

    @Override
    public void clearViewCache() {
        // Empties the id cache so later lookups search the current root view again.
        this.viewCache.clear();
    }

    // Finds a view under the fragment's root and caches it by id.
    public View findCachedView(int i) {
        Map map = this.viewCache;
        View view = (View) map.get(Integer.valueOf(i));
        if (view == null) {
            View root = getView();
            // With no root view the result is null; callers cast and dereference it, so they must
            // run while the view exists.
            if (root == null) {
                view = null;
            } else {
                view = root.findViewById(i);
                if (view != null) {
                    map.put(Integer.valueOf(i), view);
                } else {
                    return null;
                }
            }
        }
        return view;
    }

    @Override
    public void L7(Bundle bundle) {
        super.L7(bundle);
        setStyle(1, R.style.InputPasswordDialog);
        Dialog dialog = getDialog();
        if (dialog != null) {
            // 1 is Window.FEATURE_NO_TITLE; guarded because getDialog() can return null at this
            // point.
            dialog.requestWindowFeature(1);
        }
    }

    @Override
    public View P7(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflates the gift layout with attachToRoot false; rootView keeps a reference.
        View inflate = layoutInflater.inflate(R.layout.dialog_free_gift_no_bind, viewGroup, false);
        this.rootView = inflate;
        return inflate;
    }

    @Override
    public void Q7() {
        super.Q7();
    }

    @Override
    public void S7() {
        super.S7();
        // Empties the id cache after the superclass step so later lookups search the current root
        // view.
        clearViewCache();
    }

    @Override
    public void g8() {
        Window window;
        super.g8();
        Dialog dialog = getDialog();
        if (dialog != null && (window = dialog.getWindow()) != null) {
            // Sizes the window from 913 by 631 through ScreenUtils scaling, if both a dialog and
            // its window exist.
            window.setLayout(ScreenUtils.scaleWidth(913), ScreenUtils.scaleHeight(631));
        }
    }

    @Override
    public void k8(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.k8(view, bundle);
        TextView textView = (TextView) findCachedView(R.id.mTvGiftTips);
        Context context = getActivity();
        // Builds the tip from the activity's resources with days as a string argument and renders
        // it as HTML; with no activity attached, the text passed on is null.
        textView.setText(Html.fromHtml(context == null ? null : context.getString(R.string.get_free_gift_days_tips, String.valueOf(this.days))));
        // Bound only here, after the view exists, since findCachedView needs getView().
        setupListeners();
    }
}
