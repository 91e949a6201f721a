/*
 * Signs in on a local portal and fetches the config until a TV download URL is known. It then
 * leaves touch mode and opens InviteFriendsActivity with the intent its route uses. Native
 * graphics and the TV qualifiers make the views draw real pixels, which LiveHost.save writes out.
 * The test waits for an INV code, extracts it, and checks that the participate button holds focus
 * with its label. CENTER must add an InviteQrCodeDialog fragment. Once its image has a drawable,
 * the decoded QR must point to the host's invite route with that share code and a numeric
 * activeTime at the end.
 */
package com.brivotra.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.test.platform.app.InstrumentationRegistry;
import app.coupon2.InviteQrCodeDialog;
import app.ui.ConfigManager;
import com.quavilio.brasiliptv.app.AppWrapper;
import com.brivotra.R;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import portal.PortalServer;
import testsupport.LiveHost;
import testsupport.Portal;
import testsupport.Qr;
import testsupport.Remote;

/**
 * Job 28: the invite page opens with its participate button focused and showing its word, and shows the signed-in
 * user's invite code; CENTER opens its QR dialog, which carries that code and the account's activation time, on the web
 * host's page (target/screens/InvitePage.png and InviteQrDialog.png).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppWrapper.class, qualifiers = "w960dp-h540dp-land-xhdpi") // a 1080p TV: the QR is drawn at 253 px
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InviteFriendsActivityTest {
    private PortalServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void showsTheInviteCodeAndItsQr() throws Exception {
        server = Portal.start(RuntimeEnvironment.getApplication());
        Portal.signIn("demo", "demo1234");
        ConfigManager.INSTANCE.fetchConfigWithDefaults(); // the portal's config (where to download the app), as a sign-in's dialog has it
        // The wait keeps the activity from opening before the config answer has arrived.
        Portal.await(() -> ConfigManager.INSTANCE.getDownloadTVUrl() != null);
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false); // a TV: keys, no touch
        // As the route "http://module_mine/InviteFriendsActivity" opens it (a recommend poster's or a web page's invite link).
        Intent route = new Intent(RuntimeEnvironment.getApplication(), InviteFriendsActivity.class).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        InviteFriendsActivity activity = Robolectric.buildActivity(InviteFriendsActivity.class, route).setup().visible().get();
        TextView code = activity.findViewById(R.id.mTvCode);
        Portal.await(() -> code.getText().toString().contains("INV"));
        // The greedy .* before the group keeps the last INV run up to the next whitespace; "Code:
        // INV123" gives "INV123". With no match, replaceAll returns the text unchanged, and the
        // startsWith check fails.
        String inviteCode = code.getText().toString().replaceAll(".*(INV\\S+).*", "$1");
        assertTrue(inviteCode, inviteCode.startsWith("INV"));
        TextView participate = activity.findViewById(R.id.mTvParticipate);
        // assertEquals on views compares the same object, so the focus must be on this exact
        // button.
        assertEquals(participate, Remote.focus(activity));
        assertEquals("Take part", participate.getText().toString());
        LiveHost.save(activity.getWindow().getDecorView(), "InvitePage");

        // The key goes to the focused participate button, which must open the QR dialog.
        Remote.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        // The fragment is looked up by tag on every poll, because it is added asynchronously and
        // its view and drawable come later.
        Portal.await(() -> {
            InviteQrCodeDialog d = (InviteQrCodeDialog) activity.getSupportFragmentManager().findFragmentByTag("InviteQrCodeDialog");
            return d != null && d.getView() != null
                    && ((ImageView) d.getView().findViewById(R.id.mImgQrCode)).getDrawable() != null;
        });
        InviteQrCodeDialog dialog = (InviteQrCodeDialog) activity.getSupportFragmentManager().findFragmentByTag("InviteQrCodeDialog");
        String text = Qr.decode(dialog.getView().findViewById(R.id.mImgQrCode));
        // The "&" after the share code requires another parameter to follow, so the match is the
        // whole code value.
        assertTrue(text, text.startsWith("http://" + server.getHost() + "/#/invite?") && text.contains("&shareCode=" + inviteCode + "&"));
        // matches needs the entire text to fit, so activeTime must be the final parameter and hold
        // only digits.
        assertTrue(text, text.matches(".*&activeTime=\\d+")); // the account's activation time
        LiveHost.save(dialog.getDialog().getWindow().getDecorView(), "InviteQrDialog");
    }
}
