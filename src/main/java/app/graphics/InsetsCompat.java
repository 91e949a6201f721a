package app.graphics;

import android.graphics.Insets;
import android.graphics.Rect;

/**
 * Immutable set of four edge insets that converts to and from android.graphics.Insets.
 */
public final class InsetsCompat {

    public static final InsetsCompat EMPTY = new InsetsCompat(0, 0, 0, 0);
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    private InsetsCompat(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Returns an Insets instance with the appropriate values.
     *
     * @return an Insets instance with the appropriate values
     */

    public static InsetsCompat of(int left, int top, int right, int bottom) {
        // All-zero input returns the shared EMPTY instead of a new object. Any other values always
        // allocate, so compare with equals.
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return EMPTY;
        } else {
            return new InsetsCompat(left, top, right, bottom);
        }
    }

    /**
     * Converts a Rect instance into an Insets instance.
     *
     * @param r the Rect to convert
     * @return an Insets instance with the appropriate values
     */

    public static InsetsCompat fromRect(Rect r) {
        // The Rect fields are taken as inset amounts, not as the corners of a box.
        return InsetsCompat.of(r.left, r.top, r.right, r.bottom);
    }


    /**
     * Returns a compat Insets instance of the appropriate type.
     *
     * @param insets an Insets instance to convert to a compat Insets instance
     * @return a compat Insets instance of the appropriate type
     */
    public static InsetsCompat fromInsets(Insets insets) {
        return InsetsCompat.of(insets.left, insets.top, insets.right, insets.bottom);
    }


    public Insets toInsets() {
        return Insets.of(left, top, right, bottom);
    }


    /**
     * Takes the larger value per side. For example, (10,0,0,5) and (4,8,0,0) give (10,8,0,5).
     */
    public static InsetsCompat union(InsetsCompat one, InsetsCompat two) {
        return InsetsCompat.of(
                Math.max(one.left, two.left),
                Math.max(one.top, two.top),
                Math.max(one.right, two.right),
                Math.max(one.bottom, two.bottom));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        InsetsCompat insets = (InsetsCompat) o;
        return bottom == insets.bottom
                && left == insets.left
                && right == insets.right
                && top == insets.top;
    }

    /**
     * Hashes the same four fields that equals compares, so equal insets hash alike.
     */
    @Override
    public int hashCode() {
        int result = left;
        result = 31 * result + top;
        result = 31 * result + right;
        result = 31 * result + bottom;
        return result;
    }

    @Override
    public String toString() {
        return "Insets{"
                + "left=" + left
                + ", top=" + top
                + ", right=" + right
                + ", bottom=" + bottom
                + '}';
    }
}
