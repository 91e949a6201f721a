/*
 * Keeps a fixed-size stack of reusable ChannelEpg objects behind one static pool of capacity 8.
 * obtain pops the most recently pushed object or creates a new one when the pool is empty. recycle
 * wipes an object's fields before pushing it back. After destroy sets the static instance to null,
 * neither obtain nor recycle can be called again.
 */
package app.epg;

import com.rentarex.bean.ChannelEpg;

import pool.ObjectPool;

public class ChannelEpgPool implements ObjectPool {

    private static ChannelEpgPool instance = new ChannelEpgPool(8);

    private ChannelEpg[] items;
    private int size;

    public ChannelEpgPool(int maxSize) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        items = new ChannelEpg[maxSize];
    }

    /**
     * Compares by identity, not equals, scanning only the occupied slots.
     */
    private boolean contains(ChannelEpg epg) {
        for (int i = 0; i < size; i++) {
            if (items[i] == epg) {
                return true;
            }
        }
        return false;
    }

    public static ChannelEpg obtain() {
        ChannelEpg epg = instance.acquire();
        return epg == null ? new ChannelEpg() : epg;
    }

    public static void destroy() {
        instance.clear();
        instance = null;
    }

    public static void recycle(ChannelEpg epg) {
        epg.setId(0);
        epg.setChannelCode(null);
        epg.setEpgJson(null);
        epg.setEpgDate(null);
        epg.setProgramList(null);
        // Pushing an object that is already pooled throws IllegalStateException after its fields
        // have been wiped; when the pool is full, the cleared object is simply not kept.
        instance.push(epg);
    }

    @Override
    public boolean release(Object o) {
        return push((ChannelEpg) o);
    }

    @Override
    public ChannelEpg acquire() {
        if (size <= 0) {
            return null;
        }

        // Takes the top slot and nulls it so the pool holds no stale reference.
        ChannelEpg epg = items[size - 1];
        items[size - 1] = null;
        size -= 1;
        return epg;
    }

    public boolean push(ChannelEpg epg) {
        if (contains(epg)) {
            throw new IllegalStateException("Already in the pool!");
        }

        if (size < items.length) {
            items[size] = epg;
            size += 1;
            return true;
        }

        // When full, returns false and leaves the object with the caller.
        return false;
    }

    public void clear() {
        while (size > 0) {
            items[size - 1] = null;
            size -= 1;
        }
        items = null;
    }

}
