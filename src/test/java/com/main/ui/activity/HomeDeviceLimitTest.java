/*
 * Robolectric test built on HomeAuthPrompt, with native graphics, that takes an account already at
 * its device limit from the refused auto-login, through a manual sign-in and the device-limit
 * dialog, to a successful sign-in. Keys fill the login dialog, then move through the device grid
 * to untick the first box, tick the second and confirm the removal in CommonTipDialog2. A pixel
 * comparison on the drawn grid checks that the focused row is highlighted. DevicePresenter then
 * asks the server for its device list to confirm which boxes remain.
 */
package com.main.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import app.dialog.CommonTipDialog2;
import app.dialog.DeviceLimitDialog;
import app.lifecycle.LifecycleTransformer;
import app.presenter.DevicePresenter;
import app.user.UserSession;
import callback.DeviceCallback;
import com.rentarex.result.DeviceData;
import com.rentarex.result.GetDeviceResult;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import testsupport.LiveHost;
import testsupport.Portal;
import testsupport.Remote;

/**
 * The account is signed in on as many other boxes as the portal allows (maria: two): device limit, and the home screen asks
 * to sign in. Signed in there by keys, the device-limit dialog lists both boxes with the first ticked; the user unticks it,
 * ticks the second (DOWN, CENTER), goes UP to "Remove device" and confirms: the second box is signed out and the sign-in
 * goes through (target/screens/device-limit-home.png).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeDeviceLimitTest extends HomeAuthPrompt {
    @Test
    public void fullDeviceListAsksToSignIn() throws Exception {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false); // a TV: keys, no touch
        storedSignIn("maria", "senha5678", "");
        // The chain fails with this code for an account at its limit, and HomeActivity answers it
        // with the sign-in dialog.
        assertEquals("aaa100094", startHomeUntilPrompt());

        DialogFragment prompt = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("LoginDialog");
        Window window = prompt.getDialog().getWindow();
        // The login dialog opens with focus on its user-name field, so typing starts there.
        Remote.type(window, "maria");
        Remote.walk(window, KeyEvent.KEYCODE_DPAD_DOWN, com.login.R.id.mEditPassword);
        Remote.type(window, "senha5678");
        Remote.walk(window, KeyEvent.KEYCODE_DPAD_DOWN, com.login.R.id.mTextLogin);
        Remote.press(window, KeyEvent.KEYCODE_ENTER);

        DeviceLimitDialog limit = Portal.shown(home.getSupportFragmentManager(), DeviceLimitDialog.class);
        RecyclerView grid = limit.getView().findViewById(com.module.R.id.mGridDevice);
        // The grid fills from the server after the dialog appears; two rows means both signed-in
        // boxes are listed.
        Portal.await(() -> grid.getChildCount() == 2);
        window = limit.getDialog().getWindow();
        // Focus opens on the delete button above the rows, which is why the first DOWN reaches the
        // first box.
        assertEquals(com.module.R.id.btnDelete, window.getDecorView().findFocus().getId());
        assertNotNull(limit.getView().getBackground()); // on a ground of its own, not over the home
        Remote.press(window, KeyEvent.KEYCODE_DPAD_DOWN); // the first box, ticked as the dialog opens: untick it
        Remote.press(window, KeyEvent.KEYCODE_DPAD_CENTER);
        Remote.press(window, KeyEvent.KEYCODE_DPAD_DOWN); // the second: tick it
        Remote.press(window, KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals(grid.getChildAt(1), window.getDecorView().findFocus());
        // The grid is drawn into an ARGB bitmap and sampled two pixels in from its right edge, at
        // each row's vertical middle. Differing colours show that the focused second row has a
        // ground the first row lacks.
        Bitmap rows = Bitmap.createBitmap(grid.getWidth(), grid.getHeight(), Bitmap.Config.ARGB_8888);
        grid.draw(new Canvas(rows));
        View first = grid.getChildAt(0); // the focused row's ground at its right edge against the other's
        View second = grid.getChildAt(1);
        assertNotEquals(rows.getPixel(grid.getWidth() - 2, first.getTop() + first.getHeight() / 2),
                rows.getPixel(grid.getWidth() - 2, second.getTop() + second.getHeight() / 2));
        // Idling the main looper for one second lets the tick animations finish before the
        // screenshot.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the boxes' tick animations run out, as the user sees them
        LiveHost.save(window.getDecorView(), "device-limit-home");

        Remote.walk(window, KeyEvent.KEYCODE_DPAD_UP, com.module.R.id.btnDelete); // out of the rows, to the button above
        // Two seconds on the clock puts this click beyond the button's debounce, counted from the
        // earlier presses.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2)); // the button ignores clicks closer than its debounce
        Remote.press(window, KeyEvent.KEYCODE_DPAD_CENTER);
        CommonTipDialog2 confirm = Portal.shown(home.getSupportFragmentManager(), CommonTipDialog2.class);
        Remote.walk(confirm.getDialog().getWindow(), KeyEvent.KEYCODE_DPAD_DOWN, com.module.R.id.mBtnSecond); // Confirm
        Remote.press(confirm.getDialog().getWindow(), KeyEvent.KEYCODE_DPAD_CENTER);
        // The current user is set only once the sign-in goes through after the removal.
        Portal.await(() -> UserSession.INSTANCE.getCurrentUser() != null);
        assertEquals("maria", UserSession.INSTANCE.getCurrentUser().getCustomer());

        List<String> names = new ArrayList<>(); // the portal's list: the first box and this one
        // The callback runs asynchronously and appends either device names or a "failed:" marker,
        // so the await below ends on either outcome and the assertion message shows which one
        // occurred.
        new DevicePresenter(new DeviceCallback() {
            public void onDevice(GetDeviceResult result, String t, boolean force) {
                for (Object d : result.getData().getDeviceList()) {
                    names.add(((DeviceData) d).getDeviceName());
                }
            }
            public void onDeviceFailed(String errCode, boolean force) { names.add("failed:" + errCode); }
            public LifecycleTransformer bindLifecycle() { return null; }
        }).fetchDevice(UserSession.INSTANCE.getUserToken(), false);
        Portal.await(() -> !names.isEmpty());
        // The list must hold exactly two devices, with "Sala TV" first: the box the user unticked
        // and kept, and this box.
        assertEquals(names.toString(), "Sala TV", names.get(0));
        assertEquals(names.toString(), 2, names.size());
    }
}
