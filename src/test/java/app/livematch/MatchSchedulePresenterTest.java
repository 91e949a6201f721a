/*
 * Checks that MatchSchedulePresenter asks the portal for the matches of the date it is given and
 * hands them to its view. The presenter is built on a created, never-shown activity and a view
 * that records only the match list it receives. Selecting today's date starts the request, and the
 * test polls until showMatchList or showNoSchedule has filled that field.
 */
package app.livematch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import app.contract.MatchScheduleView;
import com.live.bean.MatchDate;
import com.rentarex.result.Match;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import portal.PortalServer;
import testsupport.Portal;

/** The match schedule: picking today loads the day's matches from the portal (epg/v3/getFootballMatch). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MatchSchedulePresenterTest {
    /**
     * An empty BaseActivity subclass, so the presenter has an activity to bind to.
     */
    public static class Host extends base.BaseActivity {
    }

    private PortalServer server;
    /**
     * Stays null until showMatchList or showNoSchedule runs, and the wait depends on that. An
     * empty list means showNoSchedule was called, which then fails the size check.
     */
    private ArrayList shown;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void todayShowsTheDaysMatchFromThePortal() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        server = Portal.start(context);
        // x.Ext.init is called on the application before the presenter runs.
        org.xutils.x.Ext.init((android.app.Application) context); // reservation flags come from the app's database
        // Created only: the presenter binds its requests to the host's lifecycle, nothing is shown.
        Host host = Robolectric.buildActivity(Host.class).create().get();
        // Only the match-list and no-schedule callbacks record anything. The other callbacks are
        // ignored by this test.
        MatchSchedulePresenter presenter = new MatchSchedulePresenter(host, new MatchScheduleView() {
            public void showDates(ArrayList dateList) { }
            public void showMatchList(ArrayList matchList, String date, String matchId) { shown = matchList; }
            public void showNoSchedule(String date, String matchId) { shown = new ArrayList(); }
            public void showNoInternet(String date, String matchId) { }
            public void setMatchSelection(int matchIndex) { }
            public void refreshMatches() { }
        });

        // today is in yyyy-MM-dd form. substring(5) drops the year and its dash, leaving MM-dd as
        // the MatchDate's short label.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        presenter.selectDate(new MatchDate(today.substring(5), today), "all");
        Portal.await(() -> shown != null);

        assertNotNull(shown);
        // The portal returns exactly one match for today, with game id g3.
        assertEquals(1, shown.size());
        assertEquals("g3", ((Match) shown.get(0)).getGameId());
    }
}
