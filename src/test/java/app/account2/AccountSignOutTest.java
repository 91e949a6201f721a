/*
 * Drives a sign-out the way a remote would, by key presses on a landscape TV-sized screen. It
 * signs in on the local portal server, builds the home screen and opens the user centre from it.
 * It then walks the focus to the account tab's sign-out and through the confirm dialog. Finally it
 * waits for UserSession to lose both its user and its token, and checks that the account page
 * shows its loading view.
 */
package app.account2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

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
import org.robolectric.annotation.GraphicsMode;

import portal.PortalServer;
import testsupport.Portal;
import testsupport.Remote;

/**
 * Job 23 by keys: the home screen's user-centre icon (UP, RIGHT) opens the user centre; RIGHT enters the account tab on
 * its Sign out, CENTER opens the sign-out dialog and CENTER on its Confirm clears the session, and the tab shows its
 * no-user state (its loader). The home screen's re-activation after the sign-out is refused by the stand-in, so no
 * device account follows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppWrapper.class, qualifiers = "w960dp-h540dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AccountSignOutTest {
    /**
     * Started in the test body and stopped after each test in tearDown.
     */
    private PortalServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void signOutClearsTheSession() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = Portal.start(app);
        // Signing in before the home screen is built means the activity starts with a session to
        // clear.
        Portal.signIn("demo", "demo1234");
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null); // as AppStartTest: no outside network
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false); // a TV: keys, no touch
        ActivityController<HomeActivity> homeController = Robolectric.buildActivity(HomeActivity.class,
                new Intent(app, HomeActivity.class).putExtra("formPageKey", 1)).setup(); // as the guide's route opens it
        HomeActivity home = homeController.get();
        // Navigation starts only once the home presenter is registered on the EventBus, so the
        // home screen is ready to react to events.
        Portal.await(() -> EventBus.getDefault().isRegistered(home.getPresenter()));
        UserCenterActivity centre = Remote.openUserCentre(home);
        // Moves the home activity through pause and stop, as if the user centre now covers it.
        homeController.pause().stop(); // covered by the user centre
        // Portal.shown hands back the AccountFragment that the centre's fragment manager shows.
        AccountFragment account = Portal.shown(centre.getSupportFragmentManager(), AccountFragment.class);
        RecyclerView tabs = centre.findViewById(com.brivotra.R.id.mTabRecyclerview);
        // Waits for the account page to report ready and for focus to rest on the first tab.
        // Without this, the RIGHT press below could land before the page exists.
        Portal.await(() -> account.isReady() && Remote.focus(centre) == tabs.getChildAt(0));
        Remote.press(centre, KeyEvent.KEYCODE_DPAD_RIGHT); // the page's entry focus: its sign-out
        // Checks that the RIGHT press reached the sign-out control, so the CENTER press below acts
        // on it.
        assertEquals(com.brivotra.R.id.mTvLogout, Remote.focus(centre).getId());
        Remote.press(centre, KeyEvent.KEYCODE_DPAD_CENTER);
        LogoutDialog confirm = Portal.shown(centre.getSupportFragmentManager(), LogoutDialog.class);
        assertEquals(com.brivotra.R.id.mBtnConfirm, confirm.getView().findFocus().getId()); // Confirm comes focused
        // The dialog has its own window, so the key goes there; a press sent to the activity would
        // not reach Confirm.
        Remote.press(confirm.getDialog().getWindow(), KeyEvent.KEYCODE_DPAD_CENTER);
        // The loading view is looked up before the wait, so the later visibility check reads the
        // same view.
        View loader = account.getView().findViewById(com.brivotra.R.id.mLoadingView);
        // Both the user and the token must be cleared before the page's state is checked, because
        // the session is cleared asynchronously after Confirm.
        Portal.await(() -> UserSession.INSTANCE.getCurrentUser() == null && UserSession.INSTANCE.getUserToken().isEmpty());
        assertNull(UserSession.INSTANCE.getCurrentUser());
        assertEquals(View.VISIBLE, loader.getVisibility());
    }
}
