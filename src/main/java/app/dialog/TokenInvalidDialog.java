/*
 * Shows a dialog that reports an invalid user token, listing the user's account and the app
 * version. Views are looked up through viewCache, which is emptied when the view is destroyed.
 * Cancelling the dialog calls o9() and then relaunches the app's own package through AppLauncher.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import base.BaseDialogFragment;
import launcher.AppLauncher;
import app.user.UserSession;
import app.util.DeviceInfo;

import com.module.R;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class TokenInvalidDialog extends BaseDialogFragment {
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    /**
     * Returns the cached view, or searches the root view and caches non-null hits. It returns null
     * before a view exists or when the id is missing.
     */
    public View findCachedView(int id) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(id));
        if (view == null) {
            View view2 = getView();
            if (view2 != null) {
                view = view2.findViewById(id);
                if (view != null) {
                    map.put(Integer.valueOf(id), view);
                } else {
                    return null;
                }
            } else {
                return null;
            }
        }
        return view;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 1 is DialogFragment.STYLE_NO_TITLE.
        setStyle(1, R.style.InputPasswordDialog);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.dialog_user_token_invalid, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache drops views of the destroyed hierarchy.
        clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        String account;
        super.onViewCreated(view, bundle);
        // Account type "6" shows the user name. Every other type, including null, shows the user
        // id.
        if (Intrinsics.areEqual(UserSession.INSTANCE.resolveAccountType(), "6")) {
            account = UserSession.INSTANCE.getUserName();
        } else {
            account = UserSession.INSTANCE.getUserId();
        }
        ((TextView) findCachedView(R.id.mTextAccount)).setText(String.format(getContext().getString(R.string.error_dialog_account), Arrays.copyOf(new Object[]{account}, 1)));
        ((TextView) findCachedView(R.id.mTextVersion)).setText(String.format(getContext().getString(R.string.error_dialog_version), Arrays.copyOf(new Object[]{DeviceInfo.getAppVersionName(getContext())}, 1)));
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        super.onCancel(dialogInterface);
        // o9() runs before the relaunch. The relaunch target is the package name of this app's own
        // context.
        o9();
        AppLauncher appLauncher = AppLauncher.INSTANCE;
        Context context = getContext();
        String packageName = DeviceInfo.getAppPackageName(getContext());
        AppLauncher.launchApp(appLauncher, context, packageName, false, false, 12, null);
    }
}
