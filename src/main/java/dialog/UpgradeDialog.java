/*
 * Offers an app upgrade from a push message. It shows the current version and the message text,
 * and the confirm button runs an update check through a lazily built UpdateChecker. When the check
 * succeeds and the network is up, it builds an UpgradeConfig, settles the APK checksum through
 * ContentMd5Task and hands the config to UpdateManager. A failed check shows the latest-version
 * tip in a DoubleButtonDialog. The loading flag blocks repeat checks, every callback confirms the
 * activity is alive and the fragment attached before touching views, and j8 hides the spinner,
 * dismisses the tip and cancels the checker.
 */
package dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.base.BaseApplication;
import app.ui.DeviceUtils;
import user.UpdateDirProvider;
import user.UpdateFileProvider;
import app.util.DeviceInfo;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.user.UserSession;

import com.mobile.bean.UpdateBean;
import com.module.db.UmengPush;
import com.module.view.LoadingView;
import com.prinolix.R;

import app.data.DoubleButtonDialog;

import app.bridge2.AppEnvironment;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import net.ContentMd5Task;
import net.NetUtils;

import app.manager.UpdateManager;

import upgrade.UpdateChecker;

import net.ralterix.UpgradeConfig;

import app.callback2.ResultCallback;
import app.callback2.TransferListener;

import base.BaseDialogFragment;

import screen.ScreenUtils;

public final class UpgradeDialog extends BaseDialogFragment implements View.OnClickListener, TransferListener {
  private final String className;
  public Map viewCache;
  private UmengPush pushMessage;
  /**
   * Kept so that j8 can dismiss the tip dialog if it is still showing.
   */
  private DoubleButtonDialog checkUpdateDialog;
  private View rootView;
  /**
   * getContext() is read when the checker is first requested, not at construction, so the first
   * getUpdater call needs an attached fragment. Both providers are given the ".update" name.
   */
  private final Lazy updaterLazy;
  /**
   * Set when a check starts and cleared by the callbacks below. requestUpdateInfo returns early
   * while it is true.
   */
  private boolean loading;

  public UpgradeDialog() {
    viewCache = new LinkedHashMap<>();
    className = UpgradeDialog.class.getSimpleName();
    updaterLazy = LazyKt.lazy(new Function0() {
      @Override
      public final UpdateChecker invoke() {
        return new UpdateChecker(UpgradeDialog.this.getContext(),
                new UpdateDirProvider(".update"),
                new UpdateFileProvider(".update"));
      }
    });
  }

  @Override
  public void clearViewCache() {
    viewCache.clear();
  }

  // Finds a view under the root view and caches it by id
  public View getViewById(int id) {
    Object view = viewCache.get(id);
    if (view == null) {
      View root = getView();
      if (root == null) {
        return null;
      }

      view = root.findViewById(id);
      if (view == null) {
        return null;
      }

      viewCache.put(id, view);
    }
    return (View) (view);
  }


  @Override
  public void L7(Bundle savedInstanceState) {
    super.L7(savedInstanceState);
    // Style 1 is DialogFragment.STYLE_NO_TITLE, themed with R.style.InputPasswordDialog.
    this.setStyle(1, R.style.InputPasswordDialog);

  }
  public final void showWithMessage(FragmentManager manager, String tag, UmengPush message) {
    Intrinsics.checkNotNullParameter(manager, "manager");
    Intrinsics.checkNotNullParameter(tag, "tag");
    Intrinsics.checkNotNullParameter(message, "message");
    // The message is stored only after super.E9 returns. While it is null, bindVersionInfo leaves
    // the update note as the layout has it.
    super.E9(manager, tag);
    this.pushMessage = message;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    View view = inflater.inflate(R.layout.dialog_msg_push_upgrade, container, false);
    this.rootView = view;
    return view;
  }

  /**
   * The dialog itself is the click listener and onClick routes by id. requestFocus gives the
   * confirm button the initial focus.
   */
  public final void bindConfirmButton() {
    ((android.widget.Button) this.getViewById(R.id.mBtnConfirm)).setOnClickListener((View.OnClickListener) this);
    ((android.widget.Button) this.getViewById(R.id.mBtnConfirm)).requestFocus();
  }
  public final void bindVersionInfo() {
    // The version line is the current_version_str text followed directly by this version name,
    // with no separator added.
    String appVersionName = DeviceInfo.getAppVersionName(this.getContext());

    ((TextView) this.getViewById(R.id.mTextCurVersion)).setText((this.getString(R.string.current_version_str)) + appVersionName);

    if (null != this.pushMessage) {
      TextView textView = (TextView) this.getViewById(R.id.mTextUpdateNote);
      CharSequence updateNote = null;
      if (pushMessage != null) {
        updateNote = pushMessage.getText();
      }
      // A null message text is shown as an empty note.
      if (updateNote == null) {
        updateNote = "";
      }
      textView.setText(updateNote);
    }


  }

  @Override
  public void S7() {
    super.S7();
    this.clearViewCache();
  }

  /**
   * Transfer start and progress events are ignored; only onSuccess and onFailure change state.
   */
  @Override
  public void onStarted() {

  }


  @Override
  public void i8() {
    super.i8();
    android.app.Dialog dialog = this.getDialog();
    Window window = null;
    if (dialog != null) {
      window = dialog.getWindow();
    }
    if (window != null) {
      android.view.WindowManager.LayoutParams attributes = window.getAttributes();
      // Window size comes from ScreenUtils applied to 980 and 580, and setLayout applies it.
      attributes.width = ScreenUtils.getScaledWidth(980);
      attributes.height = ScreenUtils.getScaledHeight(580);
      window.setLayout(attributes.width, attributes.height);
    }
  }

  @Override
  public void j8()  {
    super.j8();
    ((LoadingView) this.getViewById(R.id.mLoadingView)).setVisibility(View.GONE);
    // The tip dialog is dismissed only if one exists and is showing. getUpdater builds the checker
    // if no check has run yet, so cancel has an instance to call.
    if (checkUpdateDialog != null && checkUpdateDialog.isShowing()) {
      this.checkUpdateDialog.dismiss();
    }
    this.getUpdater().cancel();

  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    android.app.Dialog dialog = this.getDialog();
    if (dialog != null) {
      Window window = dialog.getWindow();
      if (window != null) {
        // 2 is SOFT_INPUT_STATE_HIDDEN, so the keyboard stays closed.
        window.setSoftInputMode(2);
      }
    }
    this.setCancelable(true);
    super.onViewCreated(view, savedInstanceState);
    // Bound after super.onViewCreated, when getView() already returns the inflated root.
    this.bindConfirmButton();
    this.bindVersionInfo();




  }

  @Override
  public void o9() {
    super.o9();
  }

  @Override
  public void onClick(View v) {
    Intrinsics.checkNotNullParameter(v, "v");
    // Only the confirm button's id starts a check; clicks from any other view are ignored.
    if (v.getId() == R.id.mBtnConfirm) {
      this.requestUpdateInfo();
    }
  }

  @Override
  public void onSuccess() {
    // Views are touched only while the activity exists and is not finishing and the fragment is
    // not detached; then loading clears and the spinner hides.
    Activity activity = this.getActivity();
    if (activity != null) {
      if (!activity.isFinishing()) {
        if (!this.isDetached()) {
          this.loading = false;
          ((LoadingView) this.getViewById(R.id.mLoadingView)).setVisibility(View.GONE);
        }
      }
    }
  }


  @Override
  public void onFailure(Exception exception) {
    // Same handling as onSuccess; no error is shown to the user.
    Activity activity = this.getActivity();
    if (activity != null) {
      if (!activity.isFinishing()) {
        if (!this.isDetached()) {
          this.loading = false;
          ((LoadingView) this.getViewById(R.id.mLoadingView)).setVisibility(View.GONE);
        }
      }
    }
  }


  private void requestUpdateInfo() {
    // Clicks while a check is pending return here, so this method runs at most one check at a
    // time.
    if (loading) {
      return;
    }

    this.loading = true;
    ((LoadingView) this.getViewById(R.id.mLoadingView)).setVisibility(View.VISIBLE);
    // The check is keyed by the session tag and mobile account from UserSession. Results arrive
    // through the ResultCallback below.
    this.getUpdater().check(UserSession.INSTANCE.getSessionTag(),
            UserSession.INSTANCE.getMobileAccount(),
            new ResultCallback() {
              @Override
              public void onNext(Object o) {
                // Expects an UpdateBean and passes it to this callback's own handleUpdateResponse.
                this.handleUpdateResponse((UpdateBean) o);
              }

              @Override
              public void onComplete() {
                // no-op
              }

              @Override
              public void onError(Throwable e) {
                Activity activity = UpgradeDialog.this.getActivity();
                // alive stays true only for a non-null activity that is not finishing.
                boolean alive = activity != null;
                if (activity != null) {
                  if (activity.isFinishing()) {
                    alive = false;
                  }
                }
                if (alive) {
                  if (!UpgradeDialog.this.isDetached()) {
                    UpgradeDialog.this.loading = false;
                    ((LoadingView) UpgradeDialog.this.getViewById(R.id.mLoadingView)).setVisibility(View.GONE);
                    UpgradeDialog dialog = UpgradeDialog.this;
                    String tip = dialog.getResources().getString(R.string.latest_version);
                    Intrinsics.checkNotNullExpressionValue(tip, "resources.getString(R.string.latest_version)");
                    // A failed check reaches the user as the latest-version tip, not as an error
                    // message.
                    dialog.showLatestVersionTip(tip);
                  }
                }
              }

              private final void handleUpdateResponse(UpdateBean updateInfo) {
                Activity activity = UpgradeDialog.this.getActivity();
                boolean alive = activity != null;
                if (activity != null) {
                  if (activity.isFinishing()) {
                    alive = false;
                  }
                }
                if (alive) {
                  if (!UpgradeDialog.this.isDetached()) {
                    // Without network the result is dropped: loading clears and the spinner hides,
                    // with no message shown.
                    if (DeviceUtils.isNetworkAvailable(UpgradeDialog.this.getContext())) {
                      UpgradeDialog.this.onUpdateLoaded(updateInfo);
                    } else {
                      UpgradeDialog.this.loading = false;
                      ((LoadingView) UpgradeDialog.this.getViewById(R.id.mLoadingView)).setVisibility(View.GONE);
                    }

                  }
                }
              }
            });
  }

  @Override
  public void onProgress(long curLen, long maxLen) {

  }

  private final void showCheckUpdateDialog(String tip) {

    // A new DoubleButtonDialog is made on each call and kept in the field so that j8 can dismiss
    // it.
    this.checkUpdateDialog = new DoubleButtonDialog(this.getContext(), R.layout.layout_checkupdate_dialog);
    checkUpdateDialog.setMessage(tip);
    checkUpdateDialog.show();
  }

  private final void startUpgradeDownload(final UpdateBean updateInfo) {
    if (updateInfo == null) {
      // A null result only clears loading, which lets the confirm button start another check.
      this.loading = false;
    } else {
      // The APK save path comes from NetUtils, using the file name from AppEnvironment.VipConfig.
      String apkSavePath = NetUtils.getSavePath(requireContext(), AppEnvironment.VipConfig.getInstance().getFileName());
      final UpgradeConfig upgradeConfig = new UpgradeConfig();
      upgradeConfig.setSavePath(apkSavePath);
      // The main and spare URLs get the same channel query appended.
      upgradeConfig.setUpgradeUrl(updateInfo.url + DeviceUtils.getChannelQuery());
      upgradeConfig.setUpgradeSpareUrl(updateInfo.spareUrl + DeviceUtils.getChannelQuery());


      // Only forceUpdate == 1 forces the upgrade; 0 or any other value does not.
      boolean forceUpdate = updateInfo.forceUpdate == 1;
      upgradeConfig.setUpgradeApkMd5(updateInfo.md5);
      upgradeConfig.setForceUpgrade(forceUpdate);
      // A non-empty md5 from the server wins. If it is null or empty, the md5 that ContentMd5Task
      // reports for the two URLs is used. The spinner is hidden right after execute is called, not
      // when the task reports back.
      final String expectedMd5 = updateInfo.md5;
      (new ContentMd5Task(md5 -> onDownloadFinished(upgradeConfig,
              expectedMd5 != null && !expectedMd5.isEmpty() ? expectedMd5 : md5)))
              .execute(upgradeConfig.getUpgradeUrl(), upgradeConfig.getUpgradeSpareUrl());
      ((LoadingView) this.getViewById(R.id.mLoadingView)).setVisibility(View.GONE);
      o9();
    }

  }


  private final UpdateChecker getUpdater() {
    return (UpdateChecker) this.updaterLazy.getValue();
  }


  // Stores the checksum returned by the task and hands the config to the update manager
  private final void onDownloadFinished(final UpgradeConfig upgradeConfig, final String upgradeApkMd5) {
    // This overwrites the md5 set in startUpgradeDownload. UpdateManager receives the
    // BaseApplication instance, not the fragment's context.
    upgradeConfig.setUpgradeApkMd5(upgradeApkMd5);
    UpdateManager.getInstance().startUpgrade(BaseApplication.getInstance(), upgradeConfig, true);
  }

  private final void onUpdateLoaded(UpdateBean updateInfo) {
    this.startUpgradeDownload(updateInfo);
  }


  private final void showLatestVersionTip(String tip) {
    this.showCheckUpdateDialog(tip);
  }
}
