/*
 * Shows a fixed-size dialog fragment with a title and message set through setDialogContent, and
 * treats its exit button and cancellation the same way: it calls o9, records an "ad" event and
 * relaunches this app's own package through AppLauncher. Views are looked up through an id-keyed
 * cache that is filled lazily from the fragment's root view and cleared in S7. The title and
 * message must be set before k8 runs, because k8 copies them into the text views only once.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import base.BaseDialogFragment;

import com.module.R;

import app.util.DeviceInfo;

import java.util.LinkedHashMap;
import java.util.Map;

import launcher.AppLauncher;
import kotlin.jvm.internal.Intrinsics;
import tracking.EventTracker;
import screen.ScreenUtils;

public final class AccountDisableDialog extends BaseDialogFragment implements View.OnClickListener {

    private View contentView;
    /**
     * Maps a boxed view id to the View found for it under the current root; only non-null lookups
     * are stored, so a missing id is searched again on every call.
     */
    public Map _$_findViewCache = new LinkedHashMap();

    @Override
    public void clearViewCache() {
        this._$_findViewCache.clear();
    }

    /**
     * Returns the cached view for id, or else searches getView() and caches the hit; for example,
     * the first call for R.id.mBtnExit walks the view tree and the second is a map lookup. It
     * returns null when there is no root view yet or the id is absent, so callers must use it only
     * after the layout exists.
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
    private final String tag = AccountDisableDialog.class.getSimpleName();
    /**
     * Both default to empty strings, which is what the dialog shows if setDialogContent is not
     * called before k8.
     */
    private String title = "";
    private String content = "";

    private final void bindExitButton() {
        ((Button) findCachedView(R.id.mBtnExit)).setOnClickListener(this);
    }

    /**
     * Only stores the values; the text views are filled later in k8, so calling this after k8 has
     * run does not change what is shown.
     */
    public final void setDialogContent(String title, String content) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        this.title = title;
        this.content = content;
    }

    @Override
    public void L7(Bundle bundle) {
        super.L7(bundle);
        setStyle(1, R.style.InputPasswordDialog);
    }

    @Override
    public View P7(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false, so viewGroup supplies only layout parameters and the returned
        // view is left for the caller to add.
        View inflate = layoutInflater.inflate(R.layout.dialog_account_disenable, viewGroup, false);
        this.contentView = inflate;
        return inflate;
    }

    @Override
    public void S7() {
        super.S7();
        // Emptying the cache here makes later lookups search the current root view again instead
        // of returning views held from an earlier one.
        clearViewCache();
    }

    @Override
    public void g8() {
        super.g8();
        Dialog dialog = getDialog();
        Window window;
        if (dialog != null && (window = dialog.getWindow()) != null) {
            // Sizes the window to 860 by 515 units passed through ScreenUtils scaling, applied
            // only when a dialog and its window exist.
            window.setLayout(ScreenUtils.scaleWidth(860), ScreenUtils.scaleHeight(515));
        }
    }

    @Override
    public void k8(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The click listener is bound before super.k8 and the text is set after it, using whatever
        // setDialogContent stored.
        bindExitButton();
        super.k8(view, bundle);
        ((TextView) findCachedView(R.id.mDialogTitle)).setText(this.title);
        ((TextView) findCachedView(R.id.tvContent)).setText(this.content);
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public void onCancel(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onCancel(dialogInterface);
        o9();
        EventTracker.track("ad");
        AppLauncher appLauncher = AppLauncher.INSTANCE;
        Context context = getContext();
        // getContext() must be non-null here; checkNotNull throws if the fragment has no context
        // when this runs.
        Intrinsics.checkNotNull(context);
        String packageName = DeviceInfo.getPackageName(getContext());
        Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(context)");
        AppLauncher.launch$default(appLauncher, context, packageName, false, false, 12, null);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        // Only the exit button reacts; clicks from any other view routed to this listener are
        // ignored.
        if (view.getId() == R.id.mBtnExit) {
            o9();
            EventTracker.track("ad");
            AppLauncher appLauncher = AppLauncher.INSTANCE;
            Context context = getContext();
            Intrinsics.checkNotNull(context);
            String packageName = DeviceInfo.getPackageName(getContext());
            Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(context)");
            AppLauncher.launch$default(appLauncher, context, packageName, false, false, 12, null);
        }
    }
}
