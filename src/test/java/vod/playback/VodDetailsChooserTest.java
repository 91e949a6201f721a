package vod.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.test.platform.app.InstrumentationRegistry;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;

import com.prinolix.R;
import com.prinolix.ui.activity.VodDetailsActivity;
import com.quavilio.brasiliptv.app.AppWrapper;
import portal.PortalServer;
import testsupport.Portal;
import testsupport.Remote;
import testsupport.VodTab;

/**
 * Job 17, by keys: on the details screen of a title from the Movies tab, the Subtitles button opens the subtitle and audio
 * chooser, where the other audio plays its source, and the Quality button opens the quality chooser, where another quality
 * plays its stream. Saves VodDetailsAudio.png and VodDetailsQuality.png (each chooser over the details screen).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppWrapper.class, qualifiers = "w960dp-h540dp-land-mdpi")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VodDetailsChooserTest {
    private PortalServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void subtitlesButtonChoosesTheAudioAndQualityButtonTheQuality() throws Exception {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false); // a TV: keys, no touch
        server = Portal.start(RuntimeEnvironment.getApplication());
        VodTab movies = VodTab.open(server, 2);
        movies.find(R.id.mHorizonList);
        Remote.press(movies.home, KeyEvent.KEYCODE_DPAD_RIGHT); // the first title, Calor do Rio
        Remote.press(movies.home, KeyEvent.KEYCODE_DPAD_CENTER);
        VodDetailsActivity details = movies.details();
        VodPlayFragment player = VodTab.player(details);
        assertEquals("v1_1_HD_pt", player.getCurrentProgram().getMedia()); // HD, its first source: Portuguese

        Remote.press(details, KeyEvent.KEYCODE_DPAD_LEFT); // from the player to the synopsis
        Remote.press(details, KeyEvent.KEYCODE_DPAD_DOWN); // the buttons' row: Favourite
        Remote.press(details, KeyEvent.KEYCODE_DPAD_LEFT); // Quality
        Remote.press(details, KeyEvent.KEYCODE_DPAD_LEFT); // Subtitles
        assertEquals(R.id.mLayoutSubtitle, Remote.focus(details).getId());
        Remote.press(details, KeyEvent.KEYCODE_DPAD_CENTER);
        DialogFragment chooser = (DialogFragment) player.getChildFragmentManager().findFragmentByTag("SelectSubTitleAndAudioDialog");
        Window window = chooser.getDialog().getWindow(); // on HD's first source, Portuguese
        Remote.press(window, KeyEvent.KEYCODE_DPAD_DOWN); // the second source, English
        Remote.press(window, KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals("v1_1_HD_en", player.getCurrentProgram().getMedia());
        save(details, "VodDetailsAudio", window.getDecorView());
        Remote.press(window, KeyEvent.KEYCODE_BACK);

        Remote.press(details, KeyEvent.KEYCODE_DPAD_RIGHT); // Quality
        Remote.press(details, KeyEvent.KEYCODE_DPAD_CENTER);
        DialogFragment quality = (DialogFragment) player.getChildFragmentManager().findFragmentByTag("QualitySelectDialog");
        window = quality.getDialog().getWindow(); // on HD
        Remote.press(window, KeyEvent.KEYCODE_DPAD_RIGHT); // SD
        save(details, "VodDetailsQuality", window.getDecorView());
        Remote.press(window, KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals("v1_1_SD_pt", player.getCurrentProgram().getMedia());
        assertFalse("the quality chooser stays open", quality.isAdded());
    }

    /** The screen with a dialog's window drawn over its middle, where the dialog stands. */
    private static void save(Activity screen, String name, View dialog) throws Exception {
        View root = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        bitmap.setDensity(root.getResources().getDisplayMetrics().densityDpi); // the window's, as in LiveHost.save
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        canvas.translate((root.getWidth() - dialog.getWidth()) / 2f, (root.getHeight() - dialog.getHeight()) / 2f);
        dialog.draw(canvas);
        new File("target/screens").mkdirs();
        try (OutputStream out = new FileOutputStream(new File("target/screens", name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
