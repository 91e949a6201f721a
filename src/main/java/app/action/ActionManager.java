/*
 * Routes a navigator's action to the handlers stored under that action in a shared static map, and
 * logs each dispatch together with a stack trace. dispatch and hasHandlers both look up that same
 * map, using the navigator's action string as the key.
 */
package app.action;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import mc.LogUtil;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import router.Router;

public final class ActionManager {
    public static final ActionManager INSTANCE = new ActionManager();
    /**
     * Keyed by action. Each value is a copy-on-write list, so a reader can iterate over it while
     * other threads change it.
     */
    private static final ConcurrentHashMap<Object, CopyOnWriteArrayList<Object>> handlers = new ConcurrentHashMap<>();

    private ActionManager() {
    }

    /**
     * Synchronized on the singleton, so only one dispatch runs at a time.
     */
    public final synchronized void dispatch(Router navigator, Context context) {
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        // A null or empty action ends the dispatch before any logging or lookup. This also keeps a
        // null key away from the map.
        if (TextUtils.isEmpty(navigator.getAction())) {
            return;
        }

        Function0 traceLogger = StackTraceLogger.INSTANCE;
        LogUtil.logWithTrace("ActionManager", "handleAction->" + navigator.describe(), traceLogger);
        List<Object> matched = new ArrayList<>();
        CopyOnWriteArrayList registered = handlers.get(navigator.getAction());
        if (registered != null) {
            // iterate over a snapshot of the registered handlers
            registered = new CopyOnWriteArrayList(registered);
        }

        new Bundle();
        if (registered != null) {
            Iterator iterator = ((Iterable) registered).iterator();
            while (iterator.hasNext()) {
                // (R8 left a synthetic null-check helper here: no handler type survives the build.)
                iterator.next().getClass();
            }
        }

        Iterator iterator = matched.iterator();
        if (iterator.hasNext()) {
            iterator.next().getClass();
            throw null;
        }
    }

    public final boolean hasHandlers(Router navigator) {
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        // Returns true whenever a list is stored under the action, even an empty one. The action
        // must not be null, because ConcurrentHashMap.get rejects a null key.
        return handlers.get(navigator.getAction()) != null;
    }
}
