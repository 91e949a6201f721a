package com.prinolix.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;

import app.adapter3.BaseAdapter2;
import com.prinolix.R;
import com.quavilio.brasiliptv.app.AppWrapper;
import com.rentarex.result.AssetList;
import portal.PortalServer;
import testsupport.LiveHost;
import testsupport.Portal;
import testsupport.Remote;
import testsupport.VodTab;

/**
 * Job 19 by keys: the home bar's filter icon opens the filter screen on its Movies tab with the movies; DOWN goes
 * through the rows of choices into the results, and UP from their first row back to the audio row (FilterUp.png); a
 * genre chosen (UP, RIGHT, ENTER) narrows them, DOWN goes into them again, UP goes back to the chosen tab, and RIGHT
 * and ENTER choose each other type, which lists its own titles; BACK closes the screen. The screen goes to
 * target/screens/Filter.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppWrapper.class, qualifiers = "w960dp-h540dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class FilterActivityTest {
    private PortalServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void eachTypeAndGenreFiltersItsTitles() throws Exception {
        server = Portal.start(RuntimeEnvironment.getApplication());
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false); // a TV: keys, no touch
        VodTab featured = VodTab.open(server, 1);
        Remote.press(featured.home, KeyEvent.KEYCODE_DPAD_UP); // the Live tab
        Remote.press(featured.home, KeyEvent.KEYCODE_DPAD_UP); // the bar's first item: the member's label
        press(featured.home, KeyEvent.KEYCODE_DPAD_RIGHT, 2); // the search icon, the filter icon
        assertEquals(R.id.mIvFilter, Remote.focus(featured.home).getId());
        Remote.press(featured.home, KeyEvent.KEYCODE_DPAD_CENTER);

        FilterActivity screen = featured.opened(FilterActivity.class);
        RecyclerView results = screen.findViewById(R.id.mVgvFilterResult);
        awaitTitles(results, "v1", "v2", "v5"); // the Movies column's titles
        assertEquals(R.id.mTvMovies, Remote.focus(screen).getId());

        press(screen, KeyEvent.KEYCODE_DPAD_DOWN, 5); // the genre, year, country and audio rows' "All", the results
        assertTrue(results.hasFocus());
        Remote.press(screen, KeyEvent.KEYCODE_DPAD_UP); // from the first row to the audio row's "All"
        assertEquals(R.id.mHgvAudio, ((View) Remote.focus(screen).getParent()).getId());
        LiveHost.save(screen.getWindow().getDecorView(), "FilterUp");
        press(screen, KeyEvent.KEYCODE_DPAD_UP, 3); // the genres' "All"
        press(screen, KeyEvent.KEYCODE_DPAD_RIGHT, 3); // Action, Adventure, Comedy
        Remote.press(screen, KeyEvent.KEYCODE_DPAD_CENTER);
        awaitTitles(results, "v5"); // Rindo à Toa
        press(screen, KeyEvent.KEYCODE_DPAD_DOWN, 4); // into the results again
        assertTrue(results.hasFocus());
        press(screen, KeyEvent.KEYCODE_DPAD_UP, 4); // back to Comedy
        press(screen, KeyEvent.KEYCODE_DPAD_LEFT, 3);
        Remote.press(screen, KeyEvent.KEYCODE_DPAD_CENTER); // all genres again
        awaitTitles(results, "v1", "v2", "v5");
        Remote.press(screen, KeyEvent.KEYCODE_DPAD_UP); // back to the chosen tab
        assertEquals(R.id.mTvMovies, Remote.focus(screen).getId());

        int[] tabs = {R.id.mTvSeries, R.id.mTvKids, R.id.mTvAnime};
        String[][] titles = {{"v3", "v4", "v6"}, {"v6"}, {"v2"}}; // the Series, Kids and Anime columns' titles
        for (int i = 0; i < tabs.length; i++) {
            Remote.press(screen, KeyEvent.KEYCODE_DPAD_RIGHT);
            assertEquals(tabs[i], Remote.focus(screen).getId());
            Remote.press(screen, KeyEvent.KEYCODE_DPAD_CENTER);
            awaitTitles(results, titles[i]);
            assertTrue(Remote.focus(screen).isSelected());
            if (i == 0) {
                LiveHost.save(screen.getWindow().getDecorView(), "Filter");
            }
        }
        Remote.press(screen, KeyEvent.KEYCODE_BACK); // the panel shows: BACK closes the screen
        assertTrue(screen.isFinishing());
    }

    /** Waits until the results are those titles (by content id, in any order), laid out. */
    private static void awaitTitles(RecyclerView results, String... ids) throws InterruptedException {
        List<String> want = new ArrayList<>(List.of(ids));
        Collections.sort(want);
        Portal.await(() -> shown(results).equals(want) && results.getChildCount() == ids.length);
        assertEquals(want, shown(results));
        assertEquals(ids.length, results.getChildCount());
    }

    private static List<String> shown(RecyclerView results) {
        List<String> shown = new ArrayList<>();
        for (Object title : ((BaseAdapter2<?>) results.getAdapter()).getData()) {
            shown.add(((AssetList) title).getContentId());
        }
        Collections.sort(shown);
        return shown;
    }

    private static void press(android.app.Activity screen, int keyCode, int times) {
        for (int i = 0; i < times; i++) {
            Remote.press(screen, keyCode);
        }
    }
}
