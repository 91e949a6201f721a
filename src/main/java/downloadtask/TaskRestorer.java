/*
 * Keeps one DownloadTask per tag in ContainerPool's item map: restore reuses, or creates and
 * registers, a task for each stored record in list order, and refresh prunes the map to the tags
 * DownloadCenter still stores.
 */
package downloadtask;

import com.lzy.okgo.model.Progress;

import java.util.ArrayList;
import java.util.List;

import app.container.ContainerPool;
import app.download.DownloadTask;
import downloadstore.DownloadCenter;

/**
 * Turns stored download records back into tasks, reusing the task already held for a tag.
 */
public final class TaskRestorer {
    private TaskRestorer() {
    }

    public static ArrayList<DownloadTask> restore(List<Progress> list) {
        ArrayList<DownloadTask> tasks = new ArrayList<>();
        for (Progress progress : list) {
            DownloadTask task = ContainerPool.getInstance().getItems().get(progress.tag);
            if (task == null) {
                task = new DownloadTask(progress);
                // Registering the new task means a later restore of the same tag returns this same
                // object.
                ContainerPool.getInstance().getItems().put(progress.tag, task);
            }
            tasks.add(task);
        }
        return tasks;
    }

    /** Drops the held tasks whose records were deleted. */
    public static void refresh() {
        DownloadCenter center = DownloadCenter.getInstanceOrNull();
        if (center == null) {
            // No centre means no storage, so every held task is dropped.
            ContainerPool.getInstance().getItems().clear();
            return;
        }
        List<String> tags = new ArrayList<>();
        for (Progress progress : center.getAll()) {
            tags.add(progress.tag);
        }
        // Removing keys through the key-set view removes their map entries too.
        ContainerPool.getInstance().getItems().keySet().retainAll(tags);
    }
}
