/*
 * Four callbacks for the finished list; onItems takes an untyped list of items.
 */
package app.callback;

import java.util.List;

/**
 * The finished list: start shows that no storage device is there, onItems the playable files.
 */
public interface ResultListener {
    void start();

    void onToggle(boolean loading);

    void onFinish();

    void onItems(List<?> items);
}
