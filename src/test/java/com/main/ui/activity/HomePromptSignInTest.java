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
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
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
import testsupport.Portal;
import testsupport.Remote;
import testsupport.VodTab;

/**
 * Jobs 4, 5, 6 and 35: no stored sign-in, the home screen's sign-in prompt refuses a wrong password and takes the right
 * one, and the home screen hears of it (HomeActivity's callback posts LoginSuccessRequestDataEvent): auth info, the
 * scrolling notice, the CDN lines (asked for again after half their validity), the heartbeat and the VOD tabs' rows.
 */
public class HomePromptSignInTest extends HomeAuthPrompt {
    /** Types into the prompt, goes DOWN from the password to its sign-in button and presses ENTER there. */
    private static void signIn(DialogFragment prompt, String password) throws InterruptedException {
        View v = prompt.getView();
        ((EditText) v.findViewById(R.id.mEditAccount)).setText("demo");
        EditText pwd = v.findViewById(R.id.mEditPassword);
        pwd.setText(password);
        pwd.requestFocus();
        Remote.press(prompt.getDialog().getWindow(), KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue(v.findViewById(R.id.mTextLogin).isFocused());
        Remote.press(prompt.getDialog().getWindow(), KeyEvent.KEYCODE_ENTER);
        Portal.await(() -> v.findViewById(R.id.mTextLogin).isEnabled()); // answered
    }

    @Test
    public void promptSignInReachesTheHome() throws Exception {
        TestScheduler clock = new TestScheduler(); // the heartbeat's and the CDN list's timers
        List<Long> waits = new CopyOnWriteArrayList<>(); // each timer's delay, in seconds
        RxJavaPlugins.setComputationSchedulerHandler(s -> new Scheduler() {
            @Override public Worker createWorker() { return clock.createWorker(); }
            @Override public long now(TimeUnit unit) { return clock.now(unit); }
            @Override public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
                waits.add(unit.toSeconds(delay));
                return clock.scheduleDirect(run, delay, unit);
            }
        });
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null); // as AppStartTest: no outside network
        try {
            assertEquals("aaa100081", startHomeUntilPrompt());
            DialogFragment prompt = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("LoginDialog");
            signIn(prompt, "demo0000");
            assertEquals("Incorrect account or password", ((TextView) prompt.getView().findViewById(R.id.mTextNotify)).getText().toString());
            assertNull(UserSession.INSTANCE.getCurrentUser());

            signIn(prompt, "demo1234");
            assertFalse(prompt.isAdded());
            assertEquals("demo", UserSession.INSTANCE.getCurrentUser().getCustomer());
            TextView notice = home.findViewById(com.main.R.id.mTextNotice);
            Portal.await(() -> AppState.INSTANCE.getAuthInfo() != null && notice.getText().length() > 0);
            assertEquals("0", AppState.INSTANCE.getAuthInfo().getData().getHasPay());
            assertTrue(notice.getText().toString(), notice.getText().toString().startsWith("Bem-vindo"));
            assertTrue(notice.isSelected()); // a selected marquee line scrolls

            UserSession.INSTANCE.setHasCoupon(true); // each heartbeat answered clears it
            clock.advanceTimeBy(300, TimeUnit.MINUTES); // the login's heartBeatTime
            Portal.await(() -> AccountManager.INSTANCE.isSlbFinish() && !UserSession.INSTANCE.hasCoupon());
            assertEquals("[main]", AccountManager.INSTANCE.getServiceList(AccountManager.ServiceType.LIVE).toString());
            assertFalse("no heartbeat", UserSession.INSTANCE.hasCoupon());
            assertTrue(waits.toString(), waits.contains(43200L)); // the lines are asked for again after half their invalidTime (a day, in seconds)
            Object lines = AccountManager.INSTANCE.getServiceCollection(AccountManager.ServiceType.LIVE);
            clock.advanceTimeBy(12, TimeUnit.HOURS);
            Portal.await(() -> AccountManager.INSTANCE.getServiceCollection(AccountManager.ServiceType.LIVE) != lines);
            assertNotSame(lines, AccountManager.INSTANCE.getServiceCollection(AccountManager.ServiceType.LIVE));

            // The host starts its windows in touch mode, where the tab column took the focus itself (a TV has none): Live.
            ((ViewGroup) home.findViewById(com.main.R.id.mGridTab)).getChildAt(0).requestFocusFromTouch();
            VodTab movies = VodTab.rows(home, 2);
            assertTrue(movies.rows != null && movies.rows.getAdapter().getItemCount() > 0);
        } finally {
            NoticeManagerNew.getInstance().closeNotice();
        }
    }
}
