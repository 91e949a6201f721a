/*
 * Non-cancelable dialog for a required upgrade. It shows the new and current versions, release
 * notes, account, service email, and either the official download link or an app-store hint.
 * Update Now hands the same UpdateBean, UpgradeConfig and exit listener to a new
 * DownloadProgressDialog, shows it and dismisses itself. The back key goes to the exit listener in
 * both dialogs.
 */
package app.update.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.mobile.autoupdate.R;
import com.mobile.bean.UpdateBean;

import me.jessyan.autosize.utils.AutoSizeUtils;
import net.ralterix.UpgradeConfig;
import app.toast.ToastUtils;

/**
 * 强制升级显示弹框
 */
public class ForceUpgradeDialog extends Dialog implements View.OnClickListener {

    /**
     * Called when back is pressed here or in the DownloadProgressDialog this dialog starts; with
     * none set, back falls to the default handling, which does nothing while the dialog is not
     * cancelable.
     */
    public interface ExitListener {

        void onExit();

    }

    private final UpgradeConfig updateConfig;
    private final UpdateBean updateInfo;

    private ExitListener exitListener;

    public ForceUpgradeDialog(Context context, UpdateBean update, UpgradeConfig config) {
        super(context, R.style.dialog_style);

        this.updateInfo = update;
        this.updateConfig = config;
    }

    private String buildVersionText() {
        return this.getContext().getString(R.string.normal_upgrade_version, updateInfo.getVersionName());
    }

    /**
     * Puts each semicolon-separated part of the note on its own numbered line, so "Fix crash;New
     * icon" becomes "1.Fix crash" and "2.New icon" separated by newlines; a null or empty note
     * gives an empty string.
     */
    private String buildReleaseNote() {
        if (TextUtils.isEmpty(updateInfo.getNote())) {
            return "";
        }

        StringBuilder sbText = new StringBuilder();
        String releaseNotes[] = updateInfo.getNote().split(";");

        for (int i = 0; i < releaseNotes.length; ++i) {
            sbText.append(i + 1).append(".").append(releaseNotes[i]).append("\n");
        }

        return sbText.toString();
    }

    /**
     * Opens the official website through a VIEW intent; any failure to start it is reported with
     * the no-browser toast.
     */
    private void openDownloadUrl() {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_NO_USER_ACTION);
        Uri webPage = Uri.parse(updateConfig.getOfficialUpgradeWebsite());
        intent.setData(webPage);
        try {
            this.getContext().startActivity(intent);
        } catch (Exception ex) {
            ToastUtils.showUpgradeToast(this.getContext().getApplicationContext(),
                    this.getContext().getApplicationContext().getString(R.string.error_hint_no_browser), 1);
        }
    }

    /**
     * 开始下载
     */
    public void startDownload() {
        // The exit listener is copied at this point, so setExitListener must be called before
        // startDownload for the progress dialog to route back presses.
        DownloadProgressDialog pd = new DownloadProgressDialog(this.getContext(), updateInfo, updateConfig);
        pd.setExitListener(exitListener);
        pd.show();
    }

    public void setExitListener(ExitListener listener) {
        exitListener = listener;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.mTvOfficialDownloadUrl) {
            //跳转到官网下载
            openDownloadUrl();
        } else if (view.getId() == R.id.mBtnUpdateNow) {
            // startDownload runs before dismiss, so the progress dialog is built from this
            // dialog's context and shown before this one closes.
            startDownload();
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.dialog_force_upgrade);

        WindowManager.LayoutParams wl = getWindow().getAttributes();
        wl.width = AutoSizeUtils.dp2px(this.getContext(), 656);
        wl.height = AutoSizeUtils.dp2px(this.getContext(), 440);

        getWindow().setAttributes(wl);

        // Neither back nor outside taps dismiss it; the only ways out are the exit listener and
        // Update Now.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);

        TextView mTvVersionName = findViewById(R.id.mTvVersionName);
        TextView mStvReleaseNote = findViewById(R.id.mStvReleaseNote);
        TextView mTvDownloadHint = findViewById(R.id.mTvDownloadHint);
        TextView mTvOfficialDownloadUrl = findViewById(R.id.mTvOfficialDownloadUrl);
        Button mBtnUpdateNow = findViewById(R.id.mBtnUpdateNow);
        //显示当前版本
        TextView mTvCurrentVersion = findViewById(R.id.mTvCurrentVersion);

        TextView mTvUserId = findViewById(R.id.mTvUserId);

        TextView mTvServiceEmail = findViewById(R.id.mTvServiceEmail);

        mStvReleaseNote.setText(buildReleaseNote());

        mTvOfficialDownloadUrl.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        mTvOfficialDownloadUrl.getPaint().setAntiAlias(true);

        mTvCurrentVersion.setText(
                String.format(this.getContext().getString(R.string.update_current_version),
                        updateConfig.getCurrentVersion())
        );

        // Prefers the upgrade APK name when an upgrade is available and falls back to the user ID
        // when that name is empty. For example, an available upgrade with an empty APK name shows
        // the user ID, and an empty result hides the account line.
        String account;
        if (updateConfig.isUpgradeAvailable()) {
            account = updateConfig.getUpgradeApkName();
            if (account.isEmpty()) {
                account = updateConfig.getUserId();
            }
        } else {
            account = updateConfig.getUserId();
        }

        if (account.isEmpty()) {
            mTvUserId.setVisibility(View.GONE);
        } else {
            mTvUserId.setVisibility(View.VISIBLE);
            mTvUserId.setText(
                    String.format(this.getContext().getString(R.string.update_account),
                            account)
            );
        }

        mTvServiceEmail.setText(
                String.format(this.getContext().getString(R.string.update_service_email),
                        updateConfig.getServiceEmail()));

        mTvVersionName.setText(buildVersionText());
        mStvReleaseNote.setText(buildReleaseNote());

        mTvOfficialDownloadUrl.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        mTvOfficialDownloadUrl.getPaint().setAntiAlias(true);

        // Without an official website the hint points to the app store and the link is hidden;
        // otherwise the link shows the website and opens it on click.
        if (TextUtils.isEmpty(updateConfig.getOfficialUpgradeWebsite())) {
            mTvDownloadHint.setText(R.string.normal_upgrade_goto_app_store);
            mTvOfficialDownloadUrl.setVisibility(View.GONE);
        } else {
            mTvDownloadHint.setText(R.string.normal_upgrade_click_download_url);
            mTvOfficialDownloadUrl.setVisibility(View.VISIBLE);
            mTvOfficialDownloadUrl.setText(updateConfig.getOfficialUpgradeWebsite());
        }

        mTvOfficialDownloadUrl.setOnClickListener(this);
        mBtnUpdateNow.setOnClickListener(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only a back key-down with a listener set is consumed; the switch has no other case, so
        // every other key goes to the default handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    if (exitListener != null) {
                        exitListener.onExit();
                        return true;
                    }
            }
        }

        return super.onKeyDown(keyCode, event);
    }

}
