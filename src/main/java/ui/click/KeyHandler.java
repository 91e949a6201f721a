/*
 * Calls a tab host makes on a page: focus checks and hand-over, visibility, and the key events it
 * passes on while the page is shown.
 */
package ui.click;

import android.view.KeyEvent;

/**
 * A home tab page as the tab host (HomeActivity through HomeTabAdapter) drives it: whether focus
 * may enter it, handing focus over, and the keys the host passes on while it is shown.
 */
public interface KeyHandler {

    /** True when the page can take the focus (its list is showing). */
    boolean isFocused();

    /** Moves the focus into the page; false when it could not. */
    boolean isEnabled();

    boolean isVisible();

    boolean onKeyDown(int keyCode, KeyEvent event);
}
