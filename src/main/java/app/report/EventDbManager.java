package app.report;

import android.content.Context;

import com.galrirel.bean.DomainInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import app.user.CommonParams;
import app.user.ContextHolder;

/**
 * Collects the app's usage events with the device and user they belong to, for the event host
 * (TDC) that upload names. Screens register while they are in the background.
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
    private boolean enabled;
    private boolean started;
    private CommonParams commonParams;
    private ContextHolder contextHolder;
    private DomainInfo host;
    private String sessionId = "";
    private String userId = "";
    private final Map<String, String> device = new LinkedHashMap<>();
    private final List<String> events = Collections.synchronizedList(new ArrayList<>());
    private final Set<Object> registered = Collections.newSetFromMap(new WeakHashMap<>());

    private EventDbManager() {
    }

    public static EventDbManager getInstance() {
        return instance;
    }

    public final void init(Context context, boolean enabled, String dbName, Object listener, CommonParams params, ContextHolder holder) {
        this.context = context.getApplicationContext();
        this.enabled = enabled;
        this.commonParams = params;
        this.contextHolder = holder;
    }

    public static void init$default(EventDbManager manager, Context context, boolean enabled, String dbName, Object listener,
                                    CommonParams params, ContextHolder holder, int mask, Object marker) {
        manager.init(context, enabled, (mask & 4) != 0 ? "event.db" : dbName, (mask & 8) != 0 ? null : listener, params, holder);
    }

    public final void start() {
        started = enabled;
    }

    public final boolean isStarted() {
        return started;
    }

    /** Names the event host and the device the collected events come from. */
    public final void upload(boolean force, DomainInfo eventHost, String packageName, int versionCode, String systemVersion,
                             String mac, String reserve1, String rankCode, String extra, String userName, boolean realtime) {
        host = eventHost;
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
    }

    public static void upload$default(EventDbManager manager, boolean force, DomainInfo eventHost, String packageName, int versionCode,
                                      String systemVersion, String mac, String reserve1, String rankCode, String extra,
                                      String userName, boolean realtime, int mask, Object marker) {
        manager.upload(force, eventHost, packageName, versionCode, systemVersion, mac, reserve1, rankCode, extra, userName,
                (mask & 1024) != 0 ? false : realtime);
    }

    public final DomainInfo getHost() {
        return host;
    }

    public final Map<String, String> getDevice() {
        synchronized (device) {
            return new LinkedHashMap<>(device);
        }
    }

    public final void syncUser(String userId, String extra) {
        this.userId = userId == null ? "" : userId;
    }

    public static void syncUser$default(EventDbManager manager, String userId, String extra, int mask, Object marker) {
        manager.syncUser(userId, (mask & 2) != 0 ? "" : extra);
    }

    public final void setSessionId(String sessionId) {
        this.sessionId = sessionId == null ? "" : sessionId;
    }

    public final void recordSession(String sessionId) {
        setSessionId(sessionId);
        recordEvent("session");
    }

    public final void recordEvent(String event) {
        if (enabled) {
            events.add(sessionId + "|" + userId + "|" + event);
        }
    }

    public final List<String> getEvents() {
        return new ArrayList<>(events);
    }

    public final void register(Object screen) {
        registered.add(screen);
    }

    public final void unregister(Object screen) {
        registered.remove(screen);
    }

    /** Lets go of the screens registered so far. */
    public final void release() {
        registered.clear();
    }
}
