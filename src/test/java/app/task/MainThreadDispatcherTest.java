/*
 * Checks that MainThreadDispatcher delivers each callback for the status the task had when
 * dispatch was called, not the status it has when the main looper later runs. The worker changes
 * the status between two dispatch calls, from 2 to 5, before anything runs on the main thread. The
 * expected "progress finish " shows that status 2 yields onProgress and status 5 yields onFinish,
 * each exactly once. The DAO is a dynamic proxy, so persistence calls have no observable effect.
 */
package app.task;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.entity.DownloadTask;
import app.exception.AppException;
import dao.DownloadDao;

/** Downloads (job 32): callbacks posted from a worker report the status each was sent with, so a task finishes once. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MainThreadDispatcherTest {

    @Test
    public void progressDeliveredAfterFinishIsStillProgress() throws Exception {
        // Every call on this proxy returns null, so this holds only while the dispatcher calls DAO
        // methods that return void or an object; a primitive return would throw on unboxing.
        DownloadDao store = (DownloadDao) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{DownloadDao.class}, (p, m, a) -> null);
        MainThreadDispatcher dispatcher = new MainThreadDispatcher(store);
        StringBuilder events = new StringBuilder();
        DownloadTask task = new DownloadTask("t1", "http://127.0.0.1/a.bin", "a.bin", "/tmp/a.bin");
        task.setListener(new DownloadTask.Listener() {
            public void onStart() { events.append("start "); }
            public void onProgress(long downloadedBytes, long totalBytes) { events.append("progress "); }
            public void onPause() { }
            public void onStop() { }
            public void onFinish() { events.append("finish "); }
            public void onError(AppException e) { }
            public void onCancel() { }
        });
        Thread worker = new Thread(() -> {
            task.setStatus(2);
            dispatcher.dispatch(task);
            task.setStatus(5);
            dispatcher.dispatch(task);
        });
        worker.start();
        // The join makes both dispatches finish first, so both callbacks are queued and the task's
        // status is already 5 when they run.
        worker.join();
        // Runs the queued callbacks on the main thread; without it events would stay empty.
        ShadowLooper.idleMainLooper();
        assertEquals("progress finish ", events.toString());
    }
}
