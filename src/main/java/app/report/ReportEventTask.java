/*
 * Runs on the executor to finish one posted event. It shifts the local start and end times onto
 * the calibrated clock, adds the configured user name to the parameters, builds the record through
 * EventReporter and saves it with EventManager.
 */
package app.report;

import android.text.TextUtils;

import com.norvanex.db.EventDbModel;

import util.AppUtils;
import util.CalibratedClock;
import util.TaskExecutor;

import java.util.HashMap;

public final class ReportEventTask implements TaskExecutor.Task {

    final long startTime;
    final long endTime;
    final String eventId;
    final HashMap params;
    final boolean notIntactEvent;


    ReportEventTask(long startTime, long endTime, String eventId, HashMap params, boolean notIntactEvent) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.eventId = eventId;
        this.params = params;
        this.notIntactEvent = notIntactEvent;
    }

    @Override
    public void run() {
        // Keeps the event's age: local start 8000, local now 10000 and calibrated now 10500 give
        // 8500.
        long postEventTime = CalibratedClock.instance.now() + (startTime - AppUtils.instance.getLocalTime());
        long endEventTime;
        // An endTime of 0 or less, as set by mask bit 8, makes the end equal the start.
        if (endTime > 0) {
            endEventTime = CalibratedClock.instance.now() + (endTime - AppUtils.instance.getLocalTime());
        } else {
            endEventTime = postEventTime;
        }
        if (!TextUtils.isEmpty(AppContext.instance.getConfig().getUserName())) {
            String userName = AppContext.instance.getConfig().getUserName();
            params.put("uname", userName == null ? "" : userName);
        }

        EventDbModel eventDbModel = EventReporter.instance.buildEventModel(eventId, params, postEventTime, endEventTime, notIntactEvent);
        EventManager.Companion.getInstance().saveEvent(eventDbModel);
    }
}
