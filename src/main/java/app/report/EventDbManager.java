/*
 * One instance, reachable through Companion, INSTANCE and getInstance, needs init before it stores
 * anything. init opens the database. saveEvent, recordEvent and recordSession add rows only while
 * init's enabled flag is set and the database is open. upload records the event host and device
 * values and queues send on TaskRunner. send posts every stored row with the device values,
 * session id and user id, and deletes the rows once a host accepts them. The device map is guarded
 * by its own lock, and getDevice hands out copies.
 */
package app.report;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.galrirel.bean.DomainInfo;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.norvanex.db.EventDbModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

import app.user.CommonParams;
import app.user.ContextHolder;
import app.util.TaskRunner;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.xutils.DbManager;
import org.xutils.common.util.KeyValue;
import org.xutils.db.sqlite.SqlInfo;
import org.xutils.ex.DbException;
import org.xutils.x;

/**
 * Stores the app's usage events (EventDbModel rows) in the database that init names, and uploads
 * them with the device and user they belong to to the event host (TDC) that upload names; rows the
 * host took are deleted. Screens register while they are in the background.
 */
public final class EventDbManager {
    public static final Companion Companion = new Companion();
    public static final Companion INSTANCE = Companion;
    private static final EventDbManager instance = new EventDbManager();

    public static final class Companion {
        private Companion() {
        }

        public final EventDbManager getInstance() {
            return instance;
        }

        public final EventDbManager get() {
            return instance;
        }
    }

    private Context context;
    /**
     * Fixed by init; gates both saving and what start reports.
     */
    private boolean enabled;
    private boolean started;
    private CommonParams commonParams;
    private ContextHolder contextHolder;
    private DomainInfo host;
    private String sessionId = "";
    private String userId = "";
    /**
     * Insertion-ordered, so the JSON body lists device values in the order they were first put.
     */
    private final Map<String, String> device = new LinkedHashMap<>();
    private DbManager db;
    private final Gson gson = new Gson();
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS).readTimeout(15, TimeUnit.SECONDS).build();
    /**
     * Weakly held: a screen no longer referenced elsewhere drops out of the set once collected,
     * without unregister.
     */
    private final Set<Object> registered = Collections.newSetFromMap(new WeakHashMap<>());

    private EventDbManager() {
    }

    public static EventDbManager getInstance() {
        return instance;
    }

    public final void init(Context context, boolean enabled, String dbName, Object listener, CommonParams params, ContextHolder holder) {
        // Only the application context is kept, not the caller's.
        this.context = context.getApplicationContext();
        this.enabled = enabled;
        this.commonParams = params;
        this.contextHolder = holder;
        try {
            // Database version 1 under the given name; if opening fails, db stays null, saves are
            // skipped and getEvents returns an empty list.
            db = x.getDb(new DbManager.DaoConfig().setDbName(dbName).setDbVersion(1));
        } catch (DbException e) {
            Log.w("EventDbManager", "event db", e);
        }
    }

    public static void init$default(EventDbManager manager, Context context, boolean enabled, String dbName, Object listener,
                                    CommonParams params, ContextHolder holder, int mask, Object marker) {
        // Mask bits count parameters from 0: bit 4 is dbName, the third, replaced by event.db, and
        // bit 8 is listener, the fourth, replaced by null.
        manager.init(context, enabled, (mask & 4) != 0 ? "event.db" : dbName, (mask & 8) != 0 ? null : listener, params, holder);
    }

    public final void start() {
        // started copies enabled at the time of the call, so a manager set up as disabled never
        // reports started.
        started = enabled;
    }

    public final boolean isStarted() {
        return started;
    }

    /** Names the event host and the device the collected events come from. */
    public final void upload(boolean force, DomainInfo eventHost, String packageName, int versionCode, String systemVersion,
                             String mac, String reserve1, String rankCode, String extra, String userName, boolean realtime) {
        host = eventHost;
        // Values from the common params go in first, so the fixed keys below replace any of the
        // same name.
        synchronized (device) {
            if (commonParams != null) {
                device.putAll(commonParams.get());
            }
            device.put("packageName", packageName);
            device.put("versionCode", String.valueOf(versionCode));
            device.put("systemVersion", systemVersion);
            device.put("mac", mac);
            device.put("reserve1", reserve1);
            device.put("rankCode", rankCode);
            device.put("extra", extra);
            device.put("userName", userName);
        }
        // send runs through TaskRunner instead of on the calling thread, and reads the host
        // written above.
        TaskRunner.run("event upload", this::send, false);
    }

    /** Posts the stored events to the event host (its first host, then its second) and deletes the rows it took. */
    private void send() {
        // Reads host once, so a later upload changing it does not switch hosts mid-send.
        DomainInfo target = host;
        List<EventDbModel> rows = getEvents();
        // Nothing is posted without a host or with no stored rows.
        if (target == null || rows.isEmpty()) {
            return;
        }
        JsonObject body = new JsonObject();
        getDevice().forEach(body::addProperty);
        // Added after the device values, so these two replace any device entry of the same name.
        body.addProperty("sessionId", sessionId);
        body.addProperty("userId", userId);
        body.add("events", gson.toJsonTree(rows));
        RequestBody content = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString());
        // First host, then second; empty names are skipped and the loop stops at the first host
        // that answers with a 2xx code.
        for (String name : new String[]{target.getFirst(), target.getSecond()}) {
            if (TextUtils.isEmpty(name)) {
                continue;
            }
            Request request = new Request.Builder().url("http://" + name + "/tdc/v1/events").post(content).build();
            try (Response response = client.newCall(request).execute()) {
                if (response.isSuccessful()) {
                    // Rows are ordered by id, so the last has the highest id sent: with rows 3, 4
                    // and 7 sent, ids up to 7 are deleted, and an event saved as 8 during the
                    // upload stays for the next one.
                    SqlInfo taken = new SqlInfo("DELETE FROM event WHERE id <= ?");
                    taken.addBindArg(new KeyValue("id", rows.get(rows.size() - 1).id));
                    db.execNonQuery(taken);
                    // If both hosts fail, with a non-2xx answer or an exception, every row stays
                    // for the next upload.
                    return;
                }
            } catch (Exception e) {
                Log.w("EventDbManager", "event upload to " + name, e);
            }
        }
    }

    public static void upload$default(EventDbManager manager, boolean force, DomainInfo eventHost, String packageName, int versionCode,
                                      String systemVersion, String mac, String reserve1, String rankCode, String extra,
                                      String userName, boolean realtime, int mask, Object marker) {
        // realtime is parameter index 10, so its bit is 2 to the 10th, 1024, and a set bit means
        // false.
        manager.upload(force, eventHost, packageName, versionCode, systemVersion, mac, reserve1, rankCode, extra, userName,
                (mask & 1024) != 0 ? false : realtime);
    }

    public final DomainInfo getHost() {
        return host;
    }

    public final Map<String, String> getDevice() {
        synchronized (device) {
            // A copy taken under the lock, so callers and send can iterate it while upload writes.
            return new LinkedHashMap<>(device);
        }
    }

    public final void syncUser(String userId, String extra) {
        this.userId = userId == null ? "" : userId;
    }

    public static void syncUser$default(EventDbManager manager, String userId, String extra, int mask, Object marker) {
        // Bit 2 is the second parameter, extra, which then becomes empty.
        manager.syncUser(userId, (mask & 2) != 0 ? "" : extra);
    }

    public final void setSessionId(String sessionId) {
        this.sessionId = sessionId == null ? "" : sessionId;
    }

    public final void recordSession(String sessionId) {
        // The session id is set first, so the next send carries it; the stored row holds only the
        // event name and time.
        setSessionId(sessionId);
        recordEvent("session");
    }

    public final void recordEvent(String event) {
        EventDbModel model = new EventDbModel();
        model.eventId = event;
        model.startTime = System.currentTimeMillis();
        // A point event: start and end are the same moment in milliseconds.
        model.endTime = model.startTime;
        saveEvent(model);
    }

    /** Stores one event (EventManager hands on the reporters' events). */
    public final void saveEvent(EventDbModel model) {
        // Dropped without notice while disabled or before init has opened the database; a failed
        // save is logged and the event is lost.
        if (enabled && db != null) {
            try {
                db.save(model);
            } catch (DbException e) {
                Log.w("EventDbManager", "event not stored", e);
            }
        }
    }

    /** The stored events, oldest first. */
    public final List<EventDbModel> getEvents() {
        if (db == null) {
            return new ArrayList<>();
        }
        try {
            // Ascending id, the order send relies on when it deletes up to the last row's id; a
            // null result or a database error both give an empty list.
            List<EventDbModel> rows = db.selector(EventDbModel.class).orderBy("id").findAll();
            return rows != null ? rows : new ArrayList<>();
        } catch (DbException e) {
            return new ArrayList<>();
        }
    }

    public final void register(Object screen) {
        registered.add(screen);
    }

    public final void unregister(Object screen) {
        registered.remove(screen);
    }

    /** Lets go of the screens registered so far. */
    public final void release() {
        // Empties the set without calling anything on the screens.
        registered.clear();
    }
}
