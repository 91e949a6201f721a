/*
 * Snapshots an AppContextHolder's offset, scale, rotation and the link data of each of its
 * references, and writes that snapshot back later. The constructor takes the snapshot, save pushes
 * it into a holder and restore refreshes it from a holder. References are matched by id through
 * getRef, so a holder whose reference objects were replaced still gets the state for the same ids.
 */
package app.cache.state;

import java.util.ArrayList;

/**
 * Describes inner view state for AppContextHolder.
 */
public class ViewState {

    /**
     * One ItemState per holder entry, in the holder's order at construction time.
     */
    private ArrayList entries = new ArrayList();
    private int offsetX;
    private int offsetY;
    private int scale;
    private int rotation;

    public ViewState(final AppContextHolder appContextHolder) {

        offsetX = appContextHolder.getOffsetX();
        offsetY = appContextHolder.getOffsetY();
        scale = appContextHolder.getScale();
        rotation = appContextHolder.getRotation();

        // Every element of getEntries is cast to ObjectRef; any other element type throws
        // ClassCastException here.
        final ArrayList arr = appContextHolder.getEntries();
        final int len = arr.size();
        for (int i = 0; i < len; i++) {
            final ObjectRef ref = (ObjectRef) arr.get(i);
            entries.add(new ItemState(ref));
        }
    }

    public void save(final AppContextHolder appContextHolder) {

        appContextHolder.setOffsetX(offsetX);
        appContextHolder.setOffsetY(offsetY);
        appContextHolder.setScale(scale);
        appContextHolder.setRotation(rotation);

        final int len = entries.size();
        for (int i = 0; i < len; i++) {
            final ItemState entry = (ItemState) entries.get(i);
            entry.save(appContextHolder);
        }
    }

    public void restore(final AppContextHolder appContextHolder) {

        offsetX = appContextHolder.getOffsetX();
        offsetY = appContextHolder.getOffsetY();
        scale = appContextHolder.getScale();
        rotation = appContextHolder.getRotation();

        // Only the entries captured at construction are refreshed; references added to the holder
        // afterwards are never picked up.
        final int len = entries.size();
        for (int i = 0; i < len; i++) {
            final ItemState entry = (ItemState) entries.get(i);
            entry.restore(appContextHolder);
        }
    }

    static class ItemState {

        private ObjectRef source;
        private ObjectRef target;
        private int priority;
        private ObjectRef.RefStrength strength;
        private int count;

        public ItemState(final ObjectRef ref) {
            source = ref;
            target = source.getTarget();
            priority = source.getPriority();
            strength = source.getStrength();
            count = source.getCount();
        }

        public void save(final AppContextHolder contextHolder) {

            // Looked up by id instead of reusing the stored source, so a rebuilt holder is still
            // updated; an id the holder no longer has is skipped.
            final ObjectRef ref = contextHolder.getRef(source.getId());
            if (ref != null) {
                ref.link(target, priority, strength, count);
            }
        }

        public void restore(final AppContextHolder contextHolder) {

            final ObjectRef ref = contextHolder.getRef(source.getId());

            if (ref != null) {
                // Rebinds to the holder's current reference, so the snapshot follows the live
                // object.
                source = ref;
                target = source.getTarget();
                priority = source.getPriority();
                strength = source.getStrength();
                count = source.getCount();
            } else {
                // A missing id resets the snapshot to empty values: no target, zero priority and
                // count, STRONG strength. The source is kept, so the same id is looked up again
                // next time.
                target = null;
                priority = 0;
                strength = ObjectRef.RefStrength.STRONG;
                count = 0;
            }
        }
    }
}
