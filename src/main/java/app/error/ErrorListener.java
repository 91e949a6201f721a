/*
 * Callback that receives each error message reported through ErrorReporter.
 */
package app.error;

import errorinfo.Message2;

public interface ErrorListener {
    void onError(Message2 msg);
}
