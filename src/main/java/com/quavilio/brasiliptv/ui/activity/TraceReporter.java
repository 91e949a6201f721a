/*
 * A network report callback given to DomainManager.init. It forwards each request's timing, URI,
 * domain, response code and success flag to ReportLogger, together with the user's raw token.
 */
package com.quavilio.brasiliptv.ui.activity;

import android.os.SystemClock;

import app.network.ReportCallback;
import app.report.ReportLogger;
import app.user.UserSession;

public final class TraceReporter implements ReportCallback {
    @Override
    public void report(long startTime, long endTime, String uri, String domain, int responseCode, boolean isSuccess) {
        // The end time logged is the elapsedRealtime() reading taken when this runs; the endTime
        // parameter is not passed on.
        ReportLogger.log$default(
                ReportLogger.INSTANCE,
                startTime,
                SystemClock.elapsedRealtime(),
                uri,
                domain,
                responseCode,
                UserSession.INSTANCE.getTokenRaw(),
                null,
                isSuccess,
                64, null
        );
    }

    TraceReporter() {
    }
}
