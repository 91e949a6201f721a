/*
 * Checks the path from the home screen's search icon through typing on the search keyboard to the
 * result grid, using D-pad presses only. The home screen is built on its Live tab, focus goes up
 * to the top bar and across to the search icon, and the recorded intent is then used to build the
 * search screen. One typed letter finds six titles, five per row. The test walks focus over every
 * result, saves a picture, and opens the second result. Then it clears the input, searches for a
 * letter that matches nothing, and checks the labels on the keyboard's special keys.
 */
package com.prinolix.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import com.main.ui.activity.HomeActivity;
import com.prinolix.R;
import com.quavilio.brasiliptv.app.AppWrapper;
import java.util.List;
import portal.PortalServer;
import testsupport.LiveHost;
import testsupport.Portal;
import testsupport.Remote;
import testsupport.Texts;
import vod.playback.ShowResultFragment;

/**
 * Job 18: the home screen's search icon opens the search screen; a letter typed on its own keys finds six titles,
 * shown beside the keyboard under their tab (its word and count), five a row: RIGHT and DOWN reach each, and CENTER on
 * the second opens its details (target/screens/VodSearchResults.png); a string that matches no title shows the empty
 * result. The keys that an image marks show their words, the switch's turning to ABC on the number keys.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppWrapper.class, qualifiers = "w960dp-h540dp-land-mdpi")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VodSearchKeysTest {
    private PortalServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void searchIconFindsATitleTypedOnItsKeys() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        // Started before the home screen is built, so that screen's requests go to this server as
        // a signed-in account.
        server = Portal.startSignedIn(context);
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false); // a TV: keys, no touch
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null); // as AppStartTest: no outside network
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent().putExtra("formPageKey", 1)).setup().get();
        // Key presses are sent only after the home screen's presenter is registered on the default
        // EventBus, so events raised by the presses are not lost.
        Portal.await(() -> EventBus.getDefault().isRegistered(home.getPresenter()));
        press(home, KeyEvent.KEYCODE_DPAD_UP, 1); // from the Live tab to the bar's membership label
        press(home, KeyEvent.KEYCODE_DPAD_RIGHT, 1); // the search icon
        press(home, KeyEvent.KEYCODE_DPAD_CENTER, 1);
        // The home screen does not open the search screen by itself. Its intent is read here, and
        // the screen is built by hand just after.
        Intent opened = shadowOf(context).getNextStartedActivity();
        assertEquals(VodSearchActivity.class.getName(), opened.getComponent().getClassName());

        VodSearchActivity screen = Robolectric.buildActivity(VodSearchActivity.class, opened).setup().visible().get();
        ShadowLooper.idleMainLooper(); // its keyboard's first key, A, takes the focus
        press(screen, KeyEvent.KEYCODE_DPAD_CENTER, 1); // A, in every title's name
        // Six rows below A is the search button.
        press(screen, KeyEvent.KEYCODE_DPAD_DOWN, 6);
        press(screen, KeyEvent.KEYCODE_DPAD_CENTER, 1); // the search button
        ShowResultFragment all = (ShowResultFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ShowResultFragment).findFirst().get();
        RecyclerView titles = all.getView().findViewById(R.id.mVgvShowResult);
        TextView count = screen.findViewById(R.id.mTvNum);
        // Waits until the tab's count shows six and the grid has laid out at least one child,
        // because focus can only move into views that exist.
        Portal.await(() -> "(6)".contentEquals(count.getText()) && titles.getChildCount() > 0);
        assertEquals("All", ((TextView) screen.findViewById(R.id.mTvNav)).getText().toString()); // the tab's word beside its count

        press(screen, KeyEvent.KEYCODE_DPAD_RIGHT, 1); // into the results, on the first
        // getChildAdapterPosition maps the focused child to its place in the results, so 0 is the
        // first title.
        assertEquals(0, titles.getChildAdapterPosition(Remote.focus(screen)));
        press(screen, KeyEvent.KEYCODE_DPAD_DOWN, 1); // the second row: the sixth
        // With five per row, DOWN from position 0 reaches position 5, the first title of the
        // second row.
        assertEquals(5, titles.getChildAdapterPosition(Remote.focus(screen)));
        press(screen, KeyEvent.KEYCODE_DPAD_UP, 1);
        // Each RIGHT adds one. At i = 5, RIGHT from position 4, the end of the first row,
        // continues to position 5 instead of stopping.
        for (int i = 1; i < 6; i++) { // five a row; RIGHT at a row's end goes on to the next row
            press(screen, KeyEvent.KEYCODE_DPAD_RIGHT, 1);
            assertEquals(i, titles.getChildAdapterPosition(Remote.focus(screen)));
        }
        // Back up from position 5 to position 0, so the next RIGHT lands on position 1.
        press(screen, KeyEvent.KEYCODE_DPAD_UP, 1);
        press(screen, KeyEvent.KEYCODE_DPAD_RIGHT, 1); // the second
        assertEquals(1, titles.getChildAdapterPosition(Remote.focus(screen)));
        // Saved while the second result has focus, so the picture shows that focus.
        LiveHost.save(screen.getWindow().getDecorView(), "VodSearchResults");
        press(screen, KeyEvent.KEYCODE_DPAD_CENTER, 1);
        Intent details = shadowOf(screen).getNextStartedActivity();
        assertEquals(VodDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("v2", details.getStringExtra("extra_content_id")); // Fuga no Sertão

        press(screen, KeyEvent.KEYCODE_DPAD_LEFT, 2); // back to the keyboard, on G
        press(screen, KeyEvent.KEYCODE_DPAD_DOWN, 4);
        press(screen, KeyEvent.KEYCODE_DPAD_RIGHT, 2);
        // A key's label sits in the focused view's parent, so the parent is read to check that
        // this key is the clear key.
        assertEquals(List.of("Clear"), Texts.shown((View) Remote.focus(screen).getParent()));
        // Checks the other special keys by their shown words anywhere on the left keyboard.
        assertEquals(true, Texts.shown(screen.findViewById(R.id.leftKeybord)).containsAll(List.of("Space", "123", "Delete")));
        press(screen, KeyEvent.KEYCODE_DPAD_CENTER, 1); // the clear key
        press(screen, KeyEvent.KEYCODE_DPAD_UP, 1);
        press(screen, KeyEvent.KEYCODE_DPAD_CENTER, 1); // Z, in no title
        press(screen, KeyEvent.KEYCODE_DPAD_DOWN, 2);
        press(screen, KeyEvent.KEYCODE_DPAD_CENTER, 1); // the search button
        // The count drops to (0) only after the new answer arrives, so the list and input checks
        // below wait for it.
        Portal.await(() -> "(0)".contentEquals(count.getText()));
        // A lone Z shows that the clear key removed the earlier A before Z was typed.
        assertEquals("Z", ((TextView) screen.findViewById(com.module.R.id.etSearchInput)).getText().toString());
        assertEquals(0, titles.getAdapter().getItemCount());
        assertNull(all.getView().findViewById(R.id.mVsNoResult)); // its stub gave way to the empty result
        press(screen, KeyEvent.KEYCODE_DPAD_UP, 1); // Delete, above the search button
        press(screen, KeyEvent.KEYCODE_DPAD_LEFT, 1);
        press(screen, KeyEvent.KEYCODE_DPAD_CENTER, 1); // the switch, to the number keys
        // After the switch, the same key's label reads ABC, which is the way back to the letters.
        assertEquals(List.of("ABC"), Texts.shown((View) Remote.focus(screen).getParent()));
    }

    private static void press(Activity screen, int keyCode, int times) {
        for (int i = 0; i < times; i++) {
            Remote.press(screen, keyCode);
        }
    }
}
