/*
 * Runs QrLoginPresenter in an empty BaseActivity host, with a QrLoginView that logs progress calls
 * and puts the QR bitmap into an ImageView. After sign-in, start asks the server for a token; the
 * test decodes the shown QR, takes the token from it and checks the URL's base and userId. It then
 * confirms the token with authorize. The presenter's next poll finds the token unknown and reports
 * an error, and stop ends the polling.
 */
package app.qrlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.widget.ImageView;
import base.BaseActivity;
import com.quavilio.brasiliptv.app.AppWrapper;
import contract.QrLoginView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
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

/**
 * Job 29: no screen in the tree shows the QR login, so a host activity calls the presenter as its contract says: it
 * asks the stand-in for a token, shows it as a QR and reads the token's result until it has been used.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppWrapper.class, qualifiers = "w960dp-h540dp-land-xhdpi") // a 1080p TV: the QR is drawn at 240 px
@ConscryptMode(ConscryptMode.Mode.OFF)
public class QrLoginPresenterTest {
    /**
     * Public and static so that Robolectric can build it as an activity.
     */
    public static class Host extends BaseActivity {
    }

    private PortalServer server;
    private final List<String> seen = new ArrayList<>();

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void showsTheTokenAsQrAndReadsItsResult() throws Exception {
        server = Portal.start(RuntimeEnvironment.getApplication());
        // The signed-in user's id must appear inside the QR's URL.
        String userId = Portal.signIn("demo", "demo1234").getData().getUserId();
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        ImageView image = new ImageView(host);
        QrLoginPresenter presenter = new QrLoginPresenter(host, new QrLoginView() {
            public void showProgress() { seen.add("progress"); }
            public void hideProgress() { seen.add("hide"); }
            public void showError(String errorCode) { seen.add("error " + errorCode); }
            // The base address that the presenter appends the token query to; it points at the
            // local server.
            public String getQrBaseUrl() { return "http://" + server.getHost() + "/#/qrLogin"; }
            public void setQrBitmap(Bitmap bitmap) { image.setImageBitmap(bitmap); }
        });
        presenter.start();
        Portal.await(() -> Qr.shown(image) != null);
        String qr = Qr.shown(image);
        // Extracts the qrtoken parameter's value from the decoded URL; for example,
        // ...?lang=x&qrtoken=abc&userId=7& gives abc.
        String token = qr.replaceAll(".*[?&]qrtoken=([^&]+).*", "$1");
        assertTrue(qr, qr.startsWith("http://" + server.getHost() + "/#/qrLogin?lang=") && qr.contains("&userId=" + userId + "&"));

        assertEquals(Arrays.asList("progress", "hide"), seen); // polling: the token waits ("0"), no error

        // The confirmation the presenter sends when a result says "scanned": the stand-in then answers "1" with the
        // session once and forgets the token, so the presenter's next read reports the token unknown and stops.
        presenter.authorize("1", token);
        // Any entry after the first two is the presenter's next report after the confirmation.
        Portal.await(() -> seen.size() > 2);
        assertEquals(Arrays.asList("progress", "hide", "error portal100072"), seen);
        // Ends the polling so it does not outlive the server that tearDown stops.
        presenter.stop();
    }
}
