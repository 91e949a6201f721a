/*
 * Drives screens as a TV remote does in Robolectric tests. open starts an activity and holds back
 * its io work until setup is done. press and type push key events through the window's view root.
 * walk, toBarIcon and openUserCentre chain presses until the focus lands on a given view. Every
 * dispatch goes through root, which first grants the window input focus. Every press ends by
 * idling the main looper, so key handlers and focus moves have run before the caller looks.
 */
package testsupport;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewRootImpl;
import android.view.Window;
import com.brivotra.ui.activity.UserCenterActivity;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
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
        // All io work scheduled during setup is parked on the TestScheduler, which never runs
        // anything by itself.
        RxJavaPlugins.setIoSchedulerHandler(s -> io);
        ActivityController<T> controller = Robolectric.buildActivity(screen).setup();
        // Reset before the parked work runs, so io work scheduled from here on goes back to the
        // normal scheduler; the parked actions still run once, below.
        RxJavaPlugins.setIoSchedulerHandler(null);
        // Runs the parked work now, on this thread, after setup has laid out the window.
        io.triggerActions();
        return controller;
    }

    public static void press(Activity screen, int keyCode) {
        press(screen.getWindow(), keyCode);
    }

    /**
     * A key into a window of its own (a dialog's). A screen's window first tells its activity where the focus is, as a
     * device's does: Robolectric's activity answers getCurrentFocus only with what was set on it.
     */
    public static void press(Window window, int keyCode) {
        // Only the activity's own window: a dialog's window also has the activity as its context,
        // and its focus must not be recorded as the activity's.
        if (window.getContext() instanceof Activity && ((Activity) window.getContext()).getWindow() == window) {
            Shadows.shadowOf((Activity) window.getContext()).setCurrentFocus(window.getCurrentFocus());
        }
        press(window.getDecorView(), keyCode);
    }

    /** A key into the window that holds this view (a popup's). */
    public static void press(View view, int keyCode) {
        ViewRootImpl root = root(view.getRootView());
        // Both halves of a press are sent, so views that act on key up rather than key down still
        // see a complete click.
        root.dispatchInputEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        root.dispatchInputEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        ShadowLooper.idleMainLooper();
    }

    /** Types text key by key into the window's focused field, as a keyboard on the remote does. */
    public static void type(Window window, String text) {
        ViewRootImpl root = root(window.getDecorView());
        // The virtual keyboard's map gives down and up events for each character, with modifier
        // key events where a character needs them.
        for (KeyEvent event : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(text.toCharArray())) {
            root.dispatchInputEvent(event);
        }
        ShadowLooper.idleMainLooper();
    }

    /** Presses the key (at most six times) until the view of that id holds the window's focus, and returns it. */
    public static View walk(Window window, int keyCode, int id) {
        // Focus is tested before each press, so a view that is already focused costs no key. A
        // target three steps away takes three presses and stops at i = 3; six is the ceiling.
        for (int i = 0; i < 6 && !focused(window, id); i++) {
            press(window, keyCode);
        }
        if (!focused(window, id)) {
            // getResourceEntryName turns the id into its layout name, so the message names both
            // the target and the view that holds the focus instead.
            throw new AssertionError("not reached: " + window.getContext().getResources().getResourceEntryName(id)
                    + ", the focus is on " + window.getDecorView().findFocus());
        }
        return window.getDecorView().findFocus();
    }

    private static boolean focused(Window window, int id) {
        View focus = window.getDecorView().findFocus();
        return focus != null && focus.getId() == id;
    }

    /** From the home screen: UP into its notification bar, RIGHT along it to the user-centre icon, CENTER, and the user centre that it opens. */
    public static UserCenterActivity openUserCentre(Activity home) {
        toBarIcon(home, com.main.R.id.mIvPersonal);
        press(home, KeyEvent.KEYCODE_DPAD_CENTER);
        // getNextStartedActivity removes the intent it returns, so a later call does not see this
        // start again.
        Intent opened = Shadows.shadowOf(home.getApplication()).getNextStartedActivity();
        // A null intent is tested first, so a press that started nothing fails here instead of in
        // getComponent.
        if (opened == null || !UserCenterActivity.class.getName().equals(opened.getComponent().getClassName())) {
            throw new AssertionError("the user centre not opened: " + opened);
        }
        // Robolectric records a start but creates no activity, so the recorded intent is replayed
        // into a new controller.
        return Robolectric.buildActivity(UserCenterActivity.class, opened).setup().get();
    }

    /** From the home screen: UP into its notification bar, then RIGHT along it to the icon of this id. */
    public static void toBarIcon(Activity home, int id) {
        // One UP leaves the home screen's content for its bar; the RIGHT presses then keep walk's
        // ceiling of six.
        press(home, KeyEvent.KEYCODE_DPAD_UP);
        for (int i = 0; i < 6 && focus(home).getId() != id; i++) {
            press(home, KeyEvent.KEYCODE_DPAD_RIGHT);
        }
        if (focus(home).getId() != id) {
            throw new AssertionError("the bar's icon not reached: " + focus(home));
        }
    }

    private static ViewRootImpl root(View decor) {
        // Granted only when missing, so repeat presses into the same window do not send the focus
        // change again; the idle lets views react to gaining focus before the first key.
        if (!decor.hasWindowFocus()) {
            decor.getViewRootImpl().windowFocusChanged(true);
            ShadowLooper.idleMainLooper();
        }
        return decor.getViewRootImpl();
    }

    /** The view that holds the focus in the screen's window, or null. */
    public static View focus(Activity screen) {
        return screen.getWindow().getDecorView().findFocus();
    }
}
