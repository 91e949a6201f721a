/*
 * Forwards every error message it receives to the shared analytics reporter as a fixup-exception
 * report.
 */
package listener;

import app.error.ErrorListener;
import app.ui.AnalyticsReporter2;
import errorinfo.Message2;

public class EventListenerImpl implements ErrorListener {

    @Override
    public void onError(Message2 message2) {
        AnalyticsReporter2.INSTANCE.reportFixupException(message2);
    }
}
