/*
 * Keeps two in-memory string maps, a small and a large CacheSegment, plus a pending key, and
 * writes changes to storage through a CacheStore on the TaskExecutor. Each write marks its
 * AtomicMarkableReference as dirty and queues a background task. That task clears the mark under
 * the same lock and saves a snapshot, so several quick writes are saved together. create restores
 * both segments and the pending key from storage; the constructor alone starts with empty segments
 * and no key.
 */
package app.cache;

import util.TaskExecutor;
import persistence.Storage;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public class StringCache {

    private final String cacheKey;

    private final CacheStore store;
    private final TaskExecutor executor;
    private final BucketCache smallCache = new BucketCache(false);
    private final BucketCache largeCache = new BucketCache(true);
    /**
     * The reference is the current key and the mark means "not yet saved"; reads and writes of
     * both are done while synchronized on this object.
     */
    private final AtomicMarkableReference pendingKey = new AtomicMarkableReference(null, false);

    public StringCache(String cacheKey, Storage storage, TaskExecutor executor) {
        this.cacheKey = cacheKey;
        this.store = new CacheStore(storage);
        this.executor = executor;
    }

    public static StringCache create(String cacheKey, Storage storage, TaskExecutor executor) {
        CacheStore store = new CacheStore(storage);
        StringCache cache = new StringCache(cacheKey, storage, executor);
        ((CacheSegment) cache.smallCache.cache.getReference()).loadAll(store.loadSegment(cacheKey, false));
        ((CacheSegment) cache.largeCache.cache.getReference()).loadAll(store.loadSegment(cacheKey, true));
        // The mark stays false because the value was just read from storage and needs no save.
        cache.pendingKey.set(store.loadPendingKey(cacheKey), false);
        return cache;
    }

    /**
     * Reads the stored pending key without building a cache.
     */
    public static String computeKey(String cacheKey, Storage storage) {
        CacheStore store = new CacheStore(storage);
        return store.loadPendingKey(cacheKey);
    }

    public Map getSmallEntries() {
        return this.smallCache.getEntries();
    }

    public Map getLargeEntries() {
        return this.largeCache.getEntries();
    }

    public String getPendingKey() {
        return (String) this.pendingKey.getReference();
    }

    /**
     * Returns false when the small segment rejects the entry, and no save is queued in that case.
     */
    public boolean putSmall(String key, String value) {
        return this.smallCache.addEntry(key, value);
    }

    public void requestFlush(String path) {
        boolean scheduled;
        // The truncated value is compared, so two paths that are equal after truncation to the
        // 1024 limit schedule nothing the second time.
        String truncated = CacheSegment.truncate(path, 1024);
        synchronized (this.pendingKey) {
            if (java.util.Objects.equals(truncated, (String) this.pendingKey.getReference())) {
                scheduled = false;
            } else {
                this.pendingKey.set(truncated, true);
                scheduled = true;
            }
        }
        // The task is submitted after the lock is released.
        if (scheduled) {
            this.executor.execute(() -> {
                flush();
                return null;
            });
        }
    }

    /**
     * Takes the key and clears the mark under the lock, then saves outside it; a queued flush that
     * finds the mark already cleared writes nothing.
     */
    private void flush() {
        String newKey;
        boolean dirty = false;
        synchronized (this.pendingKey) {
            if (this.pendingKey.isMarked()) {
                newKey = getPendingKey();
                pendingKey.set(newKey, false);
                dirty = true;
            } else {
                newKey = null;
            }
        }
        if (dirty) {
            this.store.savePending(cacheKey, newKey);
        }
    }

    private class BucketCache {

        private final boolean large;
        final AtomicMarkableReference cache;
        /**
         * Holds the queued save task; the compareAndSet from null allows at most one queued task
         * per bucket at a time.
         */
        private final AtomicReference pendingFlush = new AtomicReference(null);

        public BucketCache(boolean large) {
            this.large = large;
            // Both buckets use a segment built with 64, and with 8192 for the large bucket or 1024
            // for the small one.
            CacheSegment segment = new CacheSegment(64, large ? 8192 : 1024);
            this.cache = new AtomicMarkableReference(segment, false);
        }

        public Map getEntries() {
            return ((CacheSegment) this.cache.getReference()).snapshot();
        }

        public boolean addEntry(String key, String value) {
            CacheSegment segment;
            boolean added;
            synchronized (this) {
                segment = (CacheSegment) this.cache.getReference();
                added = segment.tryAdd(key, value);
                if (added) {
                    // Marked dirty only when the entry was actually added.
                    this.cache.set(segment, true);
                }
            }
            if (!added) {
                return false;
            }
            scheduleFlush();
            return true;
        }

        private void scheduleFlush() {
            Callable<Void> task = () -> {
                // Cleared before saving, so a write that arrives during the save queues a new task
                // and its change is not lost.
                this.pendingFlush.set(null);
                flushToStorage();
                return null;
            };
            if (this.pendingFlush.compareAndSet(null, task)) {
                StringCache.this.executor.execute(task);
            }
        }

        private void flushToStorage() {
            Map snapshot;
            // Taking the snapshot and clearing the mark share addEntry's lock, so any add after
            // the snapshot marks the bucket dirty again.
            synchronized (this) {
                if (this.cache.isMarked()) {
                    CacheSegment segment = (CacheSegment) this.cache.getReference();
                    snapshot = segment.snapshot();
                    this.cache.set((CacheSegment) this.cache.getReference(), false);
                } else {
                    snapshot = null;
                }
            }
            if (snapshot != null) {
                // The storage write runs outside the lock, so adds are not blocked while it runs.
                StringCache.this.store.save(StringCache.this.cacheKey, snapshot, this.large);
            }
        }
    }
}
