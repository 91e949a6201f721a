package com.brivotra.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;
import android.widget.TextView;
import app.coupon2.InviteQrCodeDialog;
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
import portal.PortalServer;
import testsupport.Portal;
import testsupport.Qr;

/** Job 28: the invite page shows the signed-in user's invite code, and its QR dialog carries that code, on the web host's page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppWrapper.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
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
        InviteFriendsActivity activity = Robolectric.buildActivity(InviteFriendsActivity.class).setup().get();
        TextView code = activity.findViewById(R.id.mTvCode);
        Portal.await(() -> code.getText().toString().contains("INV"));
        String inviteCode = code.getText().toString().replaceAll(".*(INV\\S+).*", "$1");
        assertTrue(inviteCode, inviteCode.startsWith("INV"));

        activity.findViewById(R.id.mTvParticipate).performClick();
        Portal.await(() -> {
            InviteQrCodeDialog d = (InviteQrCodeDialog) activity.getSupportFragmentManager().findFragmentByTag("InviteQrCodeDialog");
            return d != null && d.getView() != null
                    && ((ImageView) d.getView().findViewById(R.id.mImgQrCode)).getDrawable() != null;
        });
        InviteQrCodeDialog dialog = (InviteQrCodeDialog) activity.getSupportFragmentManager().findFragmentByTag("InviteQrCodeDialog");
        String text = Qr.decode(dialog.getView().findViewById(R.id.mImgQrCode));
        assertTrue(text, text.startsWith("http://" + server.getHost() + "/#/invite?") && text.contains("&shareCode=" + inviteCode + "&"));
    }
}
