/*
 * reportEvent puts the four values under fixed keys in a new map and posts it under the given
 * event name to app.report.EventReporter.instance.
 */
package util;

import java.util.HashMap;

/** A one-off device event (account, version, model, OS) sent through app.report.EventReporter. */
public final class EventReporter {
    public static final EventReporter INSTANCE = new EventReporter();

    private EventReporter() {
    }

    public final void reportEvent(String account, String versionCode, String model, String osVersion, String event) {
        HashMap params = new HashMap();
        params.put("account", account);
        params.put("versionCode", versionCode);
        params.put("model", model);
        params.put("osVersion", osVersion);
        // One timestamp is passed for both time arguments of postEvent.
        long now = System.currentTimeMillis();
        app.report.EventReporter.instance.postEvent(event, params, now, now, false, false);
    }
}
