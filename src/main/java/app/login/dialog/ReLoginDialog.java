/*
 * Shows a fixed-size prompt with two buttons. Re-login runs the callback stored by
 * setDialogCallback and then calls o9. Exit calls o9, records an "rlogin" tracking event and
 * restarts the app under its own package name. Views inside the dialog are found through
 * findCachedView, which keeps them by id until S7 empties the cache.
 */
package app.login.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import com.login.R;

import java.util.LinkedHashMap;
import java.util.Map;

import base.BaseDialogFragment;
import launcher.AppLauncher;
import screen.ScreenUtils;
import tracking.EventTracker;
import app.util.DeviceInfo;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ReLoginDialog extends BaseDialogFragment implements View.OnClickListener {

    private final String tag = ReLoginDialog.class.getSimpleName();
    private View dialogView;
    /**
     * This is optional; when it is unset, the re-login button goes straight to o9.
     */
    private Function0 callback;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    /**
     * Returns the cached view for an id, or else searches the current root view and caches a hit.
     * It returns null without caching when there is no root view or no match, so a later call
     * searches again.
     */
    public View findCachedView(int i) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(i));
        if (view == null) {
            View root = getView();
            if (root == null || (view = root.findViewById(i)) == null) {
                return null;
            }
            map.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public final void setDialogCallback(Function0 dialogCallback) {
        callback = dialogCallback;
    }

    public final void bindClickListeners() {
        ((Button) findCachedView(R.id.mBtnReLogin)).setOnClickListener(this);
        ((Button) findCachedView(R.id.mBtnExit)).setOnClickListener(this);
    }

    @Override
    public void L7(Bundle bundle) {
        super.L7(bundle);
        // Style 1 is DialogFragment's no-title style.
        setStyle(1, R.style.InputPasswordDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View inflate = inflater.inflate(R.layout.dialog_relogin_tip, container, false);
        dialogView = inflate;
        return inflate;
    }

    @Override
    public void S7() {
        super.S7();
        // Dropping the cached views here stops findCachedView from returning views it found before
        // S7 ran.
        clearViewCache();
    }

    @Override
    public void g8() {
        super.g8();
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        // Without a dialog or a window there is nothing to size, so the method returns.
        if (window == null) {
            return;
        }
        // Passes 980 and 520 through ScreenUtils' width and height scaling before applying them.
        window.setLayout(ScreenUtils.scaleWidth(980), ScreenUtils.scaleHeight(520));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        bindClickListeners();
        super.onViewCreated(view, bundle);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.mBtnReLogin) {
            Function0 onReLogin = callback;
            if (onReLogin != null) {
                onReLogin.invoke();
            }
            o9();
        } else if (id == R.id.mBtnExit) {
            o9();
            EventTracker.track("rlogin");
            AppLauncher launcher = AppLauncher.INSTANCE;
            Context context = getContext();
            // Throws NullPointerException if no context is attached; by then o9 and the tracking
            // call have already run.
            Intrinsics.checkNotNull(context);
            String packageName = DeviceInfo.getPackageName(getContext());
            // mask 12: the last two flags keep their defaults
            AppLauncher.restartApp$default(launcher, context, packageName, false, false, 12, null);
        }
    }
}
