/*
 * Walks one match reminder through the TV screens by key presses. The home screen is set up and
 * then paused and stopped, and the schedule is opened in front of it. Before that, every
 * computation scheduler is replaced by a single TestScheduler, so the reminder's delay only runs
 * when the test advances that clock. The schedule's MENU key reserves match g4. The test starts
 * the detail screen by hand from the intent the schedule fired, toggles the reminder off and on,
 * then moves virtual time to the reminder point and inspects the notice dialog. tearDown resets
 * RxJavaPlugins so the replaced scheduler does not carry over into other tests.
 */
package app.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import com.live.R;
import com.live.db.LiveReserveDao;
import com.live.ui.activity.MatchDetailActivity;
import com.live.ui.activity.MatchScheduleActivity;
import com.main.ui.activity.HomeActivity;
import com.quavilio.brasiliptv.app.AppWrapper;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.concurrent.TimeUnit;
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
 * After the home screen, MENU on tomorrow's match in the schedule reserves it; its row opens the match's detail screen,
 * whose reminder button takes the reminder off and sets it again (its icon tells it is set, MatchDetail.png), and ten
 * minutes before kick-off the match notice shows on that screen, the one in front, its teams and time readable
 * (MatchReminder.png).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppWrapper.class, qualifiers = "w960dp-h540dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class MatchReminderTest {
    private PortalServer server;

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        server.stop();
    }

    @Test
    public void reminderShowsOnTheScreenInFront() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = Portal.startSignedIn(app);
        // The active network is reported as null before any screen is built.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null); // as AppStartTest
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(false); // a TV: keys, no touch
        // The home activity is built with formPageKey 1, then paused and stopped, so the screens
        // opened later are the ones in front.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class).putExtra("formPageKey", 1)).setup();
        home.pause().stop();
        TestScheduler clock = new TestScheduler(); // the reminder's delay runs on the computation scheduler
        // Every request for the computation scheduler now returns the same clock. Any delay
        // scheduled there waits until advanceTimeBy is called.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);

        ActivityController<MatchScheduleActivity> schedule = Remote.open(MatchScheduleActivity.class);
        MatchScheduleActivity s = schedule.get();
        Portal.await(() -> s.findViewById(R.id.mMlvMatchSchedule).isShown());
        Remote.press(s, KeyEvent.KEYCODE_DPAD_DOWN); // the date strip starts on today: tomorrow holds g4, Grêmio x Bahia at 21:30
        android.widget.ListView list = s.findViewById(R.id.mMlvMatchSchedule);
        // Waits until the list shows tomorrow's matches, with g4 as the first item. This proves
        // the DOWN press moved the date strip before any reservation is tried.
        Portal.await(() -> list.isShown() && list.getCount() > 0 && "g4".equals(((com.rentarex.result.Match) list.getItemAtPosition(0)).getGameId()));
        Remote.press(s, KeyEvent.KEYCODE_DPAD_RIGHT);
        // RIGHT then MENU. The check below confirms that this pair of presses reserved g4 in
        // LiveReserveDao.
        Remote.press(s, KeyEvent.KEYCODE_MENU);
        // findReserveMatch returns whether g4 is stored. The await polls until it is, and the
        // assert then reports a clear message if it never happened.
        Portal.await(() -> LiveReserveDao.INSTANCE.findReserveMatch("g4"));
        assertTrue("MENU reserved nothing", LiveReserveDao.INSTANCE.findReserveMatch("g4"));
        testsupport.LiveHost.save(s.getWindow().getDecorView(), "MatchSchedule");

        Remote.press(s, KeyEvent.KEYCODE_DPAD_CENTER); // the row opens the match
        // A one-element array lets the lambda store the intent it finds while it polls.
        Intent[] next = new Intent[1];
        Portal.await(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        // Robolectric only records the started intent and launches nothing, so the schedule is
        // stopped and the detail activity is built from that intent by hand.
        schedule.pause().stop();
        MatchDetailActivity detail = Robolectric.buildActivity(MatchDetailActivity.class, next[0]).setup().get();
        android.view.View subscribe = detail.findViewById(R.id.mBtnSubscrbe);
        Portal.await(subscribe::isShown);
        android.widget.ImageView state = detail.findViewById(R.id.mIvSubscribe);
        Remote.press(detail, KeyEvent.KEYCODE_DPAD_RIGHT); // from Full screen to the reminder button beside it
        assertEquals(subscribe, Remote.focus(detail));
        Remote.press(detail, KeyEvent.KEYCODE_DPAD_CENTER); // the reminder set from the schedule is taken off, then set again here
        // The first press cancels the reservation. The test waits for both effects together: the
        // DAO no longer finds g4, and the icon switches to ic_detail_subscribe.
        Portal.await(() -> !LiveReserveDao.INSTANCE.findReserveMatch("g4") && shadowOf(state.getDrawable()).getCreatedFromResId() == R.drawable.ic_detail_subscribe);
        Remote.press(detail, KeyEvent.KEYCODE_DPAD_CENTER);
        // The second press reserves g4 again and switches the icon to ic_match_reverse_selected.
        Portal.await(() -> LiveReserveDao.INSTANCE.findReserveMatch("g4") && shadowOf(state.getDrawable()).getCreatedFromResId() == R.drawable.ic_match_reverse_selected);
        testsupport.LiveHost.save(detail.getWindow().getDecorView(), "MatchDetail");
        assertEquals(R.drawable.ic_match_reverse_selected, shadowOf(state.getDrawable()).getCreatedFromResId());
        // The delay runs from now to 21:20 tomorrow, ten minutes before the 21:30 kick-off. For
        // example, at 20:00 today that is 25 h 20 min, or 91,200,000 ms.
        long due = Duration.between(LocalDateTime.now(), LocalDate.now().plusDays(1).atTime(21, 20)).toMillis();
        // Each poll moves the clock forward by another full due. Whichever poll comes after the
        // reminder has been scheduled fires it, so the clock overshoots the reminder point, and
        // only the dialog's appearance is checked.
        Portal.await(() -> { // the reminder's delay is scheduled on another thread
            clock.advanceTimeBy(due, TimeUnit.MILLISECONDS);
            return detail.getSupportFragmentManager().findFragmentByTag("match_notify_dialog") != null;
        });
        assertNotNull(detail.getSupportFragmentManager().findFragmentByTag("match_notify_dialog"));
        android.view.View reminder = ((androidx.fragment.app.DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("match_notify_dialog")).requireDialog().getWindow().getDecorView();
        testsupport.LiveHost.save(reminder, "MatchReminder");
        // For each text, the first line must fit within the view's width, and the view must end
        // above the top of the OK button.
        for (int id : new int[] {R.id.mTvTeam1, R.id.mTvTime, R.id.mTvTeam2}) { // the teams and the kick-off beside each other, above OK
            android.widget.TextView text = reminder.findViewById(id);
            assertTrue(text.isShown() && text.getLayout().getLineWidth(0) <= text.getWidth() && text.getBottom() <= reminder.findViewById(R.id.mBtnOk).getTop());
        }
        // The notice shows the kick-off time, not the reminder time ten minutes earlier.
        assertEquals("21:30", ((android.widget.TextView) reminder.findViewById(R.id.mTvTime)).getText().toString());
    }
}
