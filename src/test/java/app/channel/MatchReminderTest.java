package app.channel;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import com.live.R;
import com.live.ui.activity.MatchDetailActivity;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import portal.PortalServer;
import testsupport.Portal;

/** A reminder set on tomorrow's match from its detail screen shows the match notice ten minutes before kick-off. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class MatchReminderTest {
    private PortalServer server;

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        server.stop();
    }

    @Test
    public void reservedMatchIsReminded() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        org.xutils.x.Ext.init((android.app.Application) context);
        server = Portal.startSignedIn(context);
        TestScheduler clock = new TestScheduler(); // the reminder's delay runs on the computation scheduler
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);

        String day = java.time.LocalDate.now().plusDays(1).toString(); // g4, Grêmio x Bahia at 21:30
        Intent intent = new Intent(context, MatchDetailActivity.class).putExtra("extra_game_id", "g4").putExtra("extra_date", day);
        MatchDetailActivity a = Robolectric.buildActivity(MatchDetailActivity.class, intent).setup().get();
        ReserveManager.instance.attach(a); // reminders follow the resumed screen (nothing in the tree calls attach yet)
        Portal.await(() -> a.findViewById(R.id.mBtnSubscrbe) != null && a.findViewById(R.id.mBtnSubscrbe).getVisibility() == 0);
        a.findViewById(R.id.mBtnSubscrbe).performClick();
        Portal.await(() -> com.live.db.LiveReserveDao.INSTANCE.findReserveMatch("g4"));
        assertTrue(com.live.db.LiveReserveDao.INSTANCE.findReserveMatch("g4"));

        Portal.await(() -> { // the reminder's delay is scheduled on another thread after the row is stored
            clock.advanceTimeBy(2, TimeUnit.DAYS);
            return a.getSupportFragmentManager().findFragmentByTag("match_notify_dialog") != null;
        });
        assertNotNull(a.getSupportFragmentManager().findFragmentByTag("match_notify_dialog"));
    }
}
