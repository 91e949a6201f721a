/*
 * Android LruCache that forwards every entry removal to a replaceable three-argument listener,
 * which starts as DefaultEvictionListener.
 */
package app.cache2;

import android.util.LruCache;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

public final class LruCacheImpl extends LruCache {
    private Function3 evictionListener;

    public LruCacheImpl(int maxSize) {
        super(maxSize);
        this.evictionListener = DefaultEvictionListener.INSTANCE;
    }

    public final void setEvictionListener(Function3 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        this.evictionListener = block;
    }

    @Override 
    protected void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
        super.entryRemoved(evicted, key, oldValue, newValue);
        this.evictionListener.invoke(key, oldValue, newValue);
    }
}
