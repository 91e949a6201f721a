/*
 * Robolectric test that drives the match schedule screen with D-pad keys against a signed-in
 * portal server and checks which match is selected after each move. The shown helper reads the
 * schedule list's selected row and returns its game id, or null while the list is hidden or empty,
 * so each Portal.await can poll it until the asynchronous load settles. The key sequence RIGHT,
 * DOWN, then UP expects g3, then g4, then g3 again.
 */
package com.live.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import com.live.R;
import com.rentarex.result.Match;
import com.widget.custom.MemoryListView;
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

/** The match schedule pages forward from today's last match to tomorrow's and back again with the arrow keys. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class MatchScheduleActivityTest {
    private PortalServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    private static String shown(MatchScheduleActivity a) {
        MemoryListView list = a.findViewById(R.id.mMlvMatchSchedule);
        // Returning null here lets the awaits keep polling instead of failing in getItem while the
        // list is still loading; a hidden list counts the same as an empty one.
        if (list.getVisibility() != View.VISIBLE || list.getAdapter().getCount() == 0) {
            return null;
        }
        return ((Match) list.getAdapter().getItem(list.getSelectedItemPosition())).getGameId();
    }

    @Test
    public void pagesForwardAndBack() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // xUtils' x.Ext is set up with the test application before the server starts and before
        // the screen is opened.
        org.xutils.x.Ext.init((android.app.Application) context);
        server = Portal.startSignedIn(context);

        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(false); // a TV: keys, no touch
        MatchScheduleActivity a = Remote.open(MatchScheduleActivity.class).get();
        Portal.await(() -> "g3".equals(shown(a))); // the date strip opens on today
        assertEquals("g3", shown(a));

        // RIGHT moves focus from the date strip into the match list. The DOWN that follows,
        // pressed on today's only and last match, pages on to tomorrow's list, where g4 is
        // selected.
        Remote.press(a, KeyEvent.KEYCODE_DPAD_RIGHT); // into today's one match
        Remote.press(a, KeyEvent.KEYCODE_DPAD_DOWN);
        Portal.await(() -> "g4".equals(shown(a)));
        assertEquals("g4", shown(a));

        // UP from tomorrow's first match pages back to today, so g3 is selected again.
        Remote.press(a, KeyEvent.KEYCODE_DPAD_UP);
        Portal.await(() -> "g3".equals(shown(a)));
        assertEquals("g3", shown(a));
    }
}
