/*
 * Tells the user the device is not supported and offers one exit button. Clicking that button and
 * cancelling the dialog run the same steps: dismiss with state loss allowed, track the event "nsd"
 * and launch the app's own package through AppLauncher. The window is sized in onStart and the
 * button listener is set in onViewCreated.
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

import base.BaseDialogFragment;

import com.module.R;

import app.util.DeviceInfo;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import launcher.AppLauncher;

import screen.ScreenUtils;

import tracking.EventTracker;

public final class NotSupportDialog extends BaseDialogFragment implements View.OnClickListener {
    public Map viewCache;
    private View rootView;
    private final String tag = NotSupportDialog.class.getSimpleName();

    public NotSupportDialog() {
        this.viewCache = new LinkedHashMap();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(1, R.style.InputPasswordDialog);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.dialog_not_support_tip, viewGroup, false);
        this.rootView = inflate;
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The listener is set before super.onViewCreated; findCachedView finds the button because
        // the view from onCreateView exists by now.
        setListener();
        super.onViewCreated(view, bundle);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Design size 813 by 493, scaled to the screen through ScreenUtils once the dialog
                // window exists.
                window.setLayout(ScreenUtils.scaleWidth(813), ScreenUtils.scaleHeight(493));
            }
        }
    }

    /**
     * Needs the inflated view; before it exists findCachedView returns null and the call throws.
     */
    public final void setListener() {
        ((Button) findCachedView(R.id.mBtnExit)).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        if (view.getId() == R.id.mBtnExit) {
            // dismissAllowingStateLoss does not throw when the fragment state has already been
            // saved.
            dismissAllowingStateLoss();
            EventTracker.trackEvent("nsd");
            AppLauncher appLauncher = AppLauncher.INSTANCE;
            Context context = getContext();
            // Throws if the fragment has no context.
            Intrinsics.checkNotNull(context);
            String packageName = DeviceInfo.getPackageName(getContext());
            Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(context)");
            // The mask 12 leaves the two false arguments to their defaults.
            AppLauncher.launchApp$default(appLauncher, context, packageName, false, false, 12, null);
        }
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        // Cancelling, for example with the back key, runs the same exit steps as the button.
        super.onCancel(dialogInterface);
        dismissAllowingStateLoss();
        EventTracker.trackEvent("nsd");
        AppLauncher appLauncher = AppLauncher.INSTANCE;
        Context context = getContext();
        Intrinsics.checkNotNull(context);
        String packageName = DeviceInfo.getPackageName(getContext());
        Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(context)");
        AppLauncher.launchApp$default(appLauncher, context, packageName, false, false, 12, null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    /**
     * Caches views found under getView by id; misses return null and are not cached, so they are
     * tried again later.
     */
    public View findCachedView(int i) {
        View view;
        Map map = this.viewCache;
        Integer valueOf = Integer.valueOf(i);
        View view2 = (View) map.get(valueOf);
        if (view2 == null) {
            View view3 = getView();
            if (view3 == null || (view = view3.findViewById(i)) == null) {
                view2 = null;
            } else {
                this.viewCache.put(valueOf, view);
                view2 = view;
            }
        }
        return view2;
    }
}
