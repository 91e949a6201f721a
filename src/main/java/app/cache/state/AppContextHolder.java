/*
 * Plain mutable holder of four int placement values and a raw list of refs. Callers fill the list
 * through getEntries, and getRef searches it by id.
 */
package app.cache.state;

import java.util.ArrayList;

/**
 * A view's placement (offset, scale, rotation) with its numbered refs; ViewState saves and
 * restores it.
 */
public class AppContextHolder {

    /**
     * Raw list handed out as it is; getRef expects every element to be an ObjectRef.
     */
    private final ArrayList entries = new ArrayList();
    private int offsetX;
    private int offsetY;
    private int scale;
    private int rotation;

    public ArrayList getEntries() {
        return entries;
    }

    /** The ref with this id, or null when the holder has none. */
    public ObjectRef getRef(int id) {
        // Linear scan: with duplicate ids the first one added wins, and an element that is not an
        // ObjectRef throws ClassCastException.
        for (Object o : entries) {
            ObjectRef ref = (ObjectRef) o;
            if (ref.getId() == id) {
                return ref;
            }
        }
        return null;
    }

    public int getOffsetX() {
        return offsetX;
    }

    public void setOffsetX(int offsetX) {
        this.offsetX = offsetX;
    }

    public int getOffsetY() {
        return offsetY;
    }

    public void setOffsetY(int offsetY) {
        this.offsetY = offsetY;
    }

    public int getScale() {
        return scale;
    }

    public void setScale(int scale) {
        this.scale = scale;
    }

    public int getRotation() {
        return rotation;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }
}
