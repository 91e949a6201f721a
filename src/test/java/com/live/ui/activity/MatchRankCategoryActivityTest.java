/*
 * Robolectric test that starts a signed-in portal server, opens the match rank screen in key mode,
 * and waits for both of its lists to fill. The competitions list must lay out its two rows and
 * give focus to the first before the rank list's adapter is checked, so the awaits run in that
 * order. The server lives for the one test and is stopped afterwards.
 */
package com.live.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import com.live.R;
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
import testsupport.Remote;

/** The rank page opens on its first competition, focused, and shows its league table. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class MatchRankCategoryActivityTest {
    /**
     * Set inside the test rather than in a setup method, so tearDown relies on the test having
     * reached Portal.startSignedIn.
     */
    private PortalServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void focusedCompetitionShowsItsTable() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        server = Portal.startSignedIn(context);

        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(false); // a TV: keys, no touch
        MatchRankCategoryActivity a = Robolectric.buildActivity(MatchRankCategoryActivity.class).setup().get();
        RecyclerView competitions = a.findViewById(R.id.mRvMatch);
        // The competitions load asynchronously from the server, so the child count is polled until
        // both rows exist; until then, focus has no row to land on.
        Portal.await(() -> competitions.getChildCount() == 2);
        assertEquals(competitions.getChildAt(0), Remote.focus(a)); // "Brasileirão", where the page opens
        RecyclerView rank = a.findViewById(R.id.mRvRank);
        // The adapter can be attached after the competitions list fills, so the null check guards
        // the count until the table's data arrives.
        Portal.await(() -> rank.getAdapter() != null && rank.getAdapter().getItemCount() > 0);

        assertEquals(2, competitions.getChildCount());
        assertEquals(true, rank.getAdapter() != null && rank.getAdapter().getItemCount() > 0);
    }
}
