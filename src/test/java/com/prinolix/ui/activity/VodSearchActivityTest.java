/*
 * Tests the search screen's on-screen keyboard, driven only by D-pad presses from its first key.
 * One test types a name, runs the search, moves from the All tab to the Cast tab, and opens the
 * single person found. It then clears the text and searches for a name that finds no one. The
 * other test runs under the app's own application class, opens a series from the title results,
 * and builds its details screen to count the episodes. The helpers build the screen with focus
 * settled, find a result fragment by its type, repeat key presses, and find the longest list
 * inside a view.
 */
package com.prinolix.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowLooper;

import com.prinolix.R;
import com.rentarex.result.PersonDetailInfo;
import portal.PortalServer;
import testsupport.Portal;
import testsupport.Remote;
import testsupport.Texts;
import vod.playback.DirectorFragment;
import vod.playback.ShowResultFragment;

/**
 * Job 18 (search by person): a name typed on the search screen's keys, under the Cast tab (RIGHT from the All tab),
 * finds the person, whom DOWN and CENTER open, and a name that matches nobody shows the no-result text; a series found
 * by its name opens by CENTER, and its details list its episodes (job 17).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, qualifiers = "w960dp-h540dp-land-mdpi")
@ConscryptMode(ConscryptMode.Mode.OFF)
public class VodSearchActivityTest {
    private PortalServer server;

    @Before
    public void setUp() throws Exception {
        // Started before each test and before any screen is built, so the search requests reach
        // this server as a signed-in account.
        server = Portal.startSignedIn(RuntimeEnvironment.getApplication());
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false); // a TV: keys, no touch
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void castTabFindsThePersonByName() throws Exception {
        VodSearchActivity screen = open();
        // Focus starts on A, so CENTER types it. The next two moves and CENTER type N, and the
        // reverse moves return to A.
        press(screen, KeyEvent.KEYCODE_DPAD_CENTER, 1); // A
        press(screen, KeyEvent.KEYCODE_DPAD_DOWN, 2);
        press(screen, KeyEvent.KEYCODE_DPAD_RIGHT, 2);
        press(screen, KeyEvent.KEYCODE_DPAD_CENTER, 1); // N
        press(screen, KeyEvent.KEYCODE_DPAD_UP, 2);
        press(screen, KeyEvent.KEYCODE_DPAD_LEFT, 2);
        press(screen, KeyEvent.KEYCODE_DPAD_CENTER, 1); // A
        // Six rows below A is the search button.
        press(screen, KeyEvent.KEYCODE_DPAD_DOWN, 6);
        press(screen, KeyEvent.KEYCODE_DPAD_CENTER, 1); // the search button
        ShowResultFragment all = fragment(screen, ShowResultFragment.class);
        // With no title matching, the All tab shows its empty text first, which confirms that the
        // search has finished before the focus moves to the tabs.
        Portal.await(() -> Texts.shown(all.getView()).contains("No results found")); // no title has it
        press(screen, KeyEvent.KEYCODE_DPAD_RIGHT, 1); // the All tab
        // The first RIGHT lands on the All tab and the second moves to the Cast tab, which shows
        // its people in a separate fragment.
        press(screen, KeyEvent.KEYCODE_DPAD_RIGHT, 1); // the Cast tab
        DirectorFragment cast = fragment(screen, DirectorFragment.class);
        RecyclerView people = cast.getView().findViewById(R.id.mVgvShowResult);
        // Child views appear only after layout, so the wait covers both the search answer and the
        // layout. The item count comes from the adapter.
        Portal.await(() -> people.getChildCount() > 0);
        assertEquals(1, people.getAdapter().getItemCount()); // Ana Souza, director of Calor do Rio
        press(screen, KeyEvent.KEYCODE_DPAD_DOWN, 1);
        press(screen, KeyEvent.KEYCODE_DPAD_CENTER, 1);
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(ActorDetailsActivity.class.getName(), opened.getComponent().getClassName());
        // The person is passed as a serializable extra, so it is cast back to read the name.
        assertEquals("Ana Souza", ((PersonDetailInfo) opened.getSerializableExtra("extra_detail")).getName());

        press(screen, KeyEvent.KEYCODE_DPAD_LEFT, 1); // back to the keyboard, on G
        press(screen, KeyEvent.KEYCODE_DPAD_DOWN, 4);
        press(screen, KeyEvent.KEYCODE_DPAD_RIGHT, 2);
        press(screen, KeyEvent.KEYCODE_DPAD_CENTER, 1); // the clear key
        press(screen, KeyEvent.KEYCODE_DPAD_UP, 1);
        // The same key pressed three times types its letter three times, giving ZZZ.
        press(screen, KeyEvent.KEYCODE_DPAD_CENTER, 3); // ZZZ: nobody
        press(screen, KeyEvent.KEYCODE_DPAD_DOWN, 2);
        press(screen, KeyEvent.KEYCODE_DPAD_CENTER, 1); // the search button, under the Cast tab still
        // The Cast tab's fragment and list are the same instances as before. The new search
        // empties the list and shows the no-result text in that fragment.
        Portal.await(() -> Texts.shown(cast.getView()).contains("No results found"));
        assertEquals(0, people.getAdapter().getItemCount());
    }

    @Test
    @Config(application = com.quavilio.brasiliptv.app.AppWrapper.class, qualifiers = "w960dp-h540dp-land-mdpi") // the app: the details screen asks its product adapter
    public void seriesFoundByNameListsItsEpisodes() throws Exception {
        VodSearchActivity screen = open();
        press(screen, KeyEvent.KEYCODE_DPAD_DOWN, 4);
        // Four rows below A is V, and the search then runs on that one letter.
        press(screen, KeyEvent.KEYCODE_DPAD_CENTER, 1); // V: only in Família Silva
        press(screen, KeyEvent.KEYCODE_DPAD_DOWN, 2);
        press(screen, KeyEvent.KEYCODE_DPAD_CENTER, 1); // the search button
        RecyclerView titles = fragment(screen, ShowResultFragment.class).getView().findViewById(R.id.mVgvShowResult);
        Portal.await(() -> titles.getChildCount() > 0);
        // RIGHT from the keyboard moves into the results, onto the first title.
        press(screen, KeyEvent.KEYCODE_DPAD_RIGHT, 1); // the first result
        press(screen, KeyEvent.KEYCODE_DPAD_CENTER, 1);
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals("0", opened.getStringExtra("extra_type")); // the app's code of a series

        // Built from the recorded intent, so the details screen gets the same extras the search
        // screen set.
        VodDetailsActivity details = Robolectric.buildActivity(VodDetailsActivity.class, opened).setup().visible().get();
        View episodes = details.findViewById(R.id.mSelectionView);
        // The episode row fills after a server answer and the view becomes visible only after
        // that, so the wait checks both conditions before the exact count is asserted.
        Portal.await(() -> episodes.getVisibility() == View.VISIBLE && count(episodes) == 3);
        assertEquals(3, count(episodes));
    }

    /** The search screen, with its keyboard's first key, A, focused. */
    private static VodSearchActivity open() {
        // visible() attaches the window, so key events can reach a focused view.
        VodSearchActivity screen = Robolectric.buildActivity(VodSearchActivity.class).setup().visible().get();
        // Runs the tasks posted during setup, after which focus sits on the keyboard's first key.
        ShadowLooper.idleMainLooper();
        return screen;
    }

    private static <T> T fragment(VodSearchActivity screen, Class<T> type) {
        // Returns the first attached fragment of the given type. If none is attached, get() throws
        // NoSuchElementException and the test fails there.
        return type.cast(screen.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    private static void press(Activity screen, int keyCode, int times) {
        // Each press goes through Remote.press separately, so each move is handled before the next
        // one.
        for (int i = 0; i < times; i++) {
            Remote.press(screen, keyCode);
        }
    }

    /** The items of the longest list inside the view (VodSelectionView: its episode row, under the row of ranges). */
    private static int count(View v) {
        // A RecyclerView with no adapter counts as 0, but its children are still searched. Any
        // other view starts from 0.
        int n = v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null ? ((RecyclerView) v).getAdapter().getItemCount() : 0;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            // Takes the maximum over the whole subtree. For example, a range row of 1 item above
            // an episode row of 3 gives 3.
            n = Math.max(n, count(((ViewGroup) v).getChildAt(i)));
        }
        return n;
    }
}
