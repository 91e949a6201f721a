/*
 * Robolectric test on HomeAuthPrompt in which a signed-in box is removed from its account's
 * devices by a DevicePresenter2 call; the home screen's heartbeat then finds its token invalid and
 * shows the sign-in dialog. RxJava's computation scheduler is replaced by a TestScheduler, so the
 * heartbeat interval can be advanced at once instead of waited out.
 */
package com.main.ui.activity;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.lifecycle.LifecycleTransformer;
import app.presenter.DevicePresenter2;
import app.user.UserSession;
import app.util.MacAddressHelper;
import callback.SimpleResultCallback;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import login.LoginManager;
import org.junit.Test;
import org.robolectric.Robolectric;
import testsupport.Portal;

/** Signed in, this box is removed from the account's devices: the next heartbeat's token is invalid, and the home screen asks to sign in. */
public class HomeHeartbeatTokenInvalidTest extends HomeAuthPrompt {
    @Test
    public void removedDeviceHeartbeatAsksToSignIn() throws Exception {
        TestScheduler clock = new TestScheduler(); // the heartbeat's interval timer
        // The handler is installed before the home screen starts, so the heartbeat's timer is
        // created on this scheduler.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        storedSignIn("demo", "demo1234", "");
        LoginManager.init(app);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Portal.await(() -> UserSession.INSTANCE.getCurrentUser() != null);

        AtomicReference<String> removed = new AtomicReference<>();
        // bindDevices, given this box's MAC address, is the call that removes the box. Either
        // callback sets the reference, so the await ends on success or failure, and the assertion
        // message shows which.
        new DevicePresenter2(new SimpleResultCallback() {
            public void onDone() { removed.set("removed"); }
            public void onFailureMessage(String msg) { removed.set(msg); }
            public LifecycleTransformer bindLifecycle() { return null; }
        }).bindDevices(UserSession.INSTANCE.getUserToken(), Collections.singletonList(MacAddressHelper.getMacAddr(app)));
        Portal.await(() -> removed.get() != null);

        // No prompt yet: removing the device does not bring up the dialog before the heartbeat
        // runs.
        assertNull(home.getSupportFragmentManager().findFragmentByTag("LoginDialog"));
        // Moving the test clock forward 300 minutes fires the pending heartbeat without real
        // waiting.
        clock.advanceTimeBy(300, TimeUnit.MINUTES); // the login's heartBeatTime
        Portal.await(() -> home.getSupportFragmentManager().findFragmentByTag("LoginDialog") != null);
        assertTrue("removed: " + removed.get(), home.getSupportFragmentManager().findFragmentByTag("LoginDialog") != null);
    }
}
