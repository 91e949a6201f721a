/*
 * Checks how MultiLevelCache keys and keeps objects. put2 stores a value under a class plus a
 * parameter list, and get reads it back with the same class and parameters. The second test adds
 * ten newer entries after the first one, and the first stays readable while the test still holds
 * it. The two annotated nested classes change what put2 keeps: PersistentCache holds the first
 * value, and NoLruCache keeps nothing readable.
 */
package app.cache2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The app's object cache: ten recent entries, older ones kept weakly, persistent classes keep their first value. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MultiLevelCacheTest {
    @PersistentCache
    static final class Settings {
    }

    @NoLruCache
    static final class Live {
    }

    @Test
    public void cachesByClassAndParameters() {
        MultiLevelCache cache = new MultiLevelCache();
        Object page = new Object();
        // The key is the class together with every parameter. Changing one parameter value, the
        // class, or the split of the parameters (("vod", 1) against ("vod1")) each gives a miss.
        cache.put2(String.class, page, "vod", 1);
        assertSame(page, cache.get(String.class, "vod", 1));
        assertNull(cache.get(String.class, "vod", 2));
        assertNull(cache.get(Integer.class, "vod", 1));
        assertNull(cache.get(String.class, "vod1"));
    }

    @Test
    public void evictedEntryIsServedFromWeakLevelWhileHeld() {
        MultiLevelCache cache = new MultiLevelCache();
        Object first = new Object();
        cache.put2(String.class, first, 0);
        // Eleven puts in all, keys 0 to 10, push key 0 out of the ten recent entries. The local
        // variable first still holds it strongly, so the weak level can still return it.
        for (int i = 1; i <= 10; i++) {
            cache.put2(String.class, new Object(), i);
        }
        assertSame(first, cache.get(String.class, 0));
    }

    @Test
    public void persistentKeepsFirstValueAndNoLruIsNotKept() {
        MultiLevelCache cache = new MultiLevelCache();
        Object a = new Object();
        // put2 returns the value the cache actually keeps. For a persistent class, a second put
        // under the same key returns the first value, and the new object is dropped.
        assertSame(a, cache.put2(Settings.class, a, "k"));
        assertSame(a, cache.put2(Settings.class, new Object(), "k"));
        assertSame(a, cache.get(Settings.class, "k"));
        // Putting an object of the NoLruCache class does not make it readable afterwards.
        cache.put2(Live.class, new Object(), "k");
        assertNull(cache.get(Live.class, "k"));
    }
}
