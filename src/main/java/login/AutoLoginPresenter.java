/*
 * Drives a silent re-login for the saved account and closes the hosting activity once the attempt
 * ends. Callers load the cached auto-login data first and then start the login, which goes through
 * a LoginPresenter2 that calls back into this class. On success the account name is encrypted into
 * shared preferences and a LoginSuccessRequestDataEvent is posted. On a login-status error a login
 * dialog is shown over the force-password-change screen if that screen is in the activity stack.
 * Every outcome ends by finishing the activity.
 */
package login;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.core.BaseApplication;
import app.dialog3.DialogHost;
import app.lifecycle.LifecycleTransformer;
import app.presenter.LoginPresenter2;
import app.user.AccountCache;
import app.user.ActivityStackManager;
import app.user.CryptoUtil;
import app.user.UserSession;
import prefs.SharedPrefsHelper;

import base.BaseActivity;

import callback.LoginCallback;

import com.login.ui.activity.ForcePasswordChangeActivity;
import com.module.event.LoginSuccessRequestDataEvent;
import com.rentarex.bean.AutoLoginBean;
import com.rentarex.result.LoginResult;

import app.bridge2.AppEnvironment;

import contract.LoginView;
import contract.LoginViewContract;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

import service.ServiceLocator;

public final class AutoLoginPresenter implements LoginView, LoginCallback {

    private LoginViewContract view;
    private BaseActivity activity;

    private LoginPresenter2 loginRequester;

    @Override
    public void onDestroy() {

    }

    public AutoLoginPresenter(BaseActivity activity,LoginViewContract view) {
        this.activity=activity;
        this.view=view;
    }

    @Override
    public void onStart() {

    }

    private AutoLoginBean autoLoginBean;

    @Override
    public void loadAutoLoginInfo() {
        // Must run before startAutoLogin; if the cache returns no bean the field stays null and
        // startAutoLogin sends no request.
        autoLoginBean = AccountCache.INSTANCE.getAutoLoginBean();
    }

    @Override
    public void startAutoLogin() {
        // A new requester is made on each call, with this class as its callback.
        loginRequester = new LoginPresenter2(this, null, 2, null);
        if (autoLoginBean != null) {
            // The bean's password is replaced by the current session password before the request
            // is sent.
            autoLoginBean.setPassword(UserSession.INSTANCE.getPassword());
            if (loginRequester != null) {
                loginRequester.login(autoLoginBean.getAccountType(),
                        autoLoginBean.getUsername(),
                        autoLoginBean.getPassword(),
                        "1",
                        autoLoginBean.getAreaCode(),
                        autoLoginBean.getVerificationCode(),
                        autoLoginBean.getVerificationToken());
            }
        }
    }

    // Account type "3" is stored as phone, types "1", "2" and "6" as e-mail; the other key is cleared.
    private void saveAccountInfo(){
        // A null bean or a null username still writes, as an empty string encrypted with the app
        // key; account types other than the four listed leave both keys untouched.
        if (Intrinsics.areEqual(autoLoginBean!=null?autoLoginBean.getAccountType():null,"3")){
            String phone=autoLoginBean!=null&&autoLoginBean.getUsername()!=null?autoLoginBean.getUsername():"";
            String phoneEncrypt = CryptoUtil.encrypt(phone, AppEnvironment.VipConfig.getInstance().getKey());
            SharedPrefsHelper.INSTANCE.putString(BaseApplication.Companion.getContext(),"user_account_PHONE",phoneEncrypt);
            SharedPrefsHelper.INSTANCE.putString(BaseApplication.Companion.getContext(),"user_account_EMAIL","");
        }
        if (Intrinsics.areEqual(autoLoginBean!=null?autoLoginBean.getAccountType():null,"2")
                || Intrinsics.areEqual(autoLoginBean!=null?autoLoginBean.getAccountType():null,"1")
                || Intrinsics.areEqual(autoLoginBean!=null?autoLoginBean.getAccountType():null,"6")){
            String email=autoLoginBean!=null&&autoLoginBean.getUsername()!=null?autoLoginBean.getUsername():"";
            String emailEncrypt = CryptoUtil.encrypt(email, AppEnvironment.VipConfig.getInstance().getKey());
            SharedPrefsHelper.INSTANCE.putString(BaseApplication.Companion.getContext(),"user_account_EMAIL",emailEncrypt);
            SharedPrefsHelper.INSTANCE.putString(BaseApplication.Companion.getContext(),"user_account_PHONE","");
        }
    }

    @Override
    public void onLoginResult(String password, boolean login, LoginResult result) {
        // Finishes the activity without saving account data or posting the data-request event.
        activity.finish();
    }

    @Override
    public void onSucceedLogin(boolean login, LoginResult result) {
        // Order on success: store the account, post the data-request event, then finish the
        // activity.
        saveAccountInfo();
        EventBus.getDefault().post(new LoginSuccessRequestDataEvent(true));
        activity.finish();
    }

    @Override
    public LifecycleTransformer bindToLifecycle() {
        return activity.bindToLifecycle();
    }

    @Override
    public void onLoginStatus(boolean login, String errCode) {
        // The dialog is hosted by the force-password-change activity found in the stack, not by
        // this presenter's own activity, which is about to finish. If that activity is absent or
        // not an AppCompatActivity, or no DialogHost is registered, no dialog appears.
        Activity forcePwdChangeActivity = ActivityStackManager.INSTANCE.findActivity(ForcePasswordChangeActivity.class);
        FragmentActivity ac=null;
        if (forcePwdChangeActivity instanceof androidx.appcompat.app.AppCompatActivity) {
            ac= (androidx.appcompat.app.AppCompatActivity) forcePwdChangeActivity;
        }
        if (ac != null) {
            FragmentManager manager = ac.getSupportFragmentManager();
            if (manager != null) {
                DialogHost dialogHost = (DialogHost) ServiceLocator.get(DialogHost.class);
                if (dialogHost != null) {
                    // When the dialog's callback fires, the same data-request event as a
                    // successful login is posted; the callback's result argument is ignored.
                    dialogHost.showLoginDialog(manager, false, errCode, result -> {
                        EventBus.getDefault().post(new LoginSuccessRequestDataEvent(true));
                        return Unit.INSTANCE;
                    });
                }
            }
        }
        // Runs whether or not a dialog was shown.
        activity.finish();
    }
}
