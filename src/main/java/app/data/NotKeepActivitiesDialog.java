/*
 * Asks the user to change a system setting through a dialog that closes only through its two
 * buttons. Set opens the system developer settings, records the "nkad" event, launches this app's
 * own package through AppLauncher and closes; Later only closes.
 */
package app.data;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.module.R;

import tracking.EventTracker;

import launcher.AppLauncher;

import app.util.DeviceInfo;

/**
 * 不保持后台设置提示
 */
public final class NotKeepActivitiesDialog extends Dialog implements View.OnClickListener {

    public NotKeepActivitiesDialog(Context context) {
        super(context, R.style.InputPasswordDialog);
        this.setContentView(R.layout.dialog_not_keep_activities);
    }

    private final void initViews() {
        // With cancelling disabled, back and outside taps do nothing, so a choice is required.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        findViewById(R.id.mBtnSet).setOnClickListener(this);
        findViewById(R.id.mBtnLater).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.mBtnSet) {
            // This action string opens the system developer options screen.
            Intent intent = new Intent("android.settings.APPLICATION_DEVELOPMENT_SETTINGS");
            this.getContext().startActivity(intent);
            EventTracker.track("nkad");
            AppLauncher launcher = AppLauncher.INSTANCE;
            Context ctx = this.getContext();
            String pkg = DeviceInfo.getAppPackageName(this.getContext());
            // Passes the app's own package name along with fixed flags and mask 12.
            AppLauncher.launchAppDefaults(launcher, ctx, pkg, false, false, 12, null);
            dismiss();
        } else if (vId == R.id.mBtnLater) {
            dismiss();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }
}
