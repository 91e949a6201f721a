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

    @After
    public void tearDown() {
        server.stop();
    }

    /** Runs each segment at once on the caller's thread: the quickest a segment can end. */
    private static final class AtOnce extends AbstractExecutorService {
        public void execute(Runnable r) { r.run(); }
        public void shutdown() { }
        public List<Runnable> shutdownNow() { return Collections.emptyList(); }
        public boolean isShutdown() { return false; }
        public boolean isTerminated() { return false; }
        public boolean awaitTermination(long t, TimeUnit u) { return true; }
    }

    @Test
    public void quickSegmentsEndFinished() throws Exception {
        server = PortalServer.start(0);
        Context context = RuntimeEnvironment.getApplication();
        DefaultDownloadDBController db = new DefaultDownloadDBController(context, new DownloadConfig());
        DownloadTask task = new DownloadTask("quick", "http://" + server.getHost() + "/files/poster/1.png", "quick.bin",
                new File(context.getCacheDir(), "dl/quick.bin").getPath());
        task.setStatus(1);

        new DownloadController(new AtOnce(), new MainThreadDispatcher(db), task, new DownloadConfig(), null).resume();

        assertEquals(task.getTotalBytes(), task.getDownloadedBytes());
        assertEquals(5, task.getStatus());
    }

    @Test
    public void resumedSavedSegmentsEndFinished() throws Exception {
        server = PortalServer.start(0);
        Context context = RuntimeEnvironment.getApplication();
        DefaultDownloadDBController db = new DefaultDownloadDBController(context, new DownloadConfig());
        DownloadTask task = new DownloadTask("saved", "http://" + server.getHost() + "/files/poster/1.png", "saved.bin",
                new File(context.getCacheDir(), "dl/saved.bin").getPath());
        task.setStatus(1);
        new DownloadController(new AtOnce(), new MainThreadDispatcher(db), task, new DownloadConfig(), null).resume();
        // Paused before any segment got bytes: the size and the segment list are kept.
        for (SubTask subTask : task.getSubTasks()) {
            subTask.setDownloadedBytes(0);
        }
        task.setStatus(1);

        new DownloadController(new AtOnce(), new MainThreadDispatcher(db), task, new DownloadConfig(), null).resume();

        assertEquals(task.getTotalBytes(), task.getDownloadedBytes());
        assertEquals(5, task.getStatus());
    }
}
