/*
 * Warns that the account was signed in elsewhere, filling its view from the UmengPush given to
 * setPush with the current time, the login IP, and the city and country. Choosing to log in again
 * opens the shared login dialog from DialogHost; its result posts a login-success event and calls
 * o9 on this dialog. Choosing exit shows the privacy dialog. Cancelling calls o9, tracks "remote"
 * and restarts the app. setPush has to run before the view is created, because the push is read
 * only once, in onViewCreated.
 */
package app.login.dialog;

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

import androidx.fragment.app.FragmentManager;

import kotlin.Unit;

import com.login.R;
import com.module.db.UmengPush;
import com.module.event.LoginSuccessRequestDataEvent;
import com.rentarex.result.LoginResult;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import base.BaseDialogFragment;
import app.dialog3.DialogHost;
import launcher.AppLauncher;
import privacy.PrivacyDialogs;
import screen.ScreenUtils;
import service.ServiceLocator;
import tracking.EventTracker;
import app.util.DeviceInfo;
import app.util.LocaleUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;

public final class RemoteLoginDialog extends BaseDialogFragment implements View.OnClickListener {

    private final String tag = RemoteLoginDialog.class.getSimpleName();
    /**
     * This may stay null; each shown field then falls back to the unknown string.
     */
    private UmengPush push;
    private View dialogView;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    /**
     * Caches findViewById results by id. A miss with no root view or no match returns null and is
     * not cached, so the next call tries again.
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

    @Override
    public void L7(Bundle bundle) {
        super.L7(bundle);
        setStyle(1, R.style.InputPasswordDialog);
    }

    public final void setPush(UmengPush umengPush) {
        this.push = umengPush;
    }

    public final void bindPushInfo() {
        String str;
        ((TextView) findCachedView(R.id.mTvTime)).setText(formatLoginTime(new Date()));
        TextView textView = (TextView) findCachedView(R.id.mTvIP);
        UmengPush umengPush = this.push;
        // Falls back to the unknown string both when no push is set and when the push's IP is
        // null.
        if (umengPush == null || (str = umengPush.getLoginIp()) == null) {
            str = getString(R.string.unknown);
        }
        textView.setText(str);
        TextView textView2 = (TextView) findCachedView(R.id.mTvLocation);
        UmengPush umengPush2 = this.push;
        String loginCity = umengPush2 == null ? null : umengPush2.getLoginCity();
        if (loginCity == null) {
            loginCity = getString(R.string.unknown);
        }
        UmengPush umengPush3 = this.push;
        String loginCountry = umengPush3 == null ? null : umengPush3.getLoginCountry();
        if (loginCountry == null) {
            loginCountry = getString(R.string.unknown);
        }
        // City and country fall back independently. A missing city with a known country still
        // prints both parts, with the unknown string in place of the city.
        textView2.setText(loginCity + ", " + loginCountry);
        ((Button) findCachedView(R.id.mBtnLoginAnother)).setOnClickListener(this);
        ((Button) findCachedView(R.id.mBtnExit)).setOnClickListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View inflate = inflater.inflate(R.layout.dialog_remote_login, container, false);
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
        // The window is larger than ReLoginDialog's: 1012 by 672 before ScreenUtils scaling.
        window.setLayout(ScreenUtils.scaleWidth(1012), ScreenUtils.scaleHeight(672));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        bindPushInfo();
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        if (window != null) {
            // Mode 2 is WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN, which keeps the soft
            // keyboard hidden when the dialog shows.
            window.setSoftInputMode(2);
        }
        super.onViewCreated(view, bundle);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // A cancel is handled the same way as exiting: o9, tracking, then an app restart.
        exitApp();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.mBtnLoginAnother) {
            loginAgain();
        } else if (id == R.id.mBtnExit) {
            logoutAndExit();
        }
    }

    private final String formatLoginTime(Date date) {
        // Portuguese or Spanish locales get day before month; all others get month before day. HH
        // gives a 24-hour clock, so 2 pm prints as 14:00.
        if (LocaleUtils.isPortugueseOrSpanish()) {
            String format = new SimpleDateFormat("dd-MM-yyyy HH:mm").format(date);
            return format;
        }
        String format2 = new SimpleDateFormat("MM-dd-yyyy HH:mm").format(date);
        return format2;
    }

    private final void loginAgain() {
        DialogHost dialogHost = ServiceLocator.get(DialogHost.class);
        // Without a registered DialogHost the click does nothing and no login dialog opens.
        if (dialogHost == null) {
            return;
        }
        FragmentManager fm = getFragmentManager();
        // Throws if the fragment is not attached to a FragmentManager.
        Intrinsics.checkNotNull(fm);
        // mask 4: the error code keeps its default
        DialogHost.DialogHostDefaults.showLoginDialogDefault(dialogHost, fm, true, null, new Function1<LoginResult, Unit>() {
            public final void onLoginResult(LoginResult result) {
                EventBus.getDefault().post(new LoginSuccessRequestDataEvent(true, false, null, 6, null));
                // o9 is called on the outer dialog only after the login dialog reports a result.
                RemoteLoginDialog.this.o9();
            }

            @Override
            public Unit invoke(LoginResult value) {
                onLoginResult(value);
                return Unit.INSTANCE;
            }
        }, 4, null);
    }

    private final void logoutAndExit() {
        FragmentManager childFragmentManager = getChildFragmentManager();
        // The privacy dialog is shown through this dialog's child fragment manager, and this
        // dialog does not call o9 here.
        PrivacyDialogs.INSTANCE.show(childFragmentManager, false);
    }

    private final void exitApp() {
        o9();
        EventTracker.track("remote");
        AppLauncher launcher = AppLauncher.INSTANCE;
        Context context = getContext();
        // Throws if no context is attached; o9 and the tracking call have already run by then.
        Intrinsics.checkNotNull(context);
        String packageName = DeviceInfo.getPackageName(getContext());
        // mask 12: the last two flags keep their defaults
        AppLauncher.restartApp$default(launcher, context, packageName, false, false, 12, null);
    }
}
