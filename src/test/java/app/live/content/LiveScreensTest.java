/*
 * Renders two overlay tabs with native graphics and checks their geometry on screen. The
 * reservations are inserted straight into the store before the overlay opens, so the Reservations
 * tab has two rows for tomorrow to lay out beside the date list. Search is then driven through the
 * on-screen keyboard by a fixed sequence of keys, and the result list must begin below the home
 * screen's notice line. screenY turns a view's position into screen coordinates, so views from
 * different parents can be compared.
 */
package app.live.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.recyclerview.widget.RecyclerView;
import app.reserve.ReserveService;
import com.live.db.LiveReserveDao;
import com.live.db.ReservationList;
import com.quavilio.brasiliptv.app.AppWrapper;
import com.widget.custom.MemoryListView;
import java.time.LocalDate;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import portal.PortalServer;
import testsupport.LiveHost;
import testsupport.Portal;
import testsupport.Remote;

/**
 * Jobs 7 and 10 as drawn (native graphics), by keys: the overlay's Reservations tab stands its dates beside the reserved
 * programmes (LiveReservations.png), and the Search tab's results start below the home screen's notice line
 * (LiveSearchResults.png).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppWrapper.class, qualifiers = "w960dp-h540dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class LiveScreensTest {
    /**
     * Started in the test and stopped in tearDown.
     */
    private PortalServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void reservationsStandBesideTheirDatesAndSearchResultsBelowTheNotice() throws Exception {
        server = Portal.start(RuntimeEnvironment.getApplication());
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false); // a TV: keys, no touch
        LiveHost host = LiveHost.open(server);
        Portal.await(ReserveService.INSTANCE::isEnabled);
        // LocalDate.toString gives yyyy-MM-dd, the same form the reservation store keeps for
        // dates.
        String tomorrow = LocalDate.now().plusDays(1).toString(); // as EpgManager.addReserve stores a programme chosen in the EPG
        // Both rows carry tomorrow's date, so selecting tomorrow in the tab should list both of
        // them.
        LiveReserveDao.INSTANCE.insert(new ReservationList("ch101", "Notícias 24", tomorrow, "08:00-09:00", "Bom Dia Brasil", "", 1));
        LiveReserveDao.INSTANCE.insert(new ReservationList("ch102", "Sports Plus", tomorrow, "16:00-18:00", "Esporte Espetacular", "", 1));
        // The channel list opens first, which gives the overlay its tabs for tabByKeys.
        host.openAllChannelsByKeys();

        host.tabByKeys(host.home.getString(com.live.R.string.live_tab_reservation));
        View page = host.content().getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ReservationListFragment).findFirst().get().getView();
        // The date list and the programme list are compared by their screen x positions below.
        MemoryListView days = page.findViewById(com.live.R.id.mLvDate);
        ListView list = page.findViewById(com.live.R.id.mLvEpg);
        Remote.press(host.home, KeyEvent.KEYCODE_DPAD_RIGHT); // into the dates, on today
        Remote.press(host.home, KeyEvent.KEYCODE_DPAD_DOWN); // tomorrow
        // Besides the adapter count, the wait also requires two laid-out child rows, so the
        // screenshot shows rows that have been drawn.
        Portal.await(() -> { // the tab's own load of today may answer after tomorrow's: tomorrow again
            if (list.getCount() != 2) {
                Remote.press(host.home, KeyEvent.KEYCODE_DPAD_UP);
                Remote.press(host.home, KeyEvent.KEYCODE_DPAD_DOWN);
            }
            return list.getCount() == 2 && list.getChildCount() == 2;
        });
        LiveHost.save(host.home.getWindow().getDecorView(), "LiveReservations");
        assertEquals(2, list.getChildCount());
        // The date list's right edge must sit at or left of the programme list's left edge, and
        // the programme list must have a width.
        assertTrue(LiveHost.screenX(days) + days.getWidth() <= LiveHost.screenX(list) && list.getWidth() > 0);

        host.tabByKeys(host.home.getString(com.live.R.string.live_tab_search));
        View search = host.content().getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SearchFragment).findFirst().get().getView();
        RecyclerView results = search.findViewById(com.live.R.id.mRecyclerResult);
        // RIGHT and DOWN lead to the key for A. Three DOWNs and five RIGHTs then lead to S, and
        // each CENTER types the focused key.
        for (int key : new int[]{KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_CENTER, // A
                KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT,
                KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_RIGHT,
                KeyEvent.KEYCODE_DPAD_CENTER}) { // S, as LiveChannelSearchTest types AS
            Remote.press(host.home, key);
        }
        // The test expects two results for the typed text, counted as laid-out child rows.
        Portal.await(() -> results.getChildCount() == 2);
        LiveHost.save(host.home.getWindow().getDecorView(), "LiveSearchResults");
        View notice = host.home.findViewById(com.main.R.id.mTextNotice);
        assertTrue(notice.isShown());
        // The top of the results must be at or below the bottom of the notice, which is its y plus
        // its height.
        assertTrue(screenY(results) >= screenY(notice) + notice.getHeight());
    }

    /**
     * getLocationOnScreen fills x and then y, so index 1 is the view's top edge in screen
     * coordinates.
     */
    private static int screenY(View v) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        return at[1];
    }
}
