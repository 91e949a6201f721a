package com.main.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.account2.AccountFragment;
import app.dialog.CommonTipDialog;
import app.login.dialog.BindPhoneDialog;
import app.user.UserSession;
import com.brivotra.ui.activity.UserCenterActivity;
import com.module.event.LoginSuccessRequestDataEvent;
import com.quavilio.brasiliptv.app.AppWrapper;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import portal.PortalServer;
import testsupport.Portal;

/**
 * Jobs 6 and 23: the home screen of an account with neither e-mail nor phone ("joao") shows its binding tip; its
 * sign-in choice opens the user centre's account tab, whose bind-phone dialog sends a code and binds the phone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppWrapper.class, qualifiers = "w960dp-h540dp-land-mdpi")
@ConscryptMode(ConscryptMode.Mode.OFF)
public class HomeBindingTipTest {
    private PortalServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void bindingTipLeadsToBindingAPhone() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = Portal.start(app);
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null); // as AppStartTest
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(false); // a TV: keys, no touch
        Portal.signIn("joao", "joao4321");
        ActivityController<HomeActivity> homeController = Robolectric.buildActivity(HomeActivity.class,
                new Intent(app, HomeActivity.class).putExtra("formPageKey", 1)).setup(); // as the guide's route opens it
        HomeActivity home = homeController.get();
        Portal.await(() -> EventBus.getDefault().isRegistered(home.getPresenter()));
        EventBus.getDefault().post(new LoginSuccessRequestDataEvent(false)); // what the sign-in posts: the home asks for the auth info
        Portal.await(() -> home.getSupportFragmentManager().findFragmentByTag("CommonTipDialog") instanceof CommonTipDialog
                && home.getSupportFragmentManager().findFragmentByTag("CommonTipDialog").getView() != null);
        CommonTipDialog tip = (CommonTipDialog) home.getSupportFragmentManager().findFragmentByTag("CommonTipDialog");
        View tipView = tip.getView();
        assertEquals(app.getString(com.module.R.string.play_not_link_email),
                ((TextView) tipView.findViewById(com.module.R.id.mDialogContent)).getText().toString());
        assertEquals(View.VISIBLE, tipView.findViewById(com.module.R.id.mLayoutBindOrLogin).getVisibility());

        tipView.findViewById(com.module.R.id.mLayoutLogin).requestFocus();
        press(tip, KeyEvent.KEYCODE_DPAD_CENTER); // "Sign in": the user centre on its account tab
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(UserCenterActivity.class.getName(), opened.getComponent().getClassName());
        UserCenterActivity centre = Robolectric.buildActivity(UserCenterActivity.class, opened).setup().get();
        homeController.pause().stop(); // covered by the user centre
        AccountFragment account = (AccountFragment) centre.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AccountFragment).findFirst().get();
        Portal.await(account::isReady);
        account.getView().findViewById(com.brivotra.R.id.mTvChangePhone).performClick();
        Portal.await(() -> bindDialog(account) != null && bindDialog(account).getView() != null);
        BindPhoneDialog bind = bindDialog(account);
        View v = bind.getView();
        ((TextView) v.findViewById(com.login.R.id.mEditPhoneNum)).setText("11987650003");
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1)); // the code button ignores clicks closer than its debounce
        v.findViewById(com.login.R.id.mTextGetCode).requestFocus();
        press(bind, KeyEvent.KEYCODE_DPAD_CENTER);
        Portal.await(() -> server.lastVerifyCode("11987650003") != null);
        ((TextView) v.findViewById(com.login.R.id.mEditVerificationCode)).setText(server.lastVerifyCode("11987650003"));
        v.findViewById(com.login.R.id.mCheckBox).requestFocus();
        press(bind, KeyEvent.KEYCODE_DPAD_CENTER); // the privacy agreement, asked of an account with nothing bound
        v.findViewById(com.login.R.id.mTextNextStep).requestFocus();
        press(bind, KeyEvent.KEYCODE_DPAD_CENTER);
        Portal.await(() -> "1".equals(UserSession.INSTANCE.getUserInfo().getBindMobile()));
        assertEquals("1", UserSession.INSTANCE.getUserInfo().getBindMobile());
        assertEquals("1", Portal.authInfo().getData().getBindMobile()); // the portal holds the binding
    }

    private static BindPhoneDialog bindDialog(Fragment host) {
        return (BindPhoneDialog) host.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BindPhoneDialog).findFirst().orElse(null);
    }

    private static void press(androidx.fragment.app.DialogFragment dialog, int keyCode) {
        dialog.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        dialog.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }
}
