/*
 * Maps a string code to a popup position: "1" means bottom, and anything else, null included,
 * means center.
 */
package util;

public enum PopupPosition {
    SHOW_IN_BOTTOM,
    SHOW_IN_CENTER;

    public static PopupPosition fromValue(String value) {
        if ("1".equals(value)) {
            return SHOW_IN_BOTTOM;
        }
        if ("2".equals(value)) {
            return SHOW_IN_CENTER;
        }
        return SHOW_IN_CENTER;
    }
}
