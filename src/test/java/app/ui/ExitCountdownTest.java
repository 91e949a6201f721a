/*
 * Checks the idle-exit prompt after a sign-in from stored credentials, with HomeActivity opened as
 * its route would open it. A TestScheduler replaces RxJava's computation scheduler, so four hours
 * of idle time pass instantly. The test repeatedly triggers due actions while polling until an
 * ExitAppDialog shows non-empty content text. It then checks that the text contains 60 as a whole
 * number, that the continue button shows its string and holds the focus, and that CENTER dismisses
 * the dialog. HomeAuthPrompt supplies app and storedSignIn.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;
import androidx.test.platform.app.InstrumentationRegistry;
import app.data.ExitAppDialog;
import app.user.UserSession;
import com.main.ui.activity.HomeActivity;
import com.main.ui.activity.HomeAuthPrompt;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import java.util.concurrent.TimeUnit;
import login.LoginManager;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import testsupport.Portal;
import testsupport.Remote;

/**
 * Job 40: signed in from the stored credentials, the home screen left idle for the period (4 h) gets the exit prompt
 * counting down; continue keeps the app. (No download storage is mounted, so no download holds the prompt back.)
 */
public class ExitCountdownTest extends HomeAuthPrompt {
    @After
    public void stopCountdown() {
        // The countdown is a process-wide instance; stopping it here keeps its timer from
        // outliving the test, even when an assertion fails.
        ExitCountdown.Companion.getInstance().stop();
    }

    @Test
    public void idleHomeGetsTheExitPromptAndContinueKeepsTheApp() throws Exception {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false); // a TV: keys, no touch
        TestScheduler clock = new TestScheduler(); // the period's and the countdown's timers
        // The handler is installed before sign-in and the home screen start, so the timers they
        // create run on this clock and not on real time.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        storedSignIn("demo", "demo1234", "");
        LoginManager.init(app);
        // The result callback is ignored; the test waits on UserSession's current user instead.
        LoginManager.autoLogin((ok, code, active, login, uri, type) -> { });
        Robolectric.buildActivity(HomeActivity.class, new Intent().putExtra("formPageKey", 1)).setup(); // as the guide's route opens it
        Portal.await(() -> UserSession.INSTANCE.getCurrentUser() != null);

        // Runs every action due within the four hours. Work scheduled later at the current virtual
        // time, such as the countdown's first tick, needs the triggerActions call inside the
        // polling loop.
        clock.advanceTimeBy(4, TimeUnit.HOURS);
        Portal.await(() -> {
            clock.triggerActions();
            return ShadowDialog.getLatestDialog() instanceof ExitAppDialog
                    && ((TextView) ShadowDialog.getLatestDialog().findViewById(com.module.R.id.mContentText)).getText().length() > 0;
        });
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt instanceof ExitAppDialog && prompt.isShowing());
        // (?s) lets . cross line breaks, and \b demands 60 as a whole number, so 600 or 160 would
        // not match.
        assertTrue(((TextView) prompt.findViewById(com.module.R.id.mContentText)).getText().toString().matches("(?s).*\\b60\\b.*"));
        assertEquals(app.getString(com.module.R.string.exit_continue_use),
                ((TextView) prompt.findViewById(com.module.R.id.mContinueUseBtn)).getText().toString());
        // On a keys-only device the continue button must hold focus for the CENTER press below to
        // act on it.
        assertEquals(com.module.R.id.mContinueUseBtn, prompt.getCurrentFocus().getId());
        Remote.press(prompt.getWindow(), KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals(false, prompt.isShowing());
    }
}
