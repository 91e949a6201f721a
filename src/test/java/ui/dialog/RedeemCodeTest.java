package ui.dialog;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.io.IOException;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import portal.PortalServer;
import testsupport.LiveHost;
import testsupport.Portal;
import testsupport.Remote;

/**
 * Job 25: a redeem code typed by keys in the account tab's InputCodeDialog (DOWN from the field reaches OK) goes to
 * ExchangeDialog, which asks the portal; the stand-in refuses it (no entitlement is granted) and the dialog shows the
 * refusal with its buttons (target/screens/redeem-failed.png). The dialog's network-time
 * check asks fixed outside hosts for a Date header; here they are sent to the stand-in, so nothing leaves the machine.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, qualifiers = "w960dp-h540dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class RedeemCodeTest {
    private PortalServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Depth first in child order, so it returns the first view of that type in layout order: the
     * title TextView before the field, the field before the OK button.
     */
    private static <T extends View> T first(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = first(((ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void showsTheRefusedRedemption() throws Exception {
        server = Portal.start(RuntimeEnvironment.getApplication());
        // The default selector is JVM-wide, so every client that consults ProxySelector gets this
        // choice, not only the dialog.
        ProxySelector.setDefault(new ProxySelector() {
            public List<Proxy> select(URI uri) {
                return uri.getHost().endsWith("baidu.com") || uri.getHost().endsWith("google.com")
                        ? List.of(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", server.getPort())))
                        : List.of(Proxy.NO_PROXY);
            }

            // Proxy failures are ignored; the request's own error is what the dialog would see.
            public void connectFailed(URI uri, SocketAddress sa, IOException e) { }
        });
        Portal.signIn("demo", "demo1234");
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(false); // a TV: keys, no touch
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        new InputCodeDialog(activity, com.pribera.R.style.dialog, "700001").show();
        Dialog input = ShadowDialog.getLatestDialog();
        org.robolectric.shadows.ShadowLooper.idleMainLooper(); // its window laid out
        View root = input.getWindow().getDecorView();
        assertEquals("Use a redeem code", first(root, TextView.class).getText().toString()); // its title, before the code field
        // Each key goes in as a down and an up through Remote.press, so the field receives typed
        // characters: A, B, 1, 2 give "ab12".
        for (int key : new int[] {KeyEvent.KEYCODE_A, KeyEvent.KEYCODE_B, KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_2}) {
            Remote.press(input.getWindow(), key); // the remote's keys into the code field
        }
        assertEquals("ab12", first(root, EditText.class).getText().toString());
        Remote.press(input.getWindow(), KeyEvent.KEYCODE_DPAD_LEFT); // the cursor back into the code, as to mend it
        Remote.press(input.getWindow(), KeyEvent.KEYCODE_DPAD_DOWN);
        // The first Button in layout order is OK, so it is compared with the view that holds the
        // dialog's focus.
        assertEquals(first(root, Button.class), root.findFocus()); // OK
        Remote.press(input.getWindow(), KeyEvent.KEYCODE_DPAD_CENTER);

        // Pressing OK showed ExchangeDialog, which is now the latest dialog in place of the input
        // one.
        Dialog exchange = ShadowDialog.getLatestDialog();
        TextView tips = exchange.findViewById(com.pribera.R.id.tvRedeemTips);
        // The tips text stays empty until the portal's answer arrives, so its length serves as the
        // done signal.
        Portal.await(() -> tips.getText().length() > 0);
        // Compared with the string resource rather than a literal, so the check follows whatever
        // text the resources hold.
        assertEquals(activity.getString(com.pribera.R.string.activation_failed), tips.getText().toString());
        assertEquals(View.VISIBLE, exchange.findViewById(com.pribera.R.id.llExchangeFail).getVisibility());
        assertEquals("Re-enter", ((TextView) exchange.findViewById(com.pribera.R.id.btnReEnter)).getText().toString());
        LiveHost.save(exchange.getWindow().getDecorView(), "redeem-failed");
    }
}
