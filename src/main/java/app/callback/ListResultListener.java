/*
 * Callbacks a presenter drives for the downloading list; only onIndexChanged has a default, an
 * empty body, so implementers may ignore focus changes.
 */
package app.callback;

import java.util.ArrayList;

import app.download.DownloadTask;

/**
 * The downloading list: start shows that no storage device is there, onEmpty that there is no network.
 */
public interface ListResultListener {
    void start();

    void onEmpty();

    void onToggle(boolean loading);

    void onFinish();

    void onList(ArrayList<DownloadTask> tasks);

    /** The focused row of the list changed. */
    default void onIndexChanged(int index) {
    }
}
