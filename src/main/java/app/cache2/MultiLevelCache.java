/*
 * Caches values in three levels keyed by CacheKey. A HashMap keeps values of @PersistentCache
 * classes for the cache's lifetime, a ten-entry LruCacheImpl holds values of other classes, and a
 * WeakHashMap receives whatever the LRU drops. Lookups go persistent, then LRU, then weak, and a
 * weak hit moves back into the LRU. get and put2 touch the levels only while holding the
 * persistentCache monitor. That lock also covers eviction callbacks fired from inside
 * LruCache.put.
 */
package app.cache2;

import kotlin.Unit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MultiLevelCache {
    private final HashMap persistentCache;
    private final LruCacheImpl lruCache;
    private final WeakHashMap weakCache;

    public MultiLevelCache() {
        this.persistentCache = new HashMap();
        // sizeOf is not overridden, so each entry counts as one and at most ten entries stay at
        // this level.
        LruCacheImpl lruCache = new LruCacheImpl(10);
        lruCache.setEvictionListener(new EvictionRecorder());
        this.lruCache = lruCache;
        this.weakCache = new WeakHashMap();
    }

    /**
     * Static accessor through which EvictionRecorder reaches the weak level.
     */
    public static final WeakHashMap getWeakCache(MultiLevelCache instance) {
        return instance.weakCache;
    }

    public final Object get(Class clazz, Object... params) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        Intrinsics.checkNotNullParameter(params, "params");
        // A fresh key is built on every call, so lookups rely on CacheKey equality rather than
        // identity.
        CacheKey key = new CacheKey(clazz, Arrays.copyOf(params, params.length));
        Object value;
        synchronized (this.persistentCache) {
            value = this.persistentCache.get(key);
            if (value == null) {
                value = this.lruCache.get(key);
                if (value == null) {
                    // Uses remove, not get, so a found value leaves the weak level and goes back
                    // into the LRU. That put can in turn push the least recently used LRU entry
                    // down into the weak map.
                    value = this.weakCache.remove(key);
                    if (value != null) {
                        this.lruCache.put(key, value);
                    }
                }
            }
        }
        return value;
    }

    public final Object put2(Class clazz, Object value, Object... params) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        Intrinsics.checkNotNullParameter(params, "params");
        CacheKey key = new CacheKey(clazz, Arrays.copyOf(params, params.length));
        // For persistent classes the first non-null value stored for a key wins. put2(A, v1, 5)
        // stores v1, and a later put2(A, v2, 5) keeps v1 and returns it. A null value with no
        // stored entry stores nothing and returns null.
        if (clazz.isAnnotationPresent(PersistentCache.class)) {
            synchronized (this.persistentCache) {
                if (this.persistentCache.containsKey(key)) {
                    value = this.persistentCache.get(key);
                } else if (value != null) {
                    this.persistentCache.put(key, value);
                }
            }
            return value;
        }
        // A null value is not stored, as at the persistent level; the LRU level refuses nulls.
        if (value != null && !clazz.isAnnotationPresent(NoLruCache.class)) {
            synchronized (this.persistentCache) {
                this.lruCache.put(key, value);
            }
        }
        // For a class marked @NoLruCache and not @PersistentCache nothing is stored, and the
        // passed value comes back unchanged.
        return value;
    }

    // Entries dropped from the LRU level move to the weak level.
    private final class EvictionRecorder extends Lambda implements Function3 {
        EvictionRecorder() {
            super(3);
        }

        /**
         * Ignores newValue. On a replacement the LRU keeps the new value while the old one also
         * lands here, but get reads the LRU first. WeakHashMap holds keys only weakly, so this
         * entry can be cleared by any garbage collection once nothing else references the key.
         */
        public final void record(CacheKey key, Object oldValue, Object newValue) {
            MultiLevelCache.getWeakCache(MultiLevelCache.this).put(key, oldValue);
        }

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            record((CacheKey) obj, obj2, obj3);
            return Unit.INSTANCE;
        }
    }
}
