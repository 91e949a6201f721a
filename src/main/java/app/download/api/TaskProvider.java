/*
 * Describes a named source that supplies task info as a DataResult and passes result URLs to the
 * listener set through setListener.
 */
package app.download.api;

import app.data.DataResult;

public interface TaskProvider {
    String getName();

    DataResult getTaskInfo();

    interface ResultListener {
        void onResult(String url);
    }
    void setListener(ResultListener listener);
}
