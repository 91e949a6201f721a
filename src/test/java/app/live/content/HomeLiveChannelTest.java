/*
 * A Robolectric test drives the home screen by remote keys against a local portal, which the test
 * starts and tearDown stops. The saved last-channel code is written before the home opens, so the
 * first channel that plays shows that the start reads it. The ratio is chosen in the user centre
 * before the Live tab is walked, so that full screen later shows that ratio. One CENTER on the
 * list's third row is then checked three ways: in the player, in the preference and in where focus
 * stays. Sorting is checked again after the list is left and loaded anew.
 */
package app.live.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.widget.ListView;
import com.quavilio.brasiliptv.app.AppWrapper;
import com.rentarex.result.Channel;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import portal.PortalServer;
import prefs.SharedPrefsHelper;
import testsupport.LiveHost;
import testsupport.Portal;
import testsupport.Remote;
import testsupport.Texts;

/**
 * Job 7, by the remote alone: the Live tab plays, as it opens, the channel watched last before the app started (kept in
 * live_last_channel_code); RIGHT from the tab reaches the preview, DOWN the buttons under it with their words
 * (LiveTabButtons.png) and UP the preview's border again (LiveTabBorder.png); RIGHT then the tab's own channel list beside it,
 * where CENTER on the third row plays that channel (LiveTab.png) and keeps it for the next start. In full screen the
 * sort key (GREEN) on the channel list orders it by name, and the order holds when the list is left and opened again.
 * Job 37: the picture ratio chosen in the user centre's Playback settings is the live player's in full screen, and the
 * ratio list, entered again, opens on it, blue as the row the keys are on (PlaybackSettings.png).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppWrapper.class, qualifiers = "w960dp-h540dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class HomeLiveChannelTest {
    /**
     * Assigned inside the test with the application context; tearDown stops whatever portal the
     * test started.
     */
    private PortalServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void playsTheLastChannelAndTheOneChosenByKeys() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        server = Portal.start(context);
        // Written before LiveHost.open, so the home's first load finds ch104 as the last channel.
        SharedPrefsHelper.INSTANCE.put(context, "live_last_channel_code", "ch104"); // watched before this start
        // With touch mode off, key presses move focus as on a remote, which the Remote.focus
        // checks below depend on.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(false); // a TV: keys, no touch
        LiveHost host = LiveHost.open(server);
        LiveFragment player = host.player();
        Portal.await(player::isSurfacePlaying);
        assertEquals("ch104", player.getPlayingCode());
        // Job 37: UP to the bar, the user centre, DOWN to Playback settings, RIGHT into its ratios, 4:3 by CENTER, BACK home
        com.brivotra.ui.activity.UserCenterActivity centre = playbackSettings(host.home);
        // RIGHT enters the ratio list, two DOWNs move from its first row to the third (position
        // 2), CENTER picks it and BACK closes the centre.
        for (int key : new int[]{KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN,
                KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_BACK}) {
            Remote.press(centre, key);
        }
        // isFinishing shows that BACK ended the whole activity rather than only leaving the ratio
        // list.
        assertTrue(centre.isFinishing());
        centre = playbackSettings(host.home); // opened again, RIGHT enters the ratios on 4:3, its row unlike the one above
        Remote.press(centre, KeyEvent.KEYCODE_DPAD_RIGHT);
        ListView ratios = (ListView) Remote.focus(centre);
        // Position 2 is the row picked by the two DOWNs above, so the list reopens on the saved
        // choice instead of its top row.
        assertEquals(2, ratios.getSelectedItemPosition());
        LiveHost.save(centre.getWindow().getDecorView(), "PlaybackSettings");
        // The list is drawn into an off-screen ARGB bitmap so that row backgrounds can be compared
        // pixel by pixel.
        Bitmap shown = Bitmap.createBitmap(ratios.getWidth(), ratios.getHeight(), Bitmap.Config.ARGB_8888);
        ratios.draw(new Canvas(shown));
        // The selected row is compared with the row drawn directly above it in the list's
        // children.
        android.view.View focused = ratios.getSelectedView(), above = ratios.getChildAt(ratios.indexOfChild(focused) - 1);
        // Each pixel is sampled at x=2 in the vertical middle of a row; different colours mean the
        // focused row has its own highlight.
        assertNotEquals(shown.getPixel(2, focused.getTop() + focused.getHeight() / 2),
                shown.getPixel(2, above.getTop() + above.getHeight() / 2));
        Remote.press(centre, KeyEvent.KEYCODE_BACK);
        Remote.press(host.home, KeyEvent.KEYCODE_DPAD_DOWN); // from the bar back to the Live tab

        ListView list = host.channelList();
        // The portal serves six channels, and the reload check at the end waits for the same
        // count.
        assertEquals(6, list.getAdapter().getCount());
        Remote.press(host.home, KeyEvent.KEYCODE_DPAD_RIGHT); // from the Live tab to the preview
        android.view.View border = host.live.getView().findViewById(com.live.R.id.mFocusBorderView);
        // Focus landing on the border view is how the test knows that RIGHT reached the preview.
        assertEquals(border, Remote.focus(host.home));
        Remote.press(host.home, KeyEvent.KEYCODE_DPAD_DOWN); // the buttons under it, with their words
        LiveHost.save(host.home.getWindow().getDecorView(), "LiveTabButtons");
        // containsAll lets other words be shown too; only these three button labels are required.
        assertTrue(Texts.shown(host.live.getView()).containsAll(java.util.Arrays.asList("Channels", "Favourites", "Search")));
        Remote.press(host.home, KeyEvent.KEYCODE_DPAD_UP); // back to the preview's border
        LiveHost.save(host.home.getWindow().getDecorView(), "LiveTabBorder");
        assertEquals(border, Remote.focus(host.home));
        Remote.press(host.home, KeyEvent.KEYCODE_DPAD_RIGHT); // to the list beside it, on the channel playing
        assertEquals(list, Remote.focus(host.home));
        // Index 2 is the third row, which holds ch103 while the list is still in portal order.
        host.moveTo(list, 2);
        assertEquals("ch103", ((Channel) list.getSelectedItem()).getChannelCode());
        Remote.press(host.home, KeyEvent.KEYCODE_DPAD_CENTER);
        // The wait covers both the code and the surface, so the checks below never run in the
        // middle of the switch.
        Portal.await(() -> "ch103".equals(player.getPlayingCode()) && player.isSurfacePlaying());
        assertEquals("ch103", player.getPlayView().getProgram().getId());
        // The default "" is returned only if the key is absent; ch103 shows the CENTER choice was
        // stored for the next start.
        assertEquals("ch103", SharedPrefsHelper.INSTANCE.get(context, "live_last_channel_code", ""));
        assertEquals(list, Remote.focus(host.home));
        LiveHost.save(host.home.getWindow().getDecorView(), "LiveTab");

        Remote.press(host.home, KeyEvent.KEYCODE_DPAD_LEFT); // back to the preview
        ListView channels = host.enterAllChannels();
        // The full-screen video takes the ratio at priority index 2, the same position chosen in
        // Playback settings.
        assertEquals(app.ui.ResolutionMapper.instance.getResolutionPriority(2), player.getPlayView().getVideoView().getAspectRatio()); // 4:3
        assertEquals(channels, Remote.focus(host.home));
        Remote.press(host.home, KeyEvent.KEYCODE_PROG_GREEN); // A to Z
        // The reorder is awaited because it can land after the key press returns.
        Portal.await(() -> "ch103".equals(((Channel) channels.getAdapter().getItem(0)).getChannelCode()));
        assertEquals("ch103", ((Channel) channels.getAdapter().getItem(0)).getChannelCode());
        Remote.press(host.home, KeyEvent.KEYCODE_BACK); // leaves the list
        // The test waits until the content is hidden, so that ENTER opens it again instead of
        // acting on the still-open list.
        Portal.await(() -> !player.isContentShowing());
        Remote.press(host.home, KeyEvent.KEYCODE_ENTER); // opens it again, loaded anew
        // Waiting for six rows ensures the order is read from the reloaded data, not from the list
        // as it was before BACK.
        Portal.await(() -> player.isContentShowing() && channels.getCount() == 6);
        assertEquals("ch103", ((Channel) channels.getAdapter().getItem(0)).getChannelCode()); // Cine Brasil
        assertEquals("ch101", ((Channel) channels.getAdapter().getItem(4)).getChannelCode()); // Notícias 24
    }

    /** From the home screen by keys: the user centre, DOWN to its Playback settings tab. */
    private static com.brivotra.ui.activity.UserCenterActivity playbackSettings(android.app.Activity home) {
        com.brivotra.ui.activity.UserCenterActivity centre = Remote.openUserCentre(home);
        // DOWN is pressed until the focused view shows "Playback settings", capped at 12 presses
        // so the loop always ends.
        for (int i = 0; i < 12 && !Texts.shown(Remote.focus(centre)).contains("Playback settings"); i++) {
            Remote.press(centre, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        return centre;
    }
}
