/*
 * Covers the app's download engine on two paths against a PortalServer on a free port.
 * DownloadManager.onTaskAdded runs a full download. A DownloadController built by hand runs a
 * request that the server answers with 404. Each task's listener appends event names to one shared
 * StringBuilder. waitFor polls that buffer and idles the main looper between polls, so callbacks
 * posted to the main thread can run. Afterwards the test reads the outcome back through
 * DefaultDownloadDBController.
 */
package app.download.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import app.download2.DownloadConfig;
import app.entity.DefaultDownloadDBController;
import app.entity.DownloadTask;
import app.exception.AppException;
import app.task.DownloadController;
import app.task.MainThreadDispatcher;
import java.io.File;
import java.util.concurrent.Executors;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import portal.PortalServer;

/** The app's download engine fetches a file from the server into place and records how it ended. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DownloadManagerTest {
    private PortalServer server;
    private Context context;
    private final StringBuilder events = new StringBuilder();
    private AppException error;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server pick a free port, and getHost then supplies the host and port for
        // the URLs.
        server = PortalServer.start(0);
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The id is used as the task id, the file name and the database key. The file goes to
     * cache/dl/<id>.bin.
     */
    private DownloadTask task(String id, String path) {
        DownloadTask task = new DownloadTask(id, "http://" + server.getHost() + path, id + ".bin",
                new File(context.getCacheDir(), "dl/" + id + ".bin").getPath());
        task.setListener(new DownloadTask.Listener() {
            public void onStart() { events.append("start "); }
            public void onProgress(long downloadedBytes, long totalBytes) { }
            public void onPause() { events.append("pause "); }
            public void onStop() { events.append("stop "); }
            public void onFinish() { events.append("finish "); }
            // The exception is kept so the test can read its sub-code.
            public void onError(AppException e) { error = e; events.append("error "); }
            public void onCancel() { events.append("cancel "); }
        });
        return task;
    }

    private void waitFor(String event) throws InterruptedException {
        // The wait is capped at 15 seconds. On timeout waitFor returns silently, and the asserts
        // that follow report the failure.
        long end = System.currentTimeMillis() + 15000;
        while (!events.toString().contains(event) && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void downloadsFileAndRecordsItFinished() throws Exception {
        DownloadTask task = task("poster1", "/files/poster/1.png");
        // The same download is then checked three ways: the event order, the file on disk and the
        // stored row.
        DownloadManager.getInstance(context, null).onTaskAdded(task);
        waitFor("finish");

        assertTrue(events.toString(), events.toString().startsWith("start ") && events.toString().contains("finish"));
        File file = new File(task.getFilePath());
        assertTrue(task.getTotalBytes() > 0);
        // The size reported by the task must equal the bytes written to the file.
        assertEquals(task.getTotalBytes(), file.length());
        DownloadTask stored = new DefaultDownloadDBController(context, new DownloadConfig()).queryTask("poster1");
        // A fresh controller reads back the stored row. Its status and downloaded byte count must
        // agree with the finished file.
        assertEquals(5, stored.getStatus());
        assertEquals(file.length(), stored.getDownloadedBytes());
    }

    @Test
    public void missingFileEndsInErrorThatIsStored() throws Exception {
        DefaultDownloadDBController db = new DefaultDownloadDBController(context, new DownloadConfig());
        DownloadTask task = task("missing", "/files/none/missing.bin");
        // The task is given status 1 before resume is called on the hand-built controller.
        task.setStatus(1);
        // The controller gets its own single-thread executor, and its dispatcher gets the same db
        // that the test reads back afterwards.
        new DownloadController(Executors.newSingleThreadExecutor(), new MainThreadDispatcher(db), task, new DownloadConfig(), null).resume();
        waitFor("error");

        assertNotNull(error);
        // The server's 404 reaches the listener as the exception's sub-code, and the stored status
        // is 6, not the 5 of the successful download.
        assertEquals(404, error.getSubCode());
        assertEquals(6, db.queryTask("missing").getStatus());
    }
}
