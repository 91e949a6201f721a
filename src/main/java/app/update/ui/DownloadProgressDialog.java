/*
 * Full-screen, non-cancelable dialog that downloads the upgrade APK and reports its progress.
 * onCreate fills in the version and release-note text and shows either the download link or the
 * app-store hint. It then calls downloadApk, which registers the dialog as an UpdateManager
 * transfer listener and starts the download once ContentMd5Task returns a checksum. UpdateManager
 * then drives onStarted, onProgress and either onSuccess or onFailure. The last two unregister the
 * dialog and turn the bottom button into Install or Close, while lastBytes and lastTime carry the
 * speed baseline between samples.
 */
package app.update.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.mobile.autoupdate.R;
import com.mobile.bean.UpdateBean;
import com.mobile.view.ScrollTextView;
import com.mobile.view.UpgradeProgressView;
import com.zhy.autolayout.AutoLinearLayout;

import net.ContentMd5Task;
import net.ralterix.UpgradeConfig;
import app.callback2.TransferListener;
import app.toast.ToastUtils;
import app.manager.UpdateManager;

public class DownloadProgressDialog extends Dialog implements TransferListener {

    /**
     * Byte count and wall-clock millis at the previous shown speed sample; seeded in onStarted and
     * advanced only by updateSpeed.
     */
    private long lastBytes = 0;
    private long lastTime = 0;

    private UpgradeProgressView progressView;
    private TextView speedText;

    /**
     * Handed on from ForceUpgradeDialog; when set, the back key calls it instead of the default
     * dialog handling.
     */
    private ForceUpgradeDialog.ExitListener exitListener;

    /**
     * The same config object that UpdateManager receives; downloadApk may write the APK checksum
     * into it before the download begins.
     */
    private final UpgradeConfig updateConfig;

    private final UpdateBean updateInfo;

    DownloadProgressDialog(Context context, UpdateBean update, UpgradeConfig config) {
        super(context, R.style.dialog_style);

        this.updateInfo = update;
        this.updateConfig = config;

    }

    /**
     * Formats the installed app's versionName into the current-version string; if the package
     * lookup fails, the stack trace is printed and an empty version is formatted instead.
     */
    private String buildCurrentVersionText() {
        String currentVersion = "";

        try {
            PackageManager manager = this.getContext().getPackageManager();
            PackageInfo info = manager.getPackageInfo(this.getContext().getPackageName(), 0);
            currentVersion = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return this.getContext().getString(R.string.force_upgrade_current_version, currentVersion);
    }

    /**
     * Wraps the formatted new-version string in parentheses, so a resource result of X becomes
     * (X).
     */
    private String buildVersionSuffix() {
        String version = this.getContext().getString(R.string.normal_upgrade_version, updateInfo.getVersionName());
        return "(" + version + ")";
    }

    /**
     * Splits the note on semicolons and numbers each part, ending each with an HTML line break, so
     * "Fix crash;New icon" becomes "1.Fix crash<br>2.New icon<br>", which onCreate renders with
     * Html.fromHtml; a null or empty note gives an empty string.
     */
    private String buildReleaseNoteHtml() {
        if (TextUtils.isEmpty(updateInfo.getNote())) {
            return "";
        }

        StringBuilder sbText = new StringBuilder();
        String releaseNotes[] = updateInfo.getNote().split(";");

        for (int i = 0; i < releaseNotes.length; ++i) {
            sbText.append(i + 1).append(".").append(releaseNotes[i]).append("<br>");
        }

        return sbText.toString();
    }

    /**
     * Opens the official website with a VIEW intent; if starting it throws for any reason, such as
     * no app handling the link, a no-browser toast is shown instead of the exception escaping.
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
     * The dialog is added as a listener before the checksum task runs, because startDownload is
     * only called from the task's result and its callbacks must already find this dialog
     * registered.
     */
    private void downloadApk() {
        UpdateManager.getInstance().addTransferListener(DownloadProgressDialog.this);

        new ContentMd5Task(new ContentMd5Task.ResultCallback() {
            @Override
            public void onResult(String contentMd5) {
                if (TextUtils.isEmpty(updateConfig.getUpgradeApkMd5())) { // the offer's MD5 first, as UpgradeDialog has it
                    updateConfig.setUpgradeApkMd5(contentMd5);
                }
                UpdateManager.getInstance().startDownload(DownloadProgressDialog.this.getContext(), updateConfig, false);
            }
        }).execute(updateConfig.getUpgradeUrl(), updateConfig.getUpgradeSpareUrl());
    }

    /**
     * Switches to the failed state: the dialog becomes cancelable again so back and outside taps
     * can close it, the in-progress labels are hidden, and the failure text, app-store hint,
     * optional website link, service email and a focused Close button are shown.
     */
    private void showDownloadFailed() {
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);

        final TextView mTvUpdating = findViewById(R.id.mTvUpdating);
        final TextView mTvDontCloseApp = findViewById(R.id.mTvDontCloseApp);

        mTvUpdating.setVisibility(View.GONE);
        mTvDontCloseApp.setVisibility(View.GONE);

        TextView mTvDownloadFail = findViewById(R.id.mTvDownloadFail);
        mTvDownloadFail.setVisibility(View.VISIBLE);

        TextView mTvDownloadHint = findViewById(R.id.mTvDownloadHint);
        mTvDownloadHint.setVisibility(View.VISIBLE);
        mTvDownloadHint.setText(R.string.force_upgrade_goto_app_store);

        // The link row appears only when a website is configured; otherwise the app-store hint
        // stands alone.
        if (!TextUtils.isEmpty(updateConfig.getOfficialUpgradeWebsite())) {
            AutoLinearLayout mAllDownloadLink = findViewById(R.id.mAllDownloadLink);
            mAllDownloadLink.setVisibility(View.VISIBLE);
            TextView mTvDownloadLinkDesc = findViewById(R.id.mTvDownloadLinkDesc);
            mTvDownloadLinkDesc.setText(R.string.force_upgrade_download_link);
            TextView mTvDownloadLink = findViewById(R.id.mTvDownloadLink);
            mTvDownloadLink.setText(this.updateConfig.getOfficialUpgradeWebsite());
        }

        TextView mTvContract = findViewById(R.id.mTvContract);
        mTvContract.setVisibility(View.VISIBLE);
        mTvContract.setText(this.getContext().getString(R.string.force_upgrade_contract_email,
                updateConfig.getServiceEmail()));

        Button mBtnClose = findViewById(R.id.mBtnClose);
        mBtnClose.setText(R.string.force_upgrade_close);
        mBtnClose.setVisibility(View.VISIBLE);
        mBtnClose.requestFocus();
        mBtnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DownloadProgressDialog.this.dismiss();
            }
        });

    }

    /**
     * Reuses the Close button as Install; every click asks UpdateManager to install the file it
     * resolves for this config, and the dialog stays open, so the user can press it again.
     */
    private void showInstallButton() {
        Button mBtnClose = findViewById(R.id.mBtnClose);
        mBtnClose.setText(R.string.force_upgrade_install);
        mBtnClose.setVisibility(View.VISIBLE);
        mBtnClose.requestFocus();
        mBtnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UpdateManager.getInstance().install(getContext(), UpdateManager.getInstance().getApkFile(getContext(), updateConfig));
            }
        });
    }

    /**
     * Underlines the link and makes it open the website; with no website configured the app-store
     * hint is shown and the link row is left as the layout has it.
     */
    private void setupDownloadLink() {
        TextView mTvDownloadLink = findViewById(R.id.mTvDownloadLink);
        mTvDownloadLink.getPaint().setAntiAlias(true);
        mTvDownloadLink.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mTvDownloadLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDownloadUrl();
            }
        });

        if (TextUtils.isEmpty(updateConfig.getOfficialUpgradeWebsite())) {
            TextView mTvDownloadHint = findViewById(R.id.mTvDownloadHint);
            mTvDownloadHint.setVisibility(View.VISIBLE);
            mTvDownloadHint.setText(R.string.normal_upgrade_goto_app_store);
        } else {
            AutoLinearLayout mAllDownloadLink = findViewById(R.id.mAllDownloadLink);
            mAllDownloadLink.setVisibility(View.VISIBLE);
            TextView mTvDownloadLinkDesc = findViewById(R.id.mTvDownloadLinkDesc);
            mTvDownloadLinkDesc.setText(R.string.normal_upgrade_click_download_url);
            mTvDownloadLink.setText(this.updateConfig.getOfficialUpgradeWebsite());
        }
    }

    /**
     * Speed is bytes per second since the previous sample: (current - lastBytes) * 1000 / elapsed
     * ms. For example 300000 new bytes over 600 ms gives 500000, which falls in the KB branch and
     * shows 488KB/S. Units use integer division, so 1048575 shows 1023KB/S and 2097152 shows 2M/S.
     */
    private void updateSpeed(long current) {
        long currentTime = System.currentTimeMillis();
        long elapsed = currentTime - lastTime;
        // no time has passed since the last sample, so no speed can be computed yet
        if (elapsed <= 0) {
            return;
        }
        long speed = ((current - lastBytes) * 1000L) / elapsed;

        String strSpeed;
        long absSpeed = speed;

        // A zero or negative difference, as when current is below lastBytes, is shown as 0B/S.
        if (absSpeed <= 0) {
            strSpeed = "0B/S";
        } else if (absSpeed < 1024) {
            strSpeed = new StringBuilder().append(absSpeed).append("B/S").toString();
        } else if (absSpeed >= (1024 * 1024)) {
            strSpeed = new StringBuilder().append(absSpeed / (1024 * 1024)).append("M/S").toString();
        } else {
            strSpeed = new StringBuilder().append(absSpeed / 1024).append("KB/S").toString();
        }

        speedText.setText(strSpeed);
        // The baseline moves only after a value is shown, so a sample skipped for zero elapsed
        // time is folded into the next one.
        lastBytes = current;
        lastTime = currentTime;
    }

    @Override
    public void onStarted() {
        // Seeds the baseline with the size UpdateManager reports as already downloaded, so the
        // first speed sample counts only the change from that size.
        lastBytes = UpdateManager.getInstance().getDownloadedSize(this.getContext(), updateConfig);
        lastTime = System.currentTimeMillis();
    }

    /**
     * Percent is 100 * current / target in long arithmetic before the int cast, so 512 of 2048
     * bytes gives 25 instead of losing precision to an early division.
     */
    @Override
    public void onProgress(long current, long target) {
        //更新进度
        progressView.setProgress((int) (100 * (current) / (target)));
        //显示网速
        updateSpeed(current);
    }

    public void setExitListener(ForceUpgradeDialog.ExitListener listener) {
        exitListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.dialog_upgrade_progress);

        // Fills the screen and dims what lies behind at 0.95, so the app is nearly hidden while
        // the download runs.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        //设置黑色透明度
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.dimAmount = 0.95f;
        getWindow().setAttributes(lp);

        // showDownloadFailed is the only place that makes the dialog cancelable again.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);

        TextView mTvVersion = findViewById(R.id.mTvVersion);
        ScrollTextView mStvReleaseNote = findViewById(R.id.mStvReleaseNote);
        TextView mTvCurrentVersion = findViewById(R.id.mTvCurrentVersion);

        // Both views are looked up before downloadApk registers the listener, because every
        // transfer callback writes to them.
        progressView = findViewById(R.id.mUpvProgress);
        speedText = findViewById(R.id.mTvNetSpeed);

        mTvVersion.setText(buildVersionSuffix());
        mStvReleaseNote.setText(Html.fromHtml(buildReleaseNoteHtml()));
        mTvCurrentVersion.setText(buildCurrentVersionText());
        //如果没有下载链接，显示应用宝
        setupDownloadLink();

        //开始下载文件...
        downloadApk();
    }

    /**
     * Back is consumed and routed to exitListener when one is set; otherwise the default handling
     * applies, which closes the dialog only after showDownloadFailed has made it cancelable.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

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

    /**
     * The bar is forced to 100 even if the last progress sample was lower, the dialog stops
     * listening, and the bottom button becomes Install.
     */
    @Override
    public void onSuccess() {
        //清除显示波速
        speedText.setText("");
        //更新进度条的进度
        progressView.setProgress(100);
        UpdateManager.getInstance().removeTransferListener(this);
        showInstallButton();
    }

    /**
     * The bar is marked invalid, the dialog stops listening, and showDownloadFailed moves it out
     * of the non-cancelable download state.
     */
    @Override
    public void onFailure(Exception e) {
        //清除显示波速
        speedText.setText("");
        //显示下载失败
        progressView.setInvalid(true);
        UpdateManager.getInstance().removeTransferListener(this);
        showDownloadFailed();
    }
}
