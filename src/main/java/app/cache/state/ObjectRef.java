/*
 * Mutable link record: the id is fixed at construction, while target, priority, strength and count
 * change only together through link.
 */
package app.cache.state;

/**
 * One numbered link held by an {@link AppContextHolder}: the object it points at, with a priority,
 * a strength and a count. ViewState snapshots these and relinks them by id.
 */
public class ObjectRef {

    public enum RefStrength {
        NONE,
        STRONG,
        WEAK
    }

    private final int id;
    private ObjectRef target;
    private int priority;
    /**
     * Starts as STRONG, the same value link falls back to when given a null strength.
     */
    private RefStrength strength = RefStrength.STRONG;
    private int count;

    public ObjectRef(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public ObjectRef getTarget() {
        return target;
    }

    public int getPriority() {
        return priority;
    }

    public RefStrength getStrength() {
        return strength;
    }

    public int getCount() {
        return count;
    }

    /** Points this ref at target with the given settings; a null target clears them. */
    public void link(ObjectRef target, int priority, RefStrength strength, int count) {
        this.target = target;
        // With no target, priority and count drop to 0 so a cleared ref keeps no old settings;
        // strength is still taken from the argument, or STRONG when that is null.
        this.priority = target != null ? priority : 0;
        this.strength = strength != null ? strength : RefStrength.STRONG;
        this.count = target != null ? count : 0;
    }
}
