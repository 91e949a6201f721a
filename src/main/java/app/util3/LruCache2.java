/*
 * LinkedHashMap in access order that drops its least recently used entry once a put pushes the
 * size past maxSize, which defaults to 256.
 */
package app.util3;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LruCache2 extends LinkedHashMap {

    private int maxSize;


    public LruCache2() {
        this(256);
    }


    @Override
    protected boolean removeEldestEntry(Map.Entry eldest) {
        return size() > maxSize;
    }


    public LruCache2(int maxSize) {
        // The third argument, true, selects access order, so a get moves an entry to the youngest
        // end.
        super(maxSize, 1.0f, true);
        this.maxSize = maxSize;
    }
}
