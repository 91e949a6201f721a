/*
 * Saves each download task's state and relays it to the task's own listener on the main thread.
 * dispatch stores the task and its subtasks through DownloadDao, then packs the task and its
 * current status into a Message. dispatchError marks the task as errored before taking the same
 * path. Calls made on the main thread are handled at once; calls from other threads are queued to
 * the main looper.
 */
package app.task;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import dao.DownloadDao;
import app.entity.DownloadTask;
import app.entity.SubTask;
import app.exception.AppException;
import java.util.List;

public class MainThreadDispatcher implements TaskListener {
    private final Handler handler;
    private final DownloadDao store;

    public MainThreadDispatcher(DownloadDao store) {
        this.store = store;
        // The handler is bound to the main looper, so listener callbacks run on the UI thread
        // whichever thread dispatched.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                DownloadTask task = (DownloadTask) msg.obj;
                // Status codes: 1 start, 2 progress, 3 pause, 4 stop, 5 finish, 6 error, 7 cancel;
                // any other value notifies nothing.
                // The status as it was when dispatched (arg1): the task may have moved on since.
                switch (msg.arg1) {
                    case 1:
                        // A task without a listener is still saved but notifies no one; every case
                        // checks for this.
                        if (task.getListener() != null) {
                            task.getListener().onStart();
                        }
                        break;
                    case 2:
                        if (task.getListener() != null) {
                            task.getListener().onProgress(task.getDownloadedBytes(), task.getTotalBytes());
                        }
                        break;
                    case 3:
                        if (task.getListener() != null) {
                            task.getListener().onPause();
                        }
                        break;
                    case 4:
                        if (task.getListener() != null) {
                            task.getListener().onStop();
                        }
                        break;
                    case 5:
                        if (task.getListener() != null) {
                            task.getListener().onFinish();
                        }
                        break;
                    case 6:
                        if (task.getListener() != null) {
                            task.getListener().onError(task.getError());
                        }
                        break;
                    case 7:
                        if (task.getListener() != null) {
                            task.getListener().onCancel();
                        }
                }
            }
        };
    }

    @Override
    public void dispatch(DownloadTask task) {
        // cancelled tasks are not persisted
        if (task.getStatus() != 7) {
            store.updateTask(task);
            if (task.getSubTasks() != null) {
                List<SubTask> subTaskList = task.getSubTasks();
                for (SubTask t : subTaskList) {
                    store.updateSubTask(t);
                }
            }
        }

        // The message's what is the URL's hash; the handler reads only arg1 and obj.
        Message msg = handler.obtainMessage(task.getUrl().hashCode());
        msg.obj = task;
        msg.arg1 = task.getStatus();

        // On the main thread the message is handled synchronously, so the callback runs before
        // dispatch returns. From any other thread it is queued and runs later.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            handler.handleMessage(msg);
        } else {
            msg.sendToTarget();
        }
    }

    @Override
    public void dispatchError(DownloadTask task, AppException error) {
        // Error code 7 is dropped without saving or notifying. Any other error sets status 6 and
        // goes through dispatch, which saves the task and calls onError.
        if (error.getCode() == 7) {
            return;
        }

        task.setStatus(6);
        task.setError(error);
        dispatch(task);
    }
}
