/*
 * Robolectric end-to-end test, in key mode on a landscape TV-sized screen, that follows an account
 * with neither e-mail nor phone bound from the home screen's binding tip to a phone binding the
 * portal server confirms. Control crosses three windows: the CommonTipDialog on HomeActivity, then
 * UserCenterActivity built from the intent the tip started, then the BindPhoneDialog in its
 * AccountFragment's child fragment manager, which bindDialog finds. Each step waits with
 * Portal.await for asynchronous loads before sending keys, and the verification code is read back
 * from the server. Two screenshots are saved through LiveHost.
 */
package com.main.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.account2.AccountFragment;
import app.dialog.CommonTipDialog;
import app.login.dialog.BindPhoneDialog;
import app.user.UserSession;
import com.brivotra.ui.activity.UserCenterActivity;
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
import org.robolectric.annotation.GraphicsMode;
import portal.PortalServer;
import testsupport.LiveHost;
import testsupport.Portal;
import testsupport.Remote;

/**
 * Jobs 6 and 23 by keys: the home screen of an account with neither e-mail nor phone ("joao") shows its binding tip;
 * its sign-in choice (RIGHT, CENTER) opens the user centre's account tab, whose Bind phone (RIGHT, DOWN) opens the
 * bind-phone dialog, which sends a code and binds the phone (target/screens/bind-phone.png).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppWrapper.class, qualifiers = "w960dp-h540dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
        // With no active network info, the connectivity manager reports no connection while the
        // home screen starts.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null); // as AppStartTest
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(false); // a TV: keys, no touch
        Portal.signIn("joao", "joao4321");
        ActivityController<HomeActivity> homeController = Robolectric.buildActivity(HomeActivity.class,
                new Intent(app, HomeActivity.class).putExtra("formPageKey", 1)).setup(); // as the guide's route opens it
        HomeActivity home = homeController.get();
        // The tip is awaited only after the presenter is registered on the default EventBus, so
        // the home screen is fully wired before its dialogs are checked.
        Portal.await(() -> EventBus.getDefault().isRegistered(home.getPresenter()));
        // A fragment is added before its view is created, so both the type and a non-null view are
        // required before the tip's views are read.
        Portal.await(() -> home.getSupportFragmentManager().findFragmentByTag("CommonTipDialog") instanceof CommonTipDialog
                && home.getSupportFragmentManager().findFragmentByTag("CommonTipDialog").getView() != null);
        CommonTipDialog tip = (CommonTipDialog) home.getSupportFragmentManager().findFragmentByTag("CommonTipDialog");
        View tipView = tip.getView();
        assertEquals(app.getString(com.module.R.string.play_not_link_email),
                ((TextView) tipView.findViewById(com.module.R.id.mDialogContent)).getText().toString());
        assertEquals(View.VISIBLE, tipView.findViewById(com.module.R.id.mLayoutBindOrLogin).getVisibility());
        assertNotNull(tipView.getBackground()); // on a ground of its own, not over the home

        Window window = tip.getDialog().getWindow();
        // walk presses RIGHT until focus reaches the login choice, and the screenshot is taken
        // with that choice focused.
        Remote.walk(window, KeyEvent.KEYCODE_DPAD_RIGHT, com.module.R.id.mLayoutLogin);
        LiveHost.save(window.getDecorView(), "bind-email-tip");
        Remote.press(window, KeyEvent.KEYCODE_DPAD_CENTER); // "Sign in": the user centre on its account tab
        // Robolectric records the started intent instead of starting the activity, so the intent
        // is taken from the shadow application and used to build the user centre here.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(UserCenterActivity.class.getName(), opened.getComponent().getClassName());
        UserCenterActivity centre = Robolectric.buildActivity(UserCenterActivity.class, opened).setup().get();
        // Pausing and stopping the home gives it the lifecycle state of a screen covered by
        // another activity.
        homeController.pause().stop(); // covered by the user centre
        AccountFragment account = Portal.shown(centre.getSupportFragmentManager(), AccountFragment.class);
        RecyclerView tabs = centre.findViewById(com.brivotra.R.id.mTabRecyclerview);
        // Keys sent before the account fragment is ready and the first tab holds focus would go
        // elsewhere, so both conditions are awaited together.
        Portal.await(() -> account.isReady() && Remote.focus(centre) == tabs.getChildAt(0));
        Remote.press(centre, KeyEvent.KEYCODE_DPAD_RIGHT); // into the account page, then DOWN to its Bind phone
        Remote.walk(centre.getWindow(), KeyEvent.KEYCODE_DPAD_DOWN, com.brivotra.R.id.mTvChangePhone);
        assertEquals("Bind phone", ((TextView) Remote.focus(centre)).getText().toString());
        Remote.press(centre, KeyEvent.KEYCODE_DPAD_CENTER);
        // The dialog is a child fragment of the account page, not of the activity, so it is looked
        // up through that fragment and polled until its view exists.
        Portal.await(() -> bindDialog(account) != null && bindDialog(account).getView() != null);
        BindPhoneDialog bind = bindDialog(account);
        window = bind.getDialog().getWindow();
        Remote.walk(window, KeyEvent.KEYCODE_DPAD_DOWN, com.login.R.id.mEditPhoneNum);
        Remote.type(window, "11987650003");
        Remote.walk(window, KeyEvent.KEYCODE_DPAD_DOWN, com.login.R.id.mTextGetCode);
        LiveHost.save(window.getDecorView(), "bind-phone");
        // Moving the clock on one second puts this press outside the debounce window counted from
        // the earlier clicks.
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1)); // the code button ignores clicks closer than its debounce
        Remote.press(window, KeyEvent.KEYCODE_DPAD_CENTER);
        // The server records the last code it sent for each phone number. Waiting for it confirms
        // the request was made, and the same value is typed back below.
        Portal.await(() -> server.lastVerifyCode("11987650003") != null);
        Remote.walk(window, KeyEvent.KEYCODE_DPAD_DOWN, com.login.R.id.mEditVerificationCode);
        Remote.type(window, server.lastVerifyCode("11987650003"));
        Remote.press(window, KeyEvent.KEYCODE_DPAD_DOWN); // the privacy agreement's words, and LEFT to its box
        assertEquals(com.login.R.id.mTextPolicy, window.getDecorView().findFocus().getId());
        Remote.press(window, KeyEvent.KEYCODE_DPAD_LEFT);
        assertEquals(com.login.R.id.mCheckBox, window.getDecorView().findFocus().getId());
        Remote.press(window, KeyEvent.KEYCODE_DPAD_CENTER); // agreed, as an account with nothing bound is asked to
        Remote.press(window, KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals(com.login.R.id.mTextNextStep, window.getDecorView().findFocus().getId());
        Remote.press(window, KeyEvent.KEYCODE_DPAD_CENTER);
        // The session's bindMobile becomes "1" once the bind succeeds; the server's auth info is
        // checked as well, so the binding is not only local.
        Portal.await(() -> "1".equals(UserSession.INSTANCE.getUserInfo().getBindMobile()));
        assertEquals("1", UserSession.INSTANCE.getUserInfo().getBindMobile());
        assertEquals("1", Portal.authInfo().getData().getBindMobile()); // the portal holds the binding
    }

    /**
     * Returns the first BindPhoneDialog among the host's child fragments, or null until one is
     * added, which lets the await above poll it.
     */
    private static BindPhoneDialog bindDialog(Fragment host) {
        return (BindPhoneDialog) host.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BindPhoneDialog).findFirst().orElse(null);
    }
}
