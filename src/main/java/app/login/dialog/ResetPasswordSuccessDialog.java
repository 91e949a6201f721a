/*
 * Confirms a password reset. When dismissed, it asks the force-password-change page to close by
 * posting CloseForceChangePwdPageEvent. If setErrorCode gave a non-empty code, it first opens the
 * shared login dialog with that code on the ForcePasswordChangeActivity found in the activity
 * stack, passing DismissCallback so a login-success event is posted once a result arrives. The
 * close button calls p9.
 */
package app.login.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.user.ActivityStackManager;

import com.login.R;
import com.login.ui.activity.ForcePasswordChangeActivity;
import com.rentarex.bean.CloseForceChangePwdPageEvent;

import java.util.LinkedHashMap;
import java.util.Map;

import base.BaseDialogFragment;
import app.dialog3.DialogHost;
import screen.ScreenUtils;
import service.ServiceLocator;
import org.greenrobot.eventbus.EventBus;

public final class ResetPasswordSuccessDialog extends BaseDialogFragment {

    private final String tag = ResetPasswordSuccessDialog.class.getSimpleName();
    /**
     * An empty code means no follow-up login dialog on dismiss. It must not be set to null,
     * because onDismiss calls length() on it.
     */
    private String errorCode = "";
    private View dialogView;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    /**
     * Caches views by id. Null is returned, and not cached, when there is no root view or no
     * matching view.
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

    private final void bindCloseButton() {
        ((Button) findCachedView(R.id.mBtnClose)).setOnClickListener(view -> p9());
    }

    @Override
    public void L7(Bundle bundle) {
        super.L7(bundle);
        setStyle(1, R.style.InputPasswordDialog);
    }

    public final void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View inflate = inflater.inflate(R.layout.dialog_reset_password_success, container, false);
        dialogView = inflate;
        return inflate;
    }

    @Override
    public void S7() {
        super.S7();
        clearViewCache();
    }

    @Override
    public void g8() {
        super.g8();
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        if (window == null) {
            return;
        }
        // Passes 980 and 580 through ScreenUtils' width and height scaling before applying them.
        window.setLayout(ScreenUtils.scaleWidth(980), ScreenUtils.scaleHeight(580));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        bindCloseButton();
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        if (window != null) {
            // Mode 2 keeps the soft keyboard hidden when the dialog shows.
            window.setSoftInputMode(2);
        }
        super.onViewCreated(view, bundle);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (errorCode.length() > 0) {
            Activity findActivity = ActivityStackManager.INSTANCE.findActivity(ForcePasswordChangeActivity.class);
            // The login dialog is shown only when the found activity is an AppCompatActivity; any
            // other activity, or none in the stack, skips it.
            FragmentActivity activity = findActivity instanceof AppCompatActivity ? (AppCompatActivity) findActivity : null;
            if (activity != null) {
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                if (supportFragmentManager != null) {
                    DialogHost dialogHost = ServiceLocator.get(DialogHost.class);
                    if (dialogHost != null) {
                        // Passes false and the stored error code, whereas RemoteLoginDialog passes
                        // true and no code.
                        dialogHost.showLoginDialog(supportFragmentManager, false, errorCode, DismissCallback.INSTANCE);
                    }
                }
            }
        }
        // This is posted on every dismissal, with or without an error code, and after the login
        // dialog has been requested.
        EventBus.getDefault().post(new CloseForceChangePwdPageEvent());
        super.onDismiss(dialog);
    }
}
