package testsupport;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewRootImpl;
import android.view.Window;
import org.robolectric.shadows.ShadowLooper;

/**
 * The TV remote: key presses go into the screen's window through its view root, as the system delivers them, so an
 * arrow key that no view takes moves the focus the way a TV does. The window is given input focus first.
 */
public final class Remote {
    private Remote() {
    }

    public static void press(Activity screen, int keyCode) {
        press(screen.getWindow(), keyCode);
    }

    /** A key into a window of its own (a dialog's). */
    public static void press(Window window, int keyCode) {
        press(window.getDecorView(), keyCode);
    }

    /** A key into the window that holds this view (a popup's). */
    public static void press(View view, int keyCode) {
        View decor = view.getRootView();
        ViewRootImpl root = decor.getViewRootImpl();
        if (!decor.hasWindowFocus()) {
            root.windowFocusChanged(true);
            ShadowLooper.idleMainLooper();
        }
        root.dispatchInputEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        root.dispatchInputEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        ShadowLooper.idleMainLooper();
    }

    /** The view that holds the focus in the screen's window, or null. */
    public static View focus(Activity screen) {
        return screen.getWindow().getDecorView().findFocus();
    }
}
