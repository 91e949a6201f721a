package app.channel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;
import androidx.test.platform.app.InstrumentationRegistry;
import com.live.R;
import com.live.db.ReserveMatch;
import com.live.db.ReserveTeam;
import com.live.ui.activity.MatchScheduleActivity;
import com.quavilio.brasiliptv.app.AppWrapper;
import io.reactivex.plugins.RxJavaPlugins;
import java.time.LocalDate;
import live.dialog.MatchNotifyDialog;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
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
 * The match notice shown on a screen stays, readable, when the system makes that screen again (a configuration
 * change). (A class of its own: the reservations and the app's session live in statics, one JVM per test class.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppWrapper.class, qualifiers = "w960dp-h540dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class MatchNoticeRecreateTest {
    private PortalServer server;

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        server.stop();
    }

    @Test
    public void reminderStaysReadableWhenItsScreenIsMadeAgain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = Portal.startSignedIn(app);
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null); // as AppStartTest
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false); // a TV: keys, no touch
        ActivityController<MatchScheduleActivity> schedule = Remote.open(MatchScheduleActivity.class);
        ReserveMatch match = new ReserveMatch(); // g4 as reserved: Grêmio x Bahia at 21:30
        match.setGameId("g4");
        match.setGameTime(LocalDate.now().plusDays(1) + " 21:30");
        ReserveTeam visit = new ReserveTeam();
        visit.setName("Grêmio");
        match.setVisitTeam(visit);
        ReserveTeam home = new ReserveTeam();
        home.setName("Bahia");
        match.setHomeTeam(home);
        MatchNotifyDialog.Companion.createAndShow(schedule.get(), match); // as the reminder's time shows it
        Portal.shown(schedule.get().getSupportFragmentManager(), MatchNotifyDialog.class);

        schedule.recreate(); // the system makes the screen again, e.g. after a configuration change
        MatchNotifyDialog notice = Portal.shown(schedule.get().getSupportFragmentManager(), MatchNotifyDialog.class);
        View reminder = notice.requireDialog().getWindow().getDecorView();
        assertEquals("Grêmio", ((TextView) reminder.findViewById(R.id.mTvTeam1)).getText().toString());
        assertEquals("Bahia", ((TextView) reminder.findViewById(R.id.mTvTeam2)).getText().toString());
        assertEquals("21:30", ((TextView) reminder.findViewById(R.id.mTvTime)).getText().toString());
    }
}
