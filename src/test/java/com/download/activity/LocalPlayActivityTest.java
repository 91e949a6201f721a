/*
 * Plays a finished download end to end by remote keys and checks the subtitle settings that carry
 * over between plays. The setup downloads item 1 and, as a separate step, its subtitle file into
 * the item's folder on the storage device, then waits for both. Play on the complete tab's row
 * records an Intent, and the test builds LocalPlayActivity from it. The chooser is found by the
 * tag SelectSubTitleAndAudioDialog and driven through its own window. The helper playAgain closes
 * the player and plays the row again, and cue waits for the known cue text; both are used for the
 * re-opened player.
 */
package com.download.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import app.download.DownloadTask;
import com.download.R;
import com.google.gson.Gson;
import com.lzy.okgo.model.Progress;
import com.quavilio.brasiliptv.app.AppWrapper;
import com.rentarex.bean.SubTitleResult;
import app.api.SubtitleLoader;
import java.io.File;
import java.util.concurrent.TimeUnit;
import kotlin.TuplesKt;
import org.robolectric.shadows.ShadowLooper;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import portal.PortalServer;
import screen.ScreenUtils;
import testsupport.Downloads;
import testsupport.LiveHost;
import testsupport.Portal;
import testsupport.Remote;
import tv.danmaku.ijk.media.player.widget.IjkVideoView;

/**
 * By keys: Play on a finished download's row (RIGHT from the complete tab) opens LocalPlayActivity, which plays the file
 * from the storage device; its settings' first row, the subtitles, opens the chooser, whose size and colour the subtitle
 * saved with the download takes over the video's bottom and whose switch hides it and shows it again; the video size row
 * sets the picture's ratio. Opened again, the download shows its subtitle only while the switch stored is on. Saves
 * DownloadComplete.png, LocalPlaySubtitle.png and LocalPlaySwitchOff.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppWrapper.class, qualifiers = "w960dp-h540dp-land-mdpi")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LocalPlayActivityTest {
    private PortalServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void playsAFinishedDownload() throws Exception {
        server = PortalServer.start(0);
        File usb = Downloads.storageDevice(RuntimeEnvironment.getApplication());
        Progress progress = Downloads.progress(server, 1, "Calor do Rio");
        // A SubTitleResult is parsed from inline JSON whose single file URL is built from this
        // server's host, so the subtitle is fetched from the local server.
        SubTitleResult subs = new Gson().fromJson("{\"data\":[{\"language\":\"pt\",\"transLanguage\":\"Português\",\"file\":[{\"url\":\"http://"
                + server.getHost() + "/files/subs/v1_pt.srt\",\"fileType\":\"srt\"}]}]}", SubTitleResult.class); // the stand-in's subtitle
        // extra2 carries the subtitle result along with the download's Progress.
        progress.extra2 = subs;
        new DownloadTask(progress).start();
        File folder = new File(usb, "SampleMedia/v1");
        // The subtitle is fetched on its own into the same folder the download lands in.
        // TuplesKt.to builds the Kotlin Pair of true and that folder path that downloadSubtitles
        // takes as its last argument.
        new SubtitleLoader().downloadSubtitles(RuntimeEnvironment.getApplication(), "v1_1", subs.getData(), TuplesKt.to(true, folder.getPath())); // as the download's start
        // Both conditions must hold: the video has finished, and the subtitles folder can be
        // listed. File.list returns null while the folder does not exist, so it also checks that
        // the folder exists.
        Portal.await(() -> progress.status == Progress.FINISH && new File(folder, "subtitles").list() != null);

        DownloadActivity list = Downloads.completeTab();
        Remote.press(list, KeyEvent.KEYCODE_DPAD_RIGHT); // into the list: the row's Play
        assertEquals(R.id.mBtPlay, Remote.focus(list).getId());
        LiveHost.save(list.getWindow().getDecorView(), "DownloadComplete");
        Remote.press(list, KeyEvent.KEYCODE_DPAD_CENTER);

        // Under Robolectric, startActivity only records the Intent. getNextStartedActivity takes
        // it back, its class is checked, and the player is built from it by hand.
        Intent play = shadowOf(list).getNextStartedActivity();
        assertEquals(LocalPlayActivity.class.getName(), play.getComponent().getClassName());
        LocalPlayActivity player = Robolectric.buildActivity(LocalPlayActivity.class, play).setup().get();
        IjkVideoView video = player.findViewById(R.id.mIvvPlayer);
        // The key presses that follow wait until the video reports playing, so they act on a
        // running video.
        Portal.await(video::isPlaying);
        assertTrue(video.isPlaying());

        Remote.press(player, KeyEvent.KEYCODE_DPAD_DOWN); // the settings, on their first row: the subtitles
        Remote.press(player, KeyEvent.KEYCODE_DPAD_CENTER); // it opens the subtitles chooser, on its switch
        // The chooser is a DialogFragment with its own window. Its keys go to that window, not to
        // the activity.
        Window window = ((DialogFragment) player.getSupportFragmentManager().findFragmentByTag("SelectSubTitleAndAudioDialog")).getDialog().getWindow();
        Remote.press(window, KeyEvent.KEYCODE_DPAD_DOWN); // the language
        Remote.press(window, KeyEvent.KEYCODE_DPAD_DOWN); // the sizes: Normal
        Remote.press(window, KeyEvent.KEYCODE_DPAD_RIGHT);
        Remote.press(window, KeyEvent.KEYCODE_DPAD_RIGHT); // Small
        Remote.press(window, KeyEvent.KEYCODE_DPAD_CENTER);
        Remote.press(window, KeyEvent.KEYCODE_DPAD_DOWN); // the colours: white on black
        Remote.press(window, KeyEvent.KEYCODE_DPAD_CENTER);
        TextView subtitle = cue(player);
        // The Small choice is expected to give 28 dp, converted through ScreenUtils.dpToPx. The 0f
        // delta makes the comparison exact.
        assertEquals(ScreenUtils.dpToPx(28), subtitle.getTextSize(), 0f);
        assertEquals(Color.BLACK, ((ColorDrawable) subtitle.getBackground()).getColor());
        // The cue must lie in the lower half of the video, with its top below half the video's
        // height, and must not reach below the video's bottom edge.
        assertTrue("the subtitle is not over the video's bottom", subtitle.getTop() > video.getHeight() / 2 && subtitle.getBottom() <= video.getBottom());
        LiveHost.save(player.getWindow().getDecorView(), "LocalPlaySubtitle");
        // The switch's id comes from com.prinolix.R, not com.download.R like the other ids here.
        Remote.walk(window, KeyEvent.KEYCODE_DPAD_UP, com.prinolix.R.id.mIvSwitch);
        Remote.press(window, KeyEvent.KEYCODE_DPAD_CENTER); // off
        // isShown is false when the view or any of its parents is not visible, so the check holds
        // whichever view the switch hides.
        assertFalse("the switch off leaves the subtitle shown", subtitle.isShown());
        Remote.press(window, KeyEvent.KEYCODE_DPAD_CENTER); // on
        assertTrue("the switch on does not show the subtitle again", subtitle.isShown());
        // BACK closes the chooser, so the next keys reach the player's own settings again.
        Remote.press(window, KeyEvent.KEYCODE_BACK);
        Remote.press(player, KeyEvent.KEYCODE_DPAD_DOWN); // the video size
        Remote.press(player, KeyEvent.KEYCODE_DPAD_RIGHT); // 16:9
        Remote.press(player, KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals(2, video.getAspectRatio());

        Remote.press(player, KeyEvent.KEYCODE_DPAD_UP); // the subtitles
        Remote.press(player, KeyEvent.KEYCODE_DPAD_CENTER); // the chooser, on its switch
        window = ((DialogFragment) player.getSupportFragmentManager().findFragmentByTag("SelectSubTitleAndAudioDialog")).getDialog().getWindow();
        // The switch is turned off and left off before the chooser closes. This is the state the
        // next play must pick up.
        Remote.press(window, KeyEvent.KEYCODE_DPAD_CENTER); // off
        Remote.press(window, KeyEvent.KEYCODE_BACK);
        // The variable now holds the new player, so every later lookup runs on the re-opened
        // activity.
        player = playAgain(player, list); // the download opened again: its switch stored off
        assertFalse("the download opens with its subtitle shown while its switch is off", cue(player).isShown());
        LiveHost.save(player.getWindow().getDecorView(), "LocalPlaySwitchOff");
        Remote.press(player, KeyEvent.KEYCODE_DPAD_DOWN); // the settings' subtitles
        Remote.press(player, KeyEvent.KEYCODE_DPAD_CENTER); // the chooser, on its switch
        window = ((DialogFragment) player.getSupportFragmentManager().findFragmentByTag("SelectSubTitleAndAudioDialog")).getDialog().getWindow();
        Remote.press(window, KeyEvent.KEYCODE_DPAD_CENTER); // on
        Remote.press(window, KeyEvent.KEYCODE_BACK);
        player = playAgain(player, list); // and on
        assertTrue("the download opens without its subtitle while its switch is on", cue(player).isShown());
    }

    /** BACK until the player closes, then Play on the download's row again. */
    private static LocalPlayActivity playAgain(LocalPlayActivity player, DownloadActivity list) throws Exception {
        while (!player.isFinishing()) Remote.press(player, KeyEvent.KEYCODE_BACK);
        // The list's focus has not moved since the first Play. One CENTER plays the same row again
        // once the BACK presses above have left the player finishing.
        Remote.press(list, KeyEvent.KEYCODE_DPAD_CENTER);
        // Each call consumes the next recorded Intent, and a fresh activity is built from it.
        LocalPlayActivity again = Robolectric.buildActivity(LocalPlayActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // The callers' checks only run once the new player is actually playing the file.
        Portal.await(((IjkVideoView) again.findViewById(R.id.mIvvPlayer))::isPlaying);
        return again;
    }

    /** The player's subtitle view, once it holds the cue (1 s to 4 s) of the file saved with the download. */
    private static TextView cue(LocalPlayActivity player) throws Exception {
        // The subtitle and video views are looked up once and read on every poll.
        TextView subtitle = player.findViewById(R.id.mTvSubtitle);
        IjkVideoView video = player.findViewById(R.id.mIvvPlayer);
        Portal.await(() -> {
            // While the position is under 2000 ms, the main looper is advanced 100 ms per poll to
            // bring playback toward the cue window. Past that it only runs what is already due, so
            // the 4 s end is not overshot. For example, at 1500 ms it advances 100 ms, and at 2100
            // ms it advances 0.
            ShadowLooper.idleMainLooper(video.getCurrentPosition() < 2000 ? 100 : 0, TimeUnit.MILLISECONDS);
            return "Olá!".contentEquals(subtitle.getText());
        });
        // The text is asserted again after the wait, so a failure reports the text actually shown.
        assertEquals("Olá!", subtitle.getText().toString());
        return subtitle;
    }
}
