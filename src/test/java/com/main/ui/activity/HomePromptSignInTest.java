/*
 * Drives the home screen's sign-in prompt by remote keys alone, first with a wrong password and
 * then the right one, and checks what the home screen does after the sign-in. A replacement
 * computation Scheduler hands every RxJava timer to a TestScheduler and records each direct delay
 * in seconds, so the heartbeat and CDN-line timers are moved on by advanceTimeBy instead of by
 * waiting. startHomeUntilPrompt from the base class must run first: it leaves `home` holding the
 * "LoginDialog" fragment. The finally block closes the notice manager even when an assertion
 * fails.
 */
package com.main.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.test.platform.app.InstrumentationRegistry;
import app.state.AppState;
import app.user.AccountManager;
import app.user.UserSession;
import com.login.R;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.model.notice.NoticeManagerNew;
import org.robolectric.annotation.GraphicsMode;
import testsupport.Portal;
import testsupport.Remote;
import testsupport.VodTab;

/**
 * Jobs 4, 5, 6 and 35: no stored sign-in, the home screen's sign-in prompt, filled by keys, refuses a wrong password and
 * takes the right one (mended by UP and DEL), and the home screen hears of it (HomeActivity's callback posts
 * LoginSuccessRequestDataEvent): auth info, the scrolling notice, the CDN lines (asked for again after half their
 * validity), the heartbeat and the VOD tabs' rows.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomePromptSignInTest extends HomeAuthPrompt {
    /** Types the password into the focused field, goes DOWN to the prompt's sign-in button and presses ENTER there. */
    private static void signIn(DialogFragment prompt, String password) throws InterruptedException {
        View v = prompt.getView();
        Window window = prompt.getDialog().getWindow();
        // signIn relies on its caller having moved the focus to the password field; this fails at
        // once if it has not.
        assertEquals(R.id.mEditPassword, v.findFocus().getId());
        Remote.type(window, password);
        Remote.press(window, KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue(v.findViewById(R.id.mTextLogin).isFocused());
        Remote.press(window, KeyEvent.KEYCODE_ENTER);
        // The Sign in button is disabled while the request runs, so its return to enabled marks an
        // answer, whether the sign-in was refused or taken.
        Portal.await(() -> v.findViewById(R.id.mTextLogin).isEnabled()); // answered
    }

    @Test
    public void promptSignInReachesTheHome() throws Exception {
        TestScheduler clock = new TestScheduler(); // the heartbeat's and the CDN list's timers
        List<Long> waits = new CopyOnWriteArrayList<>(); // each timer's delay, in seconds
        // Only the computation scheduler is swapped; tasks scheduled through a worker go to
        // clock.createWorker() and are not recorded in waits.
        RxJavaPlugins.setComputationSchedulerHandler(s -> new Scheduler() {
            @Override public Worker createWorker() { return clock.createWorker(); }
            @Override public long now(TimeUnit unit) { return clock.now(unit); }
            @Override public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
                // toSeconds truncates, so a delay under a second is recorded as 0; half a day is
                // recorded as 43200.
                waits.add(unit.toSeconds(delay));
                return clock.scheduleDirect(run, delay, unit);
            }
        });
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null); // as AppStartTest: no outside network
        try {
            InstrumentationRegistry.getInstrumentation().setInTouchMode(false); // a TV: keys, no touch
            // The same code HomeRefusedActivationTest expects when there is no stored sign-in.
            assertEquals("aaa100081", startHomeUntilPrompt());
            DialogFragment prompt = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("LoginDialog");
            Window window = prompt.getDialog().getWindow();
            assertEquals(R.id.mEditAccount, prompt.getView().findFocus().getId()); // the prompt opens on the account
            // Account typed, then DOWN moves to the password field, which signIn asserts holds the
            // focus.
            Remote.type(window, "demo");
            Remote.press(window, KeyEvent.KEYCODE_DPAD_DOWN);
            signIn(prompt, "demo0000");
            // The refusal shows its message in mTextNotify and leaves no current user.
            assertEquals("Incorrect account or password", ((TextView) prompt.getView().findViewById(R.id.mTextNotify)).getText().toString());
            assertNull(UserSession.INSTANCE.getCurrentUser());

            // UP back to the password (the request took the focus off the disabled Sign in), cleared by DEL, typed again
            Remote.walk(window, KeyEvent.KEYCODE_DPAD_UP, R.id.mEditPassword);
            // One DEL per typed character: "demo0000" has 8, so 8 presses empty the field before
            // the right password goes in.
            for (int i = 0; i < "demo0000".length(); i++) {
                Remote.press(window, KeyEvent.KEYCODE_DEL);
            }
            signIn(prompt, "demo1234");
            // On success the prompt dismisses itself and is no longer added to the fragment
            // manager.
            assertFalse(prompt.isAdded());
            assertEquals("demo", UserSession.INSTANCE.getCurrentUser().getCustomer());
            TextView notice = home.findViewById(com.main.R.id.mTextNotice);
            // Auth info and the notice come in on separate answers, so both are awaited together.
            Portal.await(() -> AppState.INSTANCE.getAuthInfo() != null && notice.getText().length() > 0);
            assertEquals("0", AppState.INSTANCE.getAuthInfo().getData().getHasPay());
            assertTrue(notice.getText().toString(), notice.getText().toString().startsWith("Bem-vindo"));
            assertTrue(notice.isSelected()); // a selected marquee line scrolls

            UserSession.INSTANCE.setHasCoupon(true); // each heartbeat answered clears it
            clock.advanceTimeBy(300, TimeUnit.MINUTES); // the login's heartBeatTime
            // isSlbFinish and the cleared coupon flag both have to hold before the LIVE line list
            // and the recorded delays are checked.
            Portal.await(() -> AccountManager.INSTANCE.isSlbFinish() && !UserSession.INSTANCE.hasCoupon());
            assertEquals("[main]", AccountManager.INSTANCE.getServiceList(AccountManager.ServiceType.LIVE).toString());
            assertFalse("no heartbeat", UserSession.INSTANCE.hasCoupon());
            assertTrue(waits.toString(), waits.contains(43200L)); // the lines are asked for again after half their invalidTime (a day, in seconds)
            // The current collection is kept by reference; after 12 hours (43200 s) the refresh
            // must put a new object in its place, checked by identity and not by equality.
            Object lines = AccountManager.INSTANCE.getServiceCollection(AccountManager.ServiceType.LIVE);
            clock.advanceTimeBy(12, TimeUnit.HOURS);
            Portal.await(() -> AccountManager.INSTANCE.getServiceCollection(AccountManager.ServiceType.LIVE) != lines);
            assertNotSame(lines, AccountManager.INSTANCE.getServiceCollection(AccountManager.ServiceType.LIVE));

            // Focus has returned to the first tab, Live, once the prompt is gone.
            assertEquals(((ViewGroup) home.findViewById(com.main.R.id.mGridTab)).getChildAt(0), Remote.focus(home)); // Live
            // Tab index 2 is the one HomeVodTabTest opens as Movies; its rows must hold at least
            // one item.
            VodTab movies = VodTab.rows(home, 2);
            assertTrue(movies.rows != null && movies.rows.getAdapter().getItemCount() > 0);
        } finally {
            NoticeManagerNew.getInstance().closeNotice();
        }
    }
}
