/*
 * Robolectric test that posts error events to a signed-in home screen and checks which dialog each
 * one opens. EA7, posted sticky, opens the network check, whose host probe points at a local port
 * with no listener; the test pumps the main looper in short steps until the check shows a message,
 * then inspects its texts, images and background. The code aaa100005 goes to ErrorMsgDialog, which
 * shows that code, and a UserTokenInvalidEvent opens TokenInvalidDialog. Each dialog is dismissed
 * before the next event, so later lookups find the right one.
 */
package com.main.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;
import java.util.List;
import java.util.concurrent.TimeUnit;
import app.data.NetworkDetectionDialog;
import app.dialog.ErrorMsgDialog;
import app.dialog.TokenInvalidDialog;
import com.module.event.ShowErrorMsgEvent;
import com.rentarex.bean.UserTokenInvalidEvent;
import com.quavilio.brasiliptv.app.AppWrapper;
import org.greenrobot.eventbus.EventBus;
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
import org.robolectric.shadows.ShadowLooper;
import portal.PortalServer;
import testsupport.LiveHost;
import testsupport.Portal;
import testsupport.Texts;
import util.ConfigStore;

/**
 * Job 40: error codes on the home screen, signed in: EA7 opens the network check, which probes the stored hosts and
 * names its stages, each with its image (target/screens/NetworkCheck.png); a code that handleErrorEvent routes to none of
 * its prompts shows the error dialog with that code; an invalid token shows its prompt.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppWrapper.class, qualifiers = "w960dp-h540dp-land-mdpi")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeNetCheckTest {
    private PortalServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void errorCodesOpenTheirPrompts() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        server = Portal.start(context);
        ConfigStore.setConfig(context, "net_check_hosts", "127.0.0.1"); // nothing listens on its port 80
        Portal.signIn("demo", "demo1234");
        // A sticky connectivity broadcast sent before the activity starts is delivered at once to
        // any receiver registered later.
        context.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)); // as the system keeps it
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Posting is held back until HomeActivity has subscribed to ShowErrorMsgEvent, so the home
        // screen is the one that handles the event.
        Portal.await(() -> EventBus.getDefault().hasSubscriberForEvent(ShowErrorMsgEvent.class));
        EventBus.getDefault().postSticky(new ShowErrorMsgEvent("EA7"));
        // The route stage reports after a posted second: run the main looper's clock on while the check runs.
        for (int i = 0; i < 300 && !(ShadowDialog.getLatestDialog() instanceof NetworkDetectionDialog
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(com.module.R.id.mTvErrorMsg)).getText().length() > 0); i++) {
            // Each pass sleeps 50 ms of real time for the probe threads and advances the looper by
            // 200 ms. The 300 passes give up after about 15 s of sleeping, and the asserts below
            // then report what is shown.
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        }
        Dialog check = ShadowDialog.getLatestDialog();
        assertEquals(true, check.isShowing());
        assertEquals(context.getString(com.module.R.string.network_detection_check_network),
                ((TextView) check.findViewById(com.module.R.id.mTvErrorMsg)).getText().toString());
        // On a ground of its own (not over the home's tabs), with the word on its feedback button.
        assertNotNull(((android.view.ViewGroup) check.findViewById(android.R.id.content)).getChildAt(0).getBackground());
        assertEquals(context.getString(com.module.R.string.nd_click_fb),
                ((TextView) check.findViewById(com.module.R.id.mBtnNetFb)).getText().toString());
        // Texts.shown collects the texts under the decor view; containsAll ignores their order and
        // any extra strings.
        List<String> stages = Texts.shown(check.getWindow().getDecorView());
        assertTrue(stages.toString(), stages.containsAll(List.of("Network check", "This box", "Router", "Internet", "Server")));
        // Each stage image must be laid out at least 40 pixels wide with a drawable set, which
        // rules out an empty or collapsed icon.
        for (int id : new int[]{com.module.R.id.mIvBox, com.module.R.id.mIvRoute, com.module.R.id.mIvExtraNet, com.module.R.id.mIvServer}) {
            assertTrue(check.findViewById(id).getWidth() >= 40 && ((android.widget.ImageView) check.findViewById(id)).getDrawable() != null);
        }
        // The screenshot layers the check dialog's window over the home's.
        LiveHost.save(home.getWindow().getDecorView(), "NetworkCheck", check.getWindow().getDecorView());
        check.dismiss();

        // aaa100005 is not among the codes handleErrorEvent routes to a prompt, so it reaches the
        // generic error dialog, which shows the raw code.
        EventBus.getDefault().postSticky(new ShowErrorMsgEvent("aaa100005"));
        Portal.await(() -> home.getSupportFragmentManager().findFragmentByTag("ErrorMsgDialog") instanceof ErrorMsgDialog
                && ((ErrorMsgDialog) home.getSupportFragmentManager().findFragmentByTag("ErrorMsgDialog")).getView() != null);
        ErrorMsgDialog error = (ErrorMsgDialog) home.getSupportFragmentManager().findFragmentByTag("ErrorMsgDialog");
        assertEquals(true, error.getDialog().isShowing());
        assertEquals("aaa100005", ((TextView) error.getView().findViewById(com.module.R.id.mTextError)).getText().toString());
        error.dismiss();

        // Posted non-sticky, this event reaches only subscribers already registered, which the
        // home screen is by this point.
        EventBus.getDefault().post(new UserTokenInvalidEvent());
        Portal.await(() -> home.getSupportFragmentManager().findFragmentByTag("UserTokenInvalidDialog") instanceof TokenInvalidDialog);
        TokenInvalidDialog token = (TokenInvalidDialog) home.getSupportFragmentManager().findFragmentByTag("UserTokenInvalidDialog");
        assertEquals(true, token.getDialog().isShowing());
    }
}
