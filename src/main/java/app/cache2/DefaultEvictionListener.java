/*
 * No-op three-argument callback. LruCacheImpl uses it as its starting eviction listener, so
 * entryRemoved can always invoke a listener without a null check.
 */
package app.cache2;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

final class DefaultEvictionListener extends Lambda implements Function3 {
    public static final DefaultEvictionListener INSTANCE = new DefaultEvictionListener();

    DefaultEvictionListener() {
        super(3);
    }

    public final void onEvicted(Object key, Object oldValue, Object newValue) {
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        onEvicted(obj, obj2, obj3);
        return Unit.INSTANCE;
    }
}
