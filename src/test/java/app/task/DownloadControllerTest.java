/*
 * Runs DownloadController against a file served by a local portal server, using an executor that
 * runs each segment on the calling thread so segments end as early as possible. One test downloads
 * from scratch. The other resumes a task whose segments were reset to zero bytes. Both require the
 * downloaded bytes to equal the total and the status to be 5.
 */
package app.task;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import app.download2.DownloadConfig;
import app.entity.DefaultDownloadDBController;
import app.entity.DownloadTask;
import app.entity.SubTask;
import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import portal.PortalServer;

/** A download whose segments end before the controller has recorded them still ends finished, not "downloading". */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DownloadControllerTest {
    private PortalServer server;
    private Context context;
    private DefaultDownloadDBController db;

    @Before
    public void setUp() throws Exception {
        // Started directly here, with no app and no sign-in, only to serve the poster file.
        server = PortalServer.start(0);
        context = RuntimeEnvironment.getApplication();
        db = new DefaultDownloadDBController(context, new DownloadConfig());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Runs each segment at once on the caller's thread: the quickest a segment can end. */
    private static final class AtOnce extends AbstractExecutorService {
        /**
         * Running each segment inline lets it end before the controller has recorded it, which is
         * the timing these tests cover.
         */
        public void execute(Runnable r) { r.run(); }
        public void shutdown() { }
        public List<Runnable> shutdownNow() { return Collections.emptyList(); }
        public boolean isShutdown() { return false; }
        public boolean isTerminated() { return false; }
        /**
         * Reports termination at once, because nothing is ever queued.
         */
        public boolean awaitTermination(long t, TimeUnit u) { return true; }
    }

    @Test
    public void quickSegmentsEndFinished() throws Exception {
        DownloadTask task = task("quick");

        resume(task);

        assertEquals(task.getTotalBytes(), task.getDownloadedBytes());
        // The status must be 5 straight after resume, whatever the segment timing.
        assertEquals(5, task.getStatus());
    }

    @Test
    public void resumedSavedSegmentsEndFinished() throws Exception {
        DownloadTask task = task("saved");
        // The first resume fills in the total size and the segment list that the second run
        // reuses.
        resume(task);
        // Paused before any segment got bytes: the size and the segment list are kept.
        for (SubTask subTask : task.getSubTasks()) {
            subTask.setDownloadedBytes(0);
        }
        // Status 1 puts the task back in the same state that task() creates, so resume starts it
        // again.
        task.setStatus(1);

        resume(task);

        assertEquals(task.getTotalBytes(), task.getDownloadedBytes());
        assertEquals(5, task.getStatus());
    }

    /** A waiting download of the stand-in's poster file. */
    private DownloadTask task(String name) {
        // Each name gets its own file under the cache directory's dl folder, so the two tests
        // never share a target.
        DownloadTask task = new DownloadTask(name, "http://" + server.getHost() + "/files/poster/1.png", name + ".bin",
                new File(context.getCacheDir(), "dl/" + name + ".bin").getPath());
        task.setStatus(1);
        return task;
    }

    private void resume(DownloadTask task) {
        // A new controller for each call, sharing the test's database controller; the assertions
        // follow resume with no waiting, which relies on AtOnce.
        new DownloadController(new AtOnce(), new MainThreadDispatcher(db), task, new DownloadConfig(), null).resume();
    }
}
