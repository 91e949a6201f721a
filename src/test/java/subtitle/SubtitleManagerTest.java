/*
 * Exercises subtitle download and display. A one-track list is parsed from JSON with Gson,
 * SubtitleLoader fetches the track from the local portal, and completion is seen through a
 * SubtitleDownloadFinishEvent on the default EventBus. SubtitleManager is then given the same
 * track, and updateTextView at a playback position writes the cue into an attached TextView once
 * the main looper runs. The second test writes the track file itself at the path
 * resolveSubtitlePath gives, so it needs no download.
 */
package subtitle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.TextView;
import app.api.SubtitleLoader;
import app.base.BaseApplication;
import app.domain2.AppContextHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rentarex.bean.SubTitleItemData;
import com.rentarex.bean.SubtitleDownloadFinishEvent;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import kotlin.TuplesKt;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import portal.PortalServer;

/** VOD playback with a subtitle chosen: the track is downloaded from the subtitle host and its cue shows at its time. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SubtitleManagerTest {
    private PortalServer server;
    /**
     * Filled by onFinished; the first test polls it until the loader's event arrives.
     */
    private final List<SubtitleDownloadFinishEvent> finished = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = PortalServer.start(0);
        AppContextHolder.context = RuntimeEnvironment.getApplication();
        BaseApplication.companion.setContext(RuntimeEnvironment.getApplication());
        // Registering makes onFinished receive the finish events; tearDown unregisters so the
        // default bus does not keep this test instance afterwards.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        server.stop();
    }

    @Subscribe
    public void onFinished(SubtitleDownloadFinishEvent event) {
        finished.add(event);
    }

    @Test
    public void chosenSubtitleIsDownloadedAndShownAtItsTime() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The track list as the subtitle host gives it for title v1 (/api/subs/terminal/metadata).
        String json = "[{\"language\":\"pt\",\"transLanguage\":\"Português\",\"file\":[{\"url\":\"http://"
                + server.getHost() + "/files/subs/v1_pt.srt\",\"fileType\":\"srt\"}]}]";
        // The anonymous TypeToken subclass carries the generic type List<SubTitleItemData> for
        // Gson to parse into.
        List<SubTitleItemData> tracks = new Gson().fromJson(json, new TypeToken<List<SubTitleItemData>>() { }.getType());

        new SubtitleLoader().downloadSubtitles(context, "v1", tracks);
        // Waits up to 15 s, idling the main looper every 50 ms so that work posted to it can run.
        long end = System.currentTimeMillis() + 15000;
        while (finished.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // get(0) throws if the wait ended without any event, which fails the test.
        assertEquals("v1", finished.get(0).getProgramId());
        assertFalse(finished.get(0).isError());

        SubtitleManager manager = new SubtitleManager();
        // setSubTitle gets the same track and the same false-and-empty pair that
        // resolveSubtitlePath receives in the second test.
        manager.setSubTitle(context, "v1", tracks.get(0), TuplesKt.to(Boolean.FALSE, ""));
        android.app.Activity screen = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        TextView view = new TextView(screen);
        screen.setContentView(view); // a view posts to the main thread only once it is attached
        long wait = manager.updateTextView(view, 2000L); // inside the cue 00:00:01,000 --> 00:00:04,000
        // The cue text is posted to the main thread, so the looper is idled before the view is
        // read.
        ShadowLooper.idleMainLooper();
        assertEquals("Olá!", view.getText().toString());
        // The returned wait must be positive and no more than the 2000 ms passed in.
        assertTrue(wait > 0 && wait <= 2000L);
        manager.release();
    }

    /** A track whose last cue has no blank line after it, as many .srt files end, still shows that cue at its time. */
    @Test
    public void lastCueWithoutTrailingBlankLineIsShown() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String json = "[{\"language\":\"pt\",\"transLanguage\":\"Português\",\"file\":[{\"url\":\"http://"
                + server.getHost() + "/files/subs/v2_pt.srt\",\"fileType\":\"srt\"}]}]";
        List<SubTitleItemData> tracks = new Gson().fromJson(json, new TypeToken<List<SubTitleItemData>>() { }.getType());
        SubtitleManager manager = new SubtitleManager();
        // resolveSubtitlePath gives the file that setSubTitle reads, so writing the track there
        // makes a download unnecessary; its folders are created first.
        File track = new File(manager.resolveSubtitlePath(context, "v2", tracks.get(0), TuplesKt.to(Boolean.FALSE, "")));
        track.getParentFile().mkdirs();
        // Two cues; the text ends right after Tchau! with a single newline.
        Files.write(track.toPath(), "1\n00:00:01,000 --> 00:00:04,000\nOlá!\n\n2\n00:00:05,000 --> 00:00:08,000\nTchau!\n"
                .getBytes(StandardCharsets.UTF_8));

        manager.setSubTitle(context, "v2", tracks.get(0), TuplesKt.to(Boolean.FALSE, ""));
        android.app.Activity screen = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        TextView view = new TextView(screen);
        screen.setContentView(view);
        manager.updateTextView(view, 6000L); // inside the last cue 00:00:05,000 --> 00:00:08,000
        ShadowLooper.idleMainLooper();
        assertEquals("Tchau!", view.getText().toString());
        manager.release();
    }
}
