/*
 * Abstract pair of a user agent and used dates; create always builds the package-private
 * HeartBeatResultValue.
 */
package app.heartbeat;

import java.util.List;

public abstract class HeartBeatResult {
    public static HeartBeatResult create(String userAgent, List usedDates) {
        return new HeartBeatResultValue(userAgent, usedDates);
    }

    public abstract List getUsedDates();

    public abstract String getUserAgent();
}
