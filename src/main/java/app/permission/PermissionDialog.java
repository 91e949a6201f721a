/*
 * A dialog that sends the user to this app's system settings page to grant a permission. The
 * constructor sets the layout, and onCreate fills in the tip text for the device's SDK level
 * before initViews wires the button and the cancel handling. The settings button opens the
 * app-details screen, falls back to a throttled toast if that fails, and then always runs the
 * caller's callback. Cancelling the dialog tracks an event, opens the app through AppLauncher and
 * dismisses.
 */
package app.permission;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.magis.tioNel.R;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import tracking.EventTracker;

import launcher.AppLauncher;

import app.ui.AppUtils;
import app.ui.AnalyticsReporter2;
import app.ui.DeviceUtils;
import app.util.DeviceInfo;

public final class PermissionDialog extends Dialog implements View.OnClickListener {
    /**
     * The context given to the constructor. It supplies the package name and the tip strings, and
     * is used to start the settings activity.
     */
    private Context context;
    /**
     * Runs after the settings button is handled, whether or not the settings screen opened.
     */
    private Function0 callback;

    public PermissionDialog(Context mContext, Function0 callback) {
        super(mContext, com.magis.tioNel.R.style.InputPasswordDialog);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(callback, "callback");

        this.context = mContext;
        this.callback = callback;
        this.setContentView(R.layout.dialog_permission);
    }

    private final void initViews() {
        // Touches outside the dialog are ignored, but back still cancels and so reaches
        // onCancelDialog.
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(true);
        Button button = findViewById(com.quavilio.brasiliptv.R.id.mBtnSet);
        Intrinsics.checkNotNullExpressionValue(button, "mBtnSet");
        AppUtils.setDebouncedClickListener(button, this);
        setOnCancelListener((dialogInterface) -> {
            onCancelDialog(this, dialogInterface);
        });
    }

    /**
     * Uses the dialog's own getContext() to launch the app, but the stored constructor context to
     * read the package name.
     */
    private static final void onCancelDialog(PermissionDialog this$0, DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        EventTracker.track("p");
        AppLauncher launcher = AppLauncher.INSTANCE;
        Context context = this$0.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        String packageName = DeviceInfo.getAppPackageName(this$0.context);
        Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(mContext)");
        AppLauncher.openApp$default(launcher, context, packageName, false, false, 12, null);
        this$0.dismiss();
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        if (v.getId() == R.id.mBtnSet) {

            // Opens the system details screen of this app so the user can grant the permission there
            try {
                Intent intent = new Intent();
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which lets the activity start from a
                // context that may not be an Activity.
                intent.addFlags(268435456);
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                // Builds a "package:" URI for this app, with no fragment part, so the details
                // screen opens for this app.
                Uri uri = Uri.fromParts("package", DeviceInfo.getAppPackageName(this.context), (String)null);
                intent.setData(uri);
                this.context.startActivity(intent);
            } catch (Exception e) {

                // Any failure to launch the settings screen lands here, and the user is told
                // through a throttled toast that permissions were not granted.
                AnalyticsReporter2.INSTANCE.reportMemoryLow();
                Context context = this.getContext();
                String message = this.getContext().getString(R.string.you_have_not_granted_app_permissions);
                DeviceUtils.showToastThrottled(context, message);
            }

            this.callback.invoke();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView mTvWay = this.findViewById(com.quavilio.brasiliptv.R.id.mTvWay);
        // Android 13 is SDK 33. On 33 and above the newer storage-permission tip is shown, and
        // below that the older one.
        mTvWay.setText(Build.VERSION.SDK_INT >= 33 ? this.context.getString(R.string.storage_permission_to_set_tip_new) : this.context.getString(R.string.storage_permission_to_set_tip));
        this.initViews();
    }
}
