/*
 * Keeps a fixed-size stack of reusable EpgProgram objects behind one static pool of capacity 1008,
 * following the same push and pop rules as the channel pool. obtain pops the latest pushed program
 * or creates one. Programs return only through recycleAll, which resets each list element and
 * pushes it. destroy empties the stack and nulls the static instance.
 */
package app.epg;

import com.rentarex.bean.EpgProgram;

import java.util.List;

import pool.ObjectPool;

public class EpgProgramPool implements ObjectPool {

    private static EpgProgramPool instance = new EpgProgramPool(1008);

    private EpgProgram[] items;
    private int size;

    public EpgProgramPool(int maxSize) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        items = new EpgProgram[maxSize];
    }

    private boolean contains(EpgProgram program) {
        for (int i = 0; i < size; i++) {
            if (items[i] == program) {
                return true;
            }
        }
        return false;
    }

    public static EpgProgram obtain() {
        EpgProgram program = instance.acquire();
        return program == null ? new EpgProgram() : program;
    }

    public static void destroy() {
        instance.clear();
        instance = null;
    }

    /**
     * Text fields become null, but date, start and stop become empty strings and flag becomes 0,
     * so a reused program matches a freshly built one only where those defaults agree.
     */
    private static void recycle(EpgProgram program) {
        program.setContentId(null);
        program.setProgramName(null);
        program.setStartTime(null);
        program.setEndTime(null);
        program.setRemark(null);
        program.setType(null);
        program.setDesc(null);
        program.setFlag(0);
        program.setDate("");
        program.setStart("");
        program.setStop("");
        instance.push(program);
    }

    /**
     * A null or empty list is a no-op.
     */
    public static void recycleAll(List programs) {
        if (programs == null || programs.size() <= 0) {
            return;
        }
        // Programs past the pool's free capacity are reset but not kept, because push's false
        // result is ignored. A program listed twice throws IllegalStateException partway, leaving
        // the earlier ones already pooled.
        for (int i = 0, l = programs.size(); i < l; i++) {
            recycle((EpgProgram) programs.get(i));
        }
    }

    @Override
    public boolean release(Object o) {
        return push((EpgProgram) o);
    }

    @Override
    public EpgProgram acquire() {
        if (size <= 0) {
            return null;
        }

        EpgProgram epg = items[size - 1];
        items[size - 1] = null;
        size -= 1;
        return epg;
    }

    /**
     * The identity scan makes each push linear in the current pool size.
     */
    public boolean push(EpgProgram epg) {
        if (contains(epg)) {
            throw new IllegalStateException("Already in the pool!");
        }

        if (size < items.length) {
            items[size] = epg;
            size += 1;
            return true;
        }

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
