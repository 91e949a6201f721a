/*
 * Opens MatchCategoryActivity against a signed-in local portal and moves the focus with one DOWN
 * from the first category row to the second. The schedule adapter is then polled until it holds
 * exactly one match, with game id g4. This shows that the schedule follows the focused category
 * without any click. xUtils is initialised with the application before the portal starts.
 */
package com.live.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.KeyEvent;
import androidx.recyclerview.widget.RecyclerView;
import app.adapter.ScheduleAdapter;
import com.live.R;
import com.rentarex.result.Match;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import portal.PortalServer;
import testsupport.Portal;
import testsupport.Remote;

/** The match categories: DOWN to a competition lists only its games. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class MatchCategoryActivityTest {
    private PortalServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void focusedCategoryFiltersTheSchedule() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        org.xutils.x.Ext.init((android.app.Application) context);
        server = Portal.startSignedIn(context);

        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(false); // a TV: keys, no touch
        MatchCategoryActivity a = Remote.open(MatchCategoryActivity.class).get();
        RecyclerView categories = a.findViewById(R.id.mRvMatch);
        // Exactly two children means both categories are laid out, so the DOWN has a second row to
        // land on.
        Portal.await(() -> categories.getChildCount() == 2);
        assertEquals(2, categories.getChildCount());

        Remote.press(a, KeyEvent.KEYCODE_DPAD_DOWN); // from "Brasileirão" to "Copa do Brasil"
        // Comparing with getChildAt(1) checks that the focused view is the second row itself, not
        // a view inside it.
        assertEquals(categories.getChildAt(1), Remote.focus(a));
        RecyclerView schedule = a.findViewById(R.id.mRvMatchSchedule);
        ScheduleAdapter adapter = (ScheduleAdapter) schedule.getAdapter();
        // The cast assumes the adapter's data holds Match items. Size and id must match in the
        // same poll, so a list still showing the first category's games cannot pass.
        Portal.await(() -> adapter.getData().size() == 1 && "g4".equals(((Match) adapter.getData().get(0)).getGameId()));
        assertEquals(1, adapter.getData().size());
        assertEquals("g4", ((Match) adapter.getData().get(0)).getGameId());
    }
}
