/*
 * Handler that returns a value stored as a soft reference in the router's shared argument map, and
 * removes the entry when it reads it.
 */
package app.resolver;

import java.lang.ref.SoftReference;

import app.navigation.ActionHandler;

import com.therouter.router.NavigatorKt;
import com.therouter.router.AutowiredItem;

/**
 * 按 callback 的 key 从缓存中取出（并移除）软引用保存的对象
 */
public final class CachedValueResolver implements ActionHandler {

    @Override
    public Object handle(String key, Object provider, AutowiredItem callback) {
        // This handler only acts for items without a view id, and only when the key is present.
        if (callback != null && callback.getId() == 0 && NavigatorKt.getArguments().keySet().contains(callback.getKey())) {
            // Because the entry is removed, a second lookup for the same key returns null, and a
            // soft reference the collector has cleared also yields null.
            SoftReference<?> ref = NavigatorKt.getArguments().remove(callback.getKey());
            return ref == null ? null : ref.get();
        }
        return null;
    }
}
