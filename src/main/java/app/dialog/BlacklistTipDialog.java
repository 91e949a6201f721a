/*
 * Shows an account-blacklist notice as a dialog fragment with two buttons. Login calls the
 * optional LoginListener and closes the dialog. Exit, and any cancel such as a back press, closes
 * it, records a "bd" tracking event and asks AppLauncher to launch this app's own package. Views
 * are looked up through findCachedView, which caches them by id and is emptied in onDestroyView,
 * so a recreated view never gets stale widgets. When a user name is known, the message text gets
 * that ID appended on a new line.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import app.user.UserSession;

import com.module.R;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.util.DeviceInfo;
import tracking.EventTracker;
import launcher.AppLauncher;
import screen.ScreenUtils;
import base.BaseDialogFragment;

/**
 * 账号黑名单提示对话框
 */
public final class BlacklistTipDialog extends BaseDialogFragment implements View.OnClickListener {

    private final String TAG = BlacklistTipDialog.class.getSimpleName();

    private View contentView;
    private LoginListener loginListener;

    /**
     * Creates the view cache that findCachedView fills and clearViewCache empties.
     */
    public BlacklistTipDialog() {
        this.viewCache = new LinkedHashMap();
    }

    // ==== viewCache / findCachedView ====
    public Map viewCache;

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    /**
     * Returns the cached view for id, or finds it under getView() and caches it. It returns null,
     * without caching, when the fragment has no view yet or no view has that id. Callers that cast
     * and use the result therefore need the layout to be created and to contain the id.
     */
    public View findCachedView(int id) {
        Map map = this.viewCache;
        View view = (View) map.get(Integer.valueOf(id));
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            View findViewById = rootView.findViewById(id);
            if (findViewById == null) {
                return null;
            }
            map.put(Integer.valueOf(id), findViewById);
            view = findViewById;
        }
        return view;
    }

    /**
     * Rejects null. Without a listener, Login still closes the dialog.
     */
    public final void setLoginListener(final LoginListener dialogCallback) {
        Intrinsics.checkNotNullParameter(dialogCallback, "dialogCallback");
        this.loginListener = dialogCallback;
    }

    /**
     * Both buttons must exist in the inflated layout, otherwise the null lookup result throws
     * here.
     */
    public final void bindButtons() {
        ((Button) findCachedView(R.id.mBtnLogin)).setOnClickListener(this);
        ((Button) findCachedView(R.id.mBtnExit)).setOnClickListener(this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // 1 is DialogFragment.STYLE_NO_TITLE; the theme comes from the InputPasswordDialog style.
        setStyle(1, R.style.InputPasswordDialog);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.dialog_blacklist_tip, viewGroup, false);
        this.contentView = inflate;
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // The fixed 892 by 520 size goes through ScreenUtils scaling and is applied to the
                // window on every start.
                int scaleWidth = ScreenUtils.scaleWidth(892);
                int scaleHeight = ScreenUtils.scaleHeight(520);
                window.setLayout(scaleWidth, scaleHeight);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Listeners are bound first, while the view is present. Soft input state 2 is
        // SOFT_INPUT_STATE_HIDDEN, which keeps the keyboard closed.
        bindButtons();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setSoftInputMode(2);
            }
        }
        super.onViewCreated(view, bundle);
        // With an empty or null user name, the layout's own text is left in place. For a name such
        // as abc, the text becomes the blacklist string followed by a new line and (ID: abc).
        if (!TextUtils.isEmpty(UserSession.INSTANCE.getUserName())) {
            TextView textView = (TextView) findCachedView(R.id.mContentText);
            String message = getString(R.string.account_blacklist);
            StringBuilder sb = new StringBuilder();
            sb.append("\n(ID: ");
            sb.append(UserSession.INSTANCE.getUserName());
            sb.append(')');
            textView.setText(message + sb.toString());
        }
        ((Button) findCachedView(R.id.mBtnLogin)).requestFocus();
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onCancel(dialogInterface);
        // Same exit path as the Exit button. getContext() must be non-null here; after detach the
        // checkNotNull call throws.
        dismiss();
        EventTracker.track("bd");
        AppLauncher appLauncher = AppLauncher.INSTANCE;
        Context context = getContext();
        Intrinsics.checkNotNull(context);
        String appPackageName = DeviceInfo.getPackageName(getContext());
        Intrinsics.checkNotNullExpressionValue(appPackageName, "getPackageName(context)");
        AppLauncher.launch$default(appLauncher, context, appPackageName, false, false, 12, null);
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        int id = view.getId();
        if (id == R.id.mBtnLogin) {
            LoginListener loginListener2 = this.loginListener;
            if (loginListener2 != null) {
                loginListener2.onLoginClick();
            }
            dismiss();
        } else if (id == R.id.mBtnExit) {
            dismiss();
            EventTracker.track("bd");
            AppLauncher appLauncher = AppLauncher.INSTANCE;
            Context context = getContext();
            Intrinsics.checkNotNull(context);
            String appPackageName = DeviceInfo.getPackageName(getContext());
            Intrinsics.checkNotNullExpressionValue(appPackageName, "getPackageName(context)");
            AppLauncher.launch$default(appLauncher, context, appPackageName, false, false, 12, null);
        }
    }

    /**
     * 登录监听接口
     */
    public interface LoginListener {
        void onLoginClick();
    }
}
