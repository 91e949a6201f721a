/*
 * Keeps events in a shared LRU cache of capacity 30, built at class load and keyed by an
 * increasing counter; PutAction, set as the cache's eviction listener, copies the key and event it
 * receives into the registry map.
 */
package app.event;

import java.util.WeakHashMap;

import app.cache2.LruCacheImpl;

import kotlin.jvm.internal.Intrinsics;

public abstract class EventBus {

    private static long counter = 0;
    private static int capacity = 30;

    private static final LruCacheImpl cache;
    private static final WeakHashMap registry;

    static {
        LruCacheImpl lruCache = new LruCacheImpl(capacity);
        lruCache.setEvictionListener(PutAction.INSTANCE);
        cache = lruCache;
        registry = new WeakHashMap();
    }


    public static final WeakHashMap getRegistry() {
        return registry;
    }


    /**
     * Synchronized on the class, so concurrent callers get distinct keys "0", "1", "2" in call
     * order.
     */
    public static final synchronized Event putEvent(Event event) {
        Intrinsics.checkNotNullParameter(event, "event");
        long counter = EventBus.counter;
        EventBus.counter = counter + 1;
        return (Event) cache.put(String.valueOf(counter), event);
    }
}
