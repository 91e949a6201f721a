/*
 * Keeps a single download manager that holds the task list loaded from a DownloadDao and runs
 * tasks through DownloadController objects on a shared fixed thread pool. startTask either starts
 * a task and records its controller in runningTasks, or marks it status 3 when runningTasks
 * already holds config.getMaxRetry() entries. onComplete frees that slot, deletes the task's
 * subtasks from the DAO and starts the first status-3 task in list order. Each status change is
 * reported through the MainThreadDispatcher. beforeStart and afterStart are separate hooks around
 * device downloads: one prepares a storage folder, the other saves task progress to
 * DownloadCenter.
 */
package app.download.manager;

import android.content.Context;

import app.download2.DownloadConfig;
import app.task.DownloadController;
import app.task.MainThreadDispatcher;
import app.task.TaskListener;

import app.entity.DefaultDownloadDBController;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import service.DownloadService;
import dao.DownloadDao;
import app.entity.DownloadTask;
import app.entity.SubTask;

import app.container.ContainerPool;
import app.data.DbHelper;
import com.lzy.okgo.OkGo;
import downloadstore.DownloadCenter;
import java.io.File;

/**
 * Queues download tasks and runs at most the configured number of them at the same time.
 */
public final class DownloadManager implements DownloadService, DownloadController.CompletionListener {

    /**
     * Set once by getInstance(Context, DownloadConfig) under the class lock; later calls return it
     * and ignore their arguments.
     */
    private static DownloadManager INSTANCE;

    private final ExecutorService executor;

    private final DownloadConfig config;

    private final DownloadDao dbController;

    private final TaskListener dispatcher;

    private final List<DownloadTask> tasks;

    /**
     * Controllers of started tasks keyed by task id; its size is the number of occupied slots
     * checked in startTask.
     */
    private final ConcurrentHashMap<String, DownloadController> runningTasks;

    /**
     * True only for an unfinished task whose id has a controller; a finished task counts as not
     * downloading even while still registered.
     */
    private boolean isDownloading(DownloadTask task) {
        return !task.isFinished() && runningTasks.containsKey(task.getId());
    }

    private DownloadManager(Context context, DownloadConfig config) {
        if (config == null) {
            this.config = new DownloadConfig();
        } else {
            this.config = config;
        }
        // Without a DAO in the config, a DefaultDownloadDBController is built from the context and
        // the resolved config.
        if (this.config.getDbHelper() == null) {
            dbController = new DefaultDownloadDBController(context, this.config);
        } else {
            dbController = this.config.getDbHelper();
        }
        // loadTasks is called twice; a null result gives an empty list, so tasks is never null.
        if (dbController.loadTasks() == null){
            tasks = new ArrayList<>();
        } else {
            tasks = dbController.loadTasks();
        }
        runningTasks = new ConcurrentHashMap<>();
        dbController.init();
        // The pool size and the running-task limit in startTask both come from getMaxRetry, so
        // each running controller can have its own thread; for example, a value of 3 gives three
        // threads, and a fourth task waits with status 3.
        executor = Executors.newFixedThreadPool(this.config.getMaxRetry());
        dispatcher = new MainThreadDispatcher(dbController);
    }

    public static DownloadService getInstance(Context context, DownloadConfig config){
        synchronized (DownloadManager.class) {
            if (INSTANCE == null) {
                INSTANCE = new DownloadManager(context, config);
            }
        }
        return INSTANCE;
    }


    /** AppWrapper.initAfterLaunch: creates the shared download service once the app has launched. */
    public static void init(Context context) {
        // Goes through DownloadManagerHolder, which also keeps the created service in its own
        // static field.
        DownloadManagerHolder.getManager(context.getApplicationContext());
    }

    /** The shared manager; made with the running application's context if init has not run yet. */
    public static DownloadManager getInstance() {
        // Uses OkGo's stored context and a null config, so the defaults apply if this is the first
        // creation.
        getInstance(OkGo.getInstance().getContext(), null);
        return INSTANCE;
    }

    /** Before a device download (app.download.DownloadTask) starts: prepares its folder on the mounted device. */
    public void beforeStart() {
        String root = DbHelper.getStorageRoot();
        if (root != null) {
            // The mkdirs result is ignored, and an existing folder is left as it is.
            new File(root, "SampleMedia").mkdirs();
        }
    }

    /** After a device download starts: saves the states of all known device tasks. */
    public void afterStart() {
        // Returns quietly when no DownloadCenter exists yet; otherwise the progress of each task
        // in the ContainerPool is written through replace.
        DownloadCenter center = DownloadCenter.getInstanceOrNull();
        if (center == null) {
            return;
        }
        for (app.download.DownloadTask task : ContainerPool.getInstance().getItems().values()) {
            center.replace(task.progress);
        }
    }

    private void startTask(DownloadTask task) {
        // With the limit reached, the task is only marked status 3 and reported; startNextWaiting
        // picks it up after a later completion.
        if (runningTasks.size() >= config.getMaxRetry()) {
            task.setStatus(3);
            dispatcher.dispatch(task);
        } else {
            DownloadController controller;
            controller = new DownloadController(executor, dispatcher, task, config, this);
            // The controller is registered before resume, so its slot counts as taken from the
            // moment the task runs.
            runningTasks.put(task.getId(), controller);
            // The retry count goes up on each actual start, not when the task is queued.
            task.setRetryCount(task.getRetryCount()+1);
            task.setStatus(1);
            dispatcher.dispatch(task);
            controller.resume();
        }
    }

    /**
     * Starts only the first status-3 task in list order, which fills the one slot a completion has
     * just freed.
     */
    private void startNextWaiting() {
        for (DownloadTask t : tasks) {
            if (t.getStatus() == 3) {
                startTask(t);
                break;
            }
        }
    }

    @Override
    public void onComplete(DownloadTask task) {
        // The slot and the list entry are freed before startNextWaiting runs, so the freed slot is
        // available to the next task.
        runningTasks.remove(task.getId());
        tasks.remove(task);
        List<SubTask> subTasks;
        subTasks = task.getSubTasks();
        if(subTasks != null && subTasks.size() > 0){
            for(SubTask subTask: subTasks){
                dbController.deleteSubTask(subTask);
            }
        }

        startNextWaiting();
    }

    @Override
    public void onTaskAdded(DownloadTask task) {
        // A task that is already running is added again only when its status is 6; any other
        // repeat add is ignored. Every other task is appended and then started or queued.
        if(isDownloading(task)) {
            if (task.getStatus() == 6) {
                tasks.add(task);
                startTask(task);
            }
        } else {
            tasks.add(task);
            startTask(task);
        }
    }

    @Override
    public void onTaskDeleted(DownloadTask task) {
        // Status 7 is set, the controller entry is dropped and the change is saved before
        // listeners are told.
        task.setStatus(7);
        runningTasks.remove(task.getId());
        tasks.remove(task);
        dbController.updateTask(task);
        dispatcher.dispatch(task);
    }

    @Override
    public DownloadTask findTask(String taskId) {
        // Searches the in-memory list first and falls back to queryTask, so tasks removed after
        // completion or deletion are still looked up in the DAO.
        DownloadTask task = null;
        for (DownloadTask t : tasks) {
            if (t.getId().equals(taskId)) {
                task = t;
                break;
            }
        }
        if (task == null) {
            task = dbController.queryTask(taskId);
        }
        return task;
    }

}
