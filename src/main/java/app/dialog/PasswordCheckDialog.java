/*
 * Asks the user to re-enter the login password before opening a set-password dialog. Confirm trims
 * and validates the input locally, shows the loading view, and passes AppEnvironment's
 * checkLoginPassword result to a lazily created PasswordPresenter2. The presenter reports back
 * through this class's BaseResultCallback methods. On failure, an error tip appears in the bottom
 * bar. On success, an empty string is saved to ChildLockPasswordStore, AdultDialogs shows the
 * set-password dialog, its outcomes are forwarded to the InputPasswordDialog.Callback, and p9 is
 * called. Forget either shows a toast or opens the retrieve-method dialog through ServiceLocator.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.bridge2.AppEnvironment;
import base.BaseDialogFragment;
import service.ServiceLocator;
import parental.AdultDialogs;
import parental.ChildLockPasswordStore;
import app.password.InputPasswordDialog;
import app.password.SetPasswordDialog;
import app.presenter.PasswordPresenter2;
import screen.ScreenUtils;
import app.dialog3.DialogHost;
import app.ui.PhoneFormatter;
import app.ui.EmailValidator;
import util.ToastUtils;
import app.user.UserManager;

import callback.BaseResultCallback;

import com.module.R;
import com.module.view.DialogBottomBar;
import com.module.view.LoadingView;
import com.rentarex.result.BaseResult;
import com.rentarex.result.UserInfo;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PasswordCheckDialog extends BaseDialogFragment implements BaseResultCallback {
  /**
   * The presenter is built on the first getPresenter call, which is the first Confirm that passes
   * validation, and it is given this dialog as its result callback.
   */
  private final Lazy presenter$delegate;
  
  /**
   * Null unless setCallback is called; every forward from the set-password listener checks for
   * null first.
   */
  private InputPasswordDialog.Callback callback;
  
  private View rootView;
  
  public Map cachedViews;
  
  public PasswordCheckDialog() {
    super();
    this.cachedViews = new LinkedHashMap<>();
    this.presenter$delegate = LazyKt.lazy(new Function0() {
        @Override
        public final PasswordPresenter2 invoke() {
          return new PasswordPresenter2((BaseResultCallback)PasswordCheckDialog.this);
        }
      });
  }
  
  private final void hideLoading() {
    ((LoadingView)_$_findCachedViewById(R.id.mLoadingView)).setVisibility(View.GONE);
  }
  
  private final PasswordPresenter2 getPresenter() {
    return (PasswordPresenter2)this.presenter$delegate.getValue();
  }
  
  /**
   * When the input gains focus, the bottom bar's hide() is called, so a tip from an earlier
   * attempt goes away when the user returns to typing.
   */
  private static final void onEditFocusChanged(PasswordCheckDialog dialog, View view, boolean hasFocus) {
    Intrinsics.checkNotNullParameter(dialog, "this$0");
    if (hasFocus)
      ((DialogBottomBar)dialog._$_findCachedViewById(R.id.mBottomBar)).hide(); 
  }
  
  private final void bindClickListeners() {
    // The lambdas call static helpers that receive the dialog explicitly instead of capturing
    // fields.
    final PasswordCheckDialog this$0 = this;
    ((Button)_$_findCachedViewById(R.id.mButtonConfirm)).setOnClickListener(view -> onConfirmClicked(this$0, view));
    ((Button)_$_findCachedViewById(R.id.mButtonCancel)).setOnClickListener(view -> onCancelClicked(this$0, view));
    ((TextView)_$_findCachedViewById(R.id.mTvForget)).setOnClickListener(view -> onForgetClicked(this$0, view));
  }
  
  private static final void onConfirmClicked(PasswordCheckDialog dialog, View view) {
    Intrinsics.checkNotNullParameter(dialog, "this$0");
    // Surrounding whitespace is dropped before validation, so "  abc123 " is checked and submitted
    // as "abc123".
    String password = StringsKt.trim((CharSequence)((EditText)dialog._$_findCachedViewById(R.id.mEtInput)).getText().toString()).toString();
    // An invalid format shows a FAIL tip and returns before the loading view or the presenter is
    // touched.
    if (!EmailValidator.isValidPassword(password)) {
      String message = dialog.getString(R.string.password_format_wrong);
      Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.password_format_wrong)");
      dialog.showTip(message, false);
      return;
    } 
    // Loading is shown before the request; both result callbacks hide it again.
    dialog.showLoading();
    dialog.getPresenter().submitPassword(AppEnvironment.Companion.getInstance().checkLoginPassword(password));
  }
  
  private static final void onCancelClicked(PasswordCheckDialog dialog, View view) {
    Intrinsics.checkNotNullParameter(dialog, "this$0");
    dialog.o9();
  }
  
  private static final void onForgetClicked(PasswordCheckDialog dialog, View view) {
    Intrinsics.checkNotNullParameter(dialog, "this$0");
    UserManager userManager = UserManager.INSTANCE;
    UserInfo info = userManager.getUserInfo();
    // The toast needs both bindMail and bindMobile to equal "0". A null user info, or any other
    // value such as "1", falls through to the retrieve-method dialog.
    if (Intrinsics.areEqual((info != null) ? info.getBindMail() : null, "0")) {
      UserInfo userInfo = userManager.getUserInfo();
      if (Intrinsics.areEqual((userInfo != null) ? userInfo.getBindMobile() : null, "0")) {
        // Neither e-mail nor mobile is bound, so the password cannot be recovered
        ToastUtils.showToast(dialog.getContext(), dialog.getString(R.string.personal_please_link_email));
        return;
      } 
    } 
    // If no DialogHost is registered, nothing is shown, but o9 is still called below.
    DialogHost service = (DialogHost)ServiceLocator.get(DialogHost.class);
    if (service != null) {
      // A detached dialog has no fragment manager and fails this check.
      FragmentManager host = dialog.getFragmentManager();
      Intrinsics.checkNotNull(host);
      service.showSelectRetrieveMethodDialog(host);
    } 
    dialog.o9();
  }
  
  private final void showLoading() {
    ((LoadingView)_$_findCachedViewById(R.id.mLoadingView)).setVisibility(View.VISIBLE);
  }
  
  /**
   * true selects SUCCESS and false selects FAIL; every call in this class passes false.
   */
  private final void showTip(String paramString, boolean paramBoolean) {
    DialogBottomBar dialogBottomBar = (DialogBottomBar)_$_findCachedViewById(R.id.mBottomBar);
    DialogBottomBar.NotifyType notifyType;
    if (paramBoolean) {
      notifyType = DialogBottomBar.NotifyType.SUCCESS;
    } else {
      notifyType = DialogBottomBar.NotifyType.FAIL;
    } 
    dialogBottomBar.showNotify(paramString, notifyType);
  }
  
  @Override
  public void onBaseFailed(String paramErrCode) {
    String str;
    Intrinsics.checkNotNullParameter(paramErrCode, "errCode");
    // A result that arrives after the view is gone is ignored, since the loading view and bottom
    // bar no longer exist.
    if (getView() == null)
      return; 
    hideLoading();
    // One specific error code maps to personal_incorrect_password; every other code is turned into
    // text by PhoneFormatter.
    if (Intrinsics.areEqual(paramErrCode, "aaa100012")) {
      str = getString(R.string.personal_incorrect_password);
    } else {
      PhoneFormatter errorMessages = PhoneFormatter.INSTANCE;
      Context context = getContext();
      Intrinsics.checkNotNull(context);
      str = PhoneFormatter.getErrorMessage$default(errorMessages, context, paramErrCode, null, 4, null);
    } 
    Intrinsics.checkNotNullExpressionValue(str, "if (errCode == PortalErr…ext!!, errCode)\n        }");
    // bool is true only for an empty message, so bool ^ true shows the tip only when there is text
    // to show; loading has already been hidden either way.
    boolean bool = true;
    if (str.length() > 0)
      bool = false; 
    if (bool ^ true)
      showTip(str, false); 
  }
  
  @Override
  public void onBaseResult(BaseResult paramBaseResult) {
    Intrinsics.checkNotNullParameter(paramBaseResult, "bean");
    if (getView() == null)
      return; 
    hideLoading();
    // The empty string is saved before the set-password dialog opens.
    ChildLockPasswordStore.INSTANCE.save("");
    AdultDialogs adultDialogs = AdultDialogs.Companion.getInstance();
    FragmentManager host = getFragmentManager();
    Intrinsics.checkNotNull(host);
    // The listener maps onPasswordSet to onVerified, onCancelled to cancel and onUserInput to
    // onBack; onFinished only applies the interface defaults.
    AdultDialogs.showSetPassword$default(adultDialogs, host, new SetPasswordDialog.Listener() {
          @Override
          public void onPasswordSet() {
            InputPasswordDialog.Callback callback = PasswordCheckDialog.this.callback;
            if (callback != null)
              callback.onVerified(); 
          }
          
          @Override
          public void onCancelled() {
            InputPasswordDialog.Callback callback = PasswordCheckDialog.this.callback;
            if (callback != null)
              callback.cancel(); 
          }
          
          @Override
          public void onUserInput() {
            InputPasswordDialog.Callback callback = PasswordCheckDialog.this.callback;
            if (callback != null)
              callback.onBack(); 
          }
          
          @Override
          public void onFinished() {
            SetPasswordDialog.Listener.Defaults.applyDefaults(this);
          }
        }, false, false, 12, null);
    // p9 is called after the set-password dialog has been requested from the same fragment
    // manager.
    p9();
  }
  
  @Override
  public void _$_clearFindViewByIdCache() {
    this.cachedViews.clear();
  }
  
  public View _$_findCachedViewById(int paramInt) {
    Map map = this.cachedViews;
    View view = (View)map.get(Integer.valueOf(paramInt));
    if (view == null) {
      View root = getView();
      view = (root == null) ? null : root.findViewById(paramInt);
      if (view != null)
        map.put(Integer.valueOf(paramInt), view); 
    } 
    return view;
  }
  
  @Override
  public void g8() {
    // After super.g8(), the window is sized to scaleWidth(980) by scaleHeight(600) when a dialog
    // window exists.
    super.g8();
    Dialog dialog = getDialog();
    if (dialog != null) {
      Window window = dialog.getWindow();
      if (window != null)
        window.setLayout(ScreenUtils.scaleWidth(980), ScreenUtils.scaleHeight(600)); 
    } 
  }
  
  @Override
  public void onCreate(Bundle paramBundle) {
    super.onCreate(paramBundle);
    // Style 1 is DialogFragment.STYLE_NO_TITLE.
    setStyle(1, R.style.InputPasswordDialog);
  }
  
  @Override
  public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle) {
    Intrinsics.checkNotNullParameter(paramLayoutInflater, "inflater");
    // Inflated with attachToRoot false; the returned view is also kept in rootView.
    this.rootView = paramLayoutInflater.inflate(R.layout.dialog_check_login_pwd, paramViewGroup, false);
    return this.rootView;
  }
  
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clearing after destruction drops references to the old views, so a recreated view is looked
    // up afresh.
    _$_clearFindViewByIdCache();
  }
  
  @Override
  public void onViewCreated(View paramView, Bundle paramBundle) {
    Intrinsics.checkNotNullParameter(paramView, "view");
    // Mode 2 is SOFT_INPUT_STATE_HIDDEN, so the keyboard starts hidden even though the input
    // receives focus below.
    Dialog dialog = getDialog();
    if (dialog != null) {
      Window window = dialog.getWindow();
      if (window != null)
        window.setSoftInputMode(2); 
    } 
    super.onViewCreated(paramView, paramBundle);
    ((EditText)_$_findCachedViewById(R.id.mEtInput)).requestFocus();
    ((EditText)_$_findCachedViewById(R.id.mEtInput)).setTransformationMethod(new PasswordTransformationMethod());
    ((EditText)_$_findCachedViewById(R.id.mEtInput)).setOnFocusChangeListener((focusedView, hasFocus) -> onEditFocusChanged(this, focusedView, hasFocus));
    // The click listeners are bound last, after focus, masking and the focus listener are set on
    // the input.
    bindClickListeners();
  }
  
  /**
   * Accepts null, in which case the set-password outcomes are dropped; it must be set before
   * onBaseResult for those outcomes to be forwarded.
   */
  public final void setCallback(InputPasswordDialog.Callback callback) {
    this.callback = callback;
  }
}
