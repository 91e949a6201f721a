package app.account2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import app.coupon2.LogoutDialog;
import app.user.UserSession;
import com.brivotra.ui.activity.UserCenterActivity;
import com.main.ui.activity.HomeActivity;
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
 * Job 23: signing out with the remote from the account tab of the user centre that the home screen opens clears the
 * session, and the tab shows its no-user state (its loader). The home screen's re-activation after the sign-out is
 * refused by the stand-in, so no device account follows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppWrapper.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AccountSignOutTest {
    private PortalServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void signOutClearsTheSession() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = Portal.start(app);
        Portal.signIn("demo", "demo1234");
        ActivityController<HomeActivity> homeController = Robolectric.buildActivity(HomeActivity.class,
                new Intent(app, HomeActivity.class).putExtra("formPageKey", 1)).setup(); // as the guide's route opens it
        HomeActivity home = homeController.get();
        Portal.await(() -> EventBus.getDefault().isRegistered(home.getPresenter()));
        home.findViewById(com.main.R.id.mIvPersonal).requestFocus();
        press(home, KeyEvent.KEYCODE_DPAD_CENTER);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(UserCenterActivity.class.getName(), opened.getComponent().getClassName());
        UserCenterActivity centre = Robolectric.buildActivity(UserCenterActivity.class, opened).setup().get();
        homeController.pause().stop(); // covered by the user centre
        AccountFragment account = (AccountFragment) centre.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AccountFragment).findFirst().get();
        Portal.await(account::isReady);
        View logout = account.getView().findViewById(com.brivotra.R.id.mTvLogout);
        assertEquals(View.VISIBLE, logout.getVisibility());
        account.focusDefault(); // the page's entry focus: its sign-out
        press(centre, KeyEvent.KEYCODE_DPAD_CENTER);
        Portal.await(() -> centre.getSupportFragmentManager().findFragmentByTag("AccountLogoutDialog") instanceof LogoutDialog);
        LogoutDialog confirm = (LogoutDialog) centre.getSupportFragmentManager().findFragmentByTag("AccountLogoutDialog");
        confirm.getView().findViewById(com.brivotra.R.id.mBtnConfirm).requestFocus();
        confirm.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        confirm.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER));
        View loader = account.getView().findViewById(com.brivotra.R.id.mLoadingView);
        Portal.await(() -> UserSession.INSTANCE.getCurrentUser() == null && UserSession.INSTANCE.getUserToken().isEmpty());
        assertNull(UserSession.INSTANCE.getCurrentUser());
        assertEquals(View.VISIBLE, loader.getVisibility());
    }

    private static void press(Activity activity, int keyCode) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
    }
}
