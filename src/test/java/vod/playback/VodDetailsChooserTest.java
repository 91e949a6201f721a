/*
 * Plays a movie's first episode in the details screen and then drives its two choosers with
 * simulated remote keys against a local portal server. After each group of keys the test checks
 * which media the player fragment reports and which view holds the focus. Both choosers are dialog
 * fragments under the player fragment, so they are looked up by tag in its child fragment manager
 * and sent keys through their own windows. The helper chosen checks that the focused choice is one
 * of a given list's items and is marked chosen. The helper save composes a screenshot of the
 * details screen with a dialog drawn over its middle.
 */
package vod.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.test.platform.app.InstrumentationRegistry;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import com.prinolix.R;
import com.prinolix.ui.activity.VodDetailsActivity;
import com.quavilio.brasiliptv.app.AppWrapper;
import portal.PortalServer;
import screen.ScreenUtils;
import testsupport.LiveHost;
import testsupport.Portal;
import testsupport.Remote;
import testsupport.VodTab;
import tv.danmaku.ijk.media.player.widget.IjkVideoView;

/**
 * Job 17, by keys: on the details screen of a title from the Movies tab, the Subtitles button opens the subtitle and audio
 * chooser, where the other audio plays its source and DOWN goes on through the subtitles' switch, language, size and
 * colour (all shown in the player) to Exit; opened again, its switch hides the subtitle and shows it again. The Quality
 * button opens the quality chooser, where another quality plays its stream in the audio chosen. Saves VodDetailsAudio.png,
 * VodDetailsSubtitles.png and VodDetailsQuality.png (each chooser over the details screen) and VodDetailsSubtitlePlays.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppWrapper.class, qualifiers = "w960dp-h540dp-land-mdpi")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VodDetailsChooserTest {
    /**
     * Set by the test body and stopped in tearDown, so each test instance owns one portal.
     */
    private PortalServer server;

    @After
    public void tearDown() {
        // JUnit runs this after a failing assertion too, so the portal is stopped whichever step
        // broke.
        server.stop();
    }

    @Test
    public void subtitlesButtonChoosesTheAudioAndQualityButtonTheQuality() throws Exception {
        // This comes before any screen opens; in touch mode Android gives focus only to views
        // focusable in touch mode, and the D-pad presses below could find nothing focused.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false); // a TV: keys, no touch
        server = Portal.start(RuntimeEnvironment.getApplication());
        VodTab movies = VodTab.open(server, 2);
        movies.find(R.id.mHorizonList);
        Remote.press(movies.home, KeyEvent.KEYCODE_DPAD_RIGHT); // the first title, Calor do Rio
        Remote.press(movies.home, KeyEvent.KEYCODE_DPAD_CENTER);
        VodDetailsActivity details = movies.details();
        VodPlayFragment player = VodTab.player(details);
        // Pins the starting point, since the key counts below begin from HD's first source.
        assertEquals("v1_1_HD_pt", player.getCurrentProgram().getMedia()); // HD, its first source: Portuguese

        Remote.press(details, KeyEvent.KEYCODE_DPAD_LEFT); // from the player to the synopsis
        Remote.press(details, KeyEvent.KEYCODE_DPAD_DOWN); // the buttons' row: Favourite
        Remote.press(details, KeyEvent.KEYCODE_DPAD_LEFT); // Quality
        Remote.press(details, KeyEvent.KEYCODE_DPAD_LEFT); // Subtitles
        assertEquals(R.id.mLayoutSubtitle, Remote.focus(details).getId());
        Remote.press(details, KeyEvent.KEYCODE_DPAD_CENTER);
        // A null here means CENTER on Subtitles opened no chooser, and the next line fails with a
        // NullPointerException.
        DialogFragment chooser = (DialogFragment) player.getChildFragmentManager().findFragmentByTag("SelectSubTitleAndAudioDialog");
        // The dialog has its own window, decor view and focus, so its keys go to that window
        // rather than to the activity.
        Window window = chooser.getDialog().getWindow(); // on HD's first source, Portuguese
        Remote.press(window, KeyEvent.KEYCODE_DPAD_DOWN); // the second source, English
        Remote.press(window, KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals("v1_1_HD_en", player.getCurrentProgram().getMedia());
        // Taken while the focus is still on the English source just played.
        save(details, "VodDetailsAudio", window.getDecorView());
        // Shows that focus passes from the audio section into the subtitle section rather than
        // stopping at the last source.
        Remote.press(window, KeyEvent.KEYCODE_DPAD_DOWN); // from the last source to the subtitles' switch
        assertEquals(R.id.mIvSwitch, window.getDecorView().findFocus().getId());
        Remote.press(window, KeyEvent.KEYCODE_DPAD_DOWN); // the languages: Português
        Remote.press(window, KeyEvent.KEYCODE_DPAD_RIGHT); // English
        Remote.press(window, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue("the focus is not on the language chosen", chosen(window, R.id.mRvLanguage));
        // The edge case: a second RIGHT on the last language must not move the focus to another
        // row.
        Remote.press(window, KeyEvent.KEYCODE_DPAD_RIGHT); // past the last language: the focus stays on it
        assertTrue("RIGHT took the focus out of the languages' row", chosen(window, R.id.mRvLanguage));
        Remote.press(window, KeyEvent.KEYCODE_DPAD_DOWN); // the sizes: Large
        Remote.press(window, KeyEvent.KEYCODE_DPAD_RIGHT); // Small
        Remote.press(window, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue("the focus is not on the size chosen", chosen(window, R.id.mRvSize));
        Remote.press(window, KeyEvent.KEYCODE_DPAD_DOWN); // the colours: white on black
        Remote.press(window, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue("the focus is not on the colour chosen", chosen(window, R.id.mRvColor));
        Remote.press(window, KeyEvent.KEYCODE_DPAD_DOWN); // Exit
        assertEquals(R.id.mBtnExit, window.getDecorView().findFocus().getId());
        save(details, "VodDetailsSubtitles", window.getDecorView());
        // CENTER on Exit must remove the dialog fragment, which isAdded then reports as false.
        Remote.press(window, KeyEvent.KEYCODE_DPAD_CENTER);
        assertFalse("Exit left the chooser open", chooser.isAdded());
        TextView subtitle = player.getView().findViewById(R.id.mTvSubtitle);
        IjkVideoView video = player.getView().findViewById(R.id.mIvvPlayer);
        Portal.await(() -> { // the English subtitle's cue (1 s to 4 s) shows in the player
            // Advances the clock in 100 ms steps while the play position is under 2000 ms, then
            // idles with no time step. For example, 1900 ms moves to 2000 ms, after which only
            // queued tasks run. The position then stays inside the 1 s to 4 s cue while the
            // subtitle download completes.
            ShadowLooper.idleMainLooper(video.getCurrentPosition() < 2000 ? 100 : 0, TimeUnit.MILLISECONDS);
            return "Hello!".contentEquals(subtitle.getText());
        });
        // A delta of 0 demands the exact pixel size.
        assertEquals(ScreenUtils.dpToPx(28), subtitle.getTextSize(), 0f); // Small
        // The cast expects a ColorDrawable background; another kind of drawable ends the test with
        // a ClassCastException instead of an assertion message.
        assertEquals(Color.BLACK, ((ColorDrawable) subtitle.getBackground()).getColor()); // white on black
        LiveHost.save(details.getWindow().getDecorView(), "VodDetailsSubtitlePlays");
        Remote.press(details, KeyEvent.KEYCODE_DPAD_CENTER); // Subtitles again
        // Exit removed the first dialog, so the window is taken from the new fragment added under
        // the same tag.
        window = ((DialogFragment) player.getChildFragmentManager().findFragmentByTag("SelectSubTitleAndAudioDialog")).getDialog().getWindow();
        Remote.press(window, KeyEvent.KEYCODE_DPAD_DOWN); // the second source
        Remote.press(window, KeyEvent.KEYCODE_DPAD_DOWN); // the switch
        Remote.press(window, KeyEvent.KEYCODE_DPAD_CENTER); // off
        // isShown is false once the view or any ancestor is not VISIBLE.
        assertFalse("the switch off leaves the subtitle shown", subtitle.isShown());
        Remote.press(window, KeyEvent.KEYCODE_DPAD_CENTER); // on
        assertTrue("the switch on does not show the subtitle again", subtitle.isShown());
        // BACK closes the chooser, and the focus must return to Subtitles for the RIGHT below to
        // land on Quality.
        Remote.press(window, KeyEvent.KEYCODE_BACK);

        Remote.press(details, KeyEvent.KEYCODE_DPAD_RIGHT); // Quality
        Remote.press(details, KeyEvent.KEYCODE_DPAD_CENTER);
        DialogFragment quality = (DialogFragment) player.getChildFragmentManager().findFragmentByTag("QualitySelectDialog");
        window = quality.getDialog().getWindow(); // on HD
        Remote.press(window, KeyEvent.KEYCODE_DPAD_RIGHT); // SD
        save(details, "VodDetailsQuality", window.getDecorView());
        Remote.press(window, KeyEvent.KEYCODE_DPAD_CENTER);
        // The quality change keeps the English audio chosen before, not the first source.
        assertEquals("v1_1_SD_en", player.getCurrentProgram().getMedia()); // SD in the English chosen before
        assertFalse("the quality chooser stays open", quality.isAdded());
    }

    /** Whether the focus is on a choice of the list that is marked chosen. */
    private static boolean chosen(Window window, int list) {
        // Needs a focused view in the window, as findFocus gives null otherwise.
        View focus = window.getDecorView().findFocus();
        // The parent is compared by identity, so the focus must sit on a direct item of that list
        // and not on a view nested inside an item.
        return focus.getParent() == window.findViewById(list) && focus.isSelected();
    }

    /** The screen with a dialog's window drawn over its middle, where the dialog stands. */
    private static void save(Activity screen, String name, View dialog) throws Exception {
        View root = screen.getWindow().getDecorView();
        // The bitmap has the size of the activity's decor view, so the dialog is clipped if it is
        // larger.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        bitmap.setDensity(root.getResources().getDisplayMetrics().densityDpi); // the window's, as in LiveHost.save
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        // Centres the dialog on the screen. For example, a 960×540 root and a 600×300 dialog give
        // an offset of (180, 120). The dim behind a dialog is not drawn.
        canvas.translate((root.getWidth() - dialog.getWidth()) / 2f, (root.getHeight() - dialog.getHeight()) / 2f);
        dialog.draw(canvas);
        // Paths are relative to the working directory; mkdirs does nothing when the folder exists.
        new File("target/screens").mkdirs();
        try (OutputStream out = new FileOutputStream(new File("target/screens", name + ".png"))) {
            // PNG is lossless, so Android ignores the quality of 100.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
