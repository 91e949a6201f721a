package testsupport;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewRootImpl;
import android.view.Window;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The TV remote: key presses go into the screen's window through its view root, as the system delivers them, so an
 * arrow key that no view takes moves the focus the way a TV does. The window is given input focus first.
 */
public final class Remote {
    private Remote() {
    }

    /**
     * Opens a screen whose first data (what its start hands to the io scheduler) comes once its window is up, where its
     * views read the window's key mode. Robolectric would deliver it between onCreate and the window's first layout, to
     * views in no window yet, which (since Android 14) read the framework's config_defaultInTouchMode, true in the phone
     * framework that Robolectric carries (a TV sets it false): a list that selects its row then selects its first one.
     */
    public static <T extends Activity> ActivityController<T> open(Class<T> screen) {
        TestScheduler io = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(s -> io);
        ActivityController<T> controller = Robolectric.buildActivity(screen).setup();
        RxJavaPlugins.setIoSchedulerHandler(null);
        io.triggerActions();
        return controller;
    }

    public static void press(Activity screen, int keyCode) {
        press(screen.getWindow(), keyCode);
    }

    /** A key into a window of its own (a dialog's). */
    public static void press(Window window, int keyCode) {
        View decor = window.getDecorView();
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
