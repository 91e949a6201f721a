/*
 * Queues named events with a parameter map and turns them into stored event records. postEvent
 * hands the data to a ReportEventTask on the shared TaskExecutor. That task adjusts the times and
 * calls back into buildEventModel on the same singleton, which serializes the parameters with one
 * shared Gson into the body of an EventBodyBean and converts it into an EventDbModel.
 */
package app.report;

import android.text.TextUtils;

import com.norvanex.bean.body.CustomizeBodyBean;
import com.norvanex.bean.body.EventBodyBean;
import com.norvanex.bean.body.KeyValueBean;
import com.norvanex.db.EventDbModel;
import com.google.gson.Gson;

import util.TaskExecutor;

import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventReporter {

    public static final EventReporter instance = new EventReporter();

    private static final String TAG = EventReporter.class.getSimpleName();

    private static final Gson gson = new Gson();

    private EventReporter() {
    }

    /**
     * Post event
     */
    public synchronized void postEvent(String event, HashMap mParams, long startTime, long endTime, boolean notIntactEvent, boolean realtime) {
        // Events with an empty name are dropped here, before any task is created.
        if (event.length() > 0) {
            // The params map is handed over without copying, so the task later adds entries to the
            // caller's own map.
            TaskExecutor.Companion.getInstance().execute(new ReportEventTask(startTime, endTime, event, mParams, notIntactEvent));
        }
    }


    /** Bits 8, 16 and 32 of the mask take the defaults: no end time, a whole event, not realtime. */
    public static void postEventWithDefaults(EventReporter reporter, String event, HashMap params, long startTime, long endTime,
                                             boolean notIntactEvent, boolean realtime, int mask, Object marker) {
        // Example: mask 40 (bits 8 and 32) sends endTime 0, keeps notIntactEvent as given and
        // passes realtime as false.
        reporter.postEvent(event, params, startTime, (mask & 8) != 0 ? 0L : endTime, (mask & 16) == 0 && notIntactEvent,
                (mask & 32) == 0 && realtime);
    }

    /**
     *  Build event db model
     */
    public EventDbModel buildEventModel(String event, HashMap mParams, long startTime, long endTime, boolean notIntactEvent) {

        CustomizeBodyBean mCustomEventBean = new CustomizeBodyBean();

        CopyOnWriteArrayList<KeyValueBean> mCustomKeyValueBean = new CopyOnWriteArrayList<>();
        if (!mParams.isEmpty()) {
            Set<String> keys = mParams.keySet();
            for (String key : keys) {
                // Entries with a null value are skipped, so they never reach the serialized body.
                if (mParams.get(key) != null) {
                    mCustomKeyValueBean.add(new KeyValueBean(key,mParams.get(key)));
                }
            }
        }

        if(!TextUtils.isEmpty(AppContext.instance.getConfig().getUserId())){
            // This pair is appended after the caller's pairs, so a map that already holds uid
            // yields two uid pairs.
            mCustomKeyValueBean.add(new KeyValueBean("uid",AppContext.instance.getConfig().getUserId()));
        }

        if (!mCustomKeyValueBean.isEmpty()) {
            mCustomEventBean.setParameter(mCustomKeyValueBean);
        }


        EventDbModel eventDbModel = new EventDbModel();
        eventDbModel.notIntactEvent = notIntactEvent;

        // The parameter list becomes a JSON string that is carried inside the event body as text.
        String body = gson.toJson(mCustomEventBean);
        EventBodyBean mEventBodyBean = new EventBodyBean(AppContext.instance.getConfig().getAppVer(), AppContext.instance.getConfig().getSysVer(), startTime, event, body, endTime,AppContext.instance.getConfig().getRangerVer());
        return mEventBodyBean.transportEventDbModel(eventDbModel);
    }


}
