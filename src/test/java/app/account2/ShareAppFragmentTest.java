/*
 * Opens the user centre at tab position 2 for a session started by Portal.start, without a
 * sign-in, and checks that the QR image holds the configured download address. The wait scans the
 * fragment manager until the share fragment has a view and Qr.shown finds a code in its image.
 * Qr.decode then reads the code back and compares its text.
 */
package app.account2;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import com.brivotra.R;
import com.brivotra.ui.activity.UserCenterActivity;
import com.quavilio.brasiliptv.app.AppWrapper;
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

/** Job 28: the user centre's share tab shows the TV download link from the stand-in's config as a readable QR. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppWrapper.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ShareAppFragmentTest {
    private PortalServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void shareTabShowsTheDownloadQr() throws Exception {
        server = Portal.start(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserCenterActivity.class)
                .putExtra("SELECTED_POSITION", 2); // account, my list, share, ... for an unpaid session
        UserCenterActivity activity = Robolectric.buildActivity(UserCenterActivity.class, intent).setup().get();
        // The lambda returns false until the fragment exists, has built its view and its image
        // carries a code; checking the image at once could find no code yet.
        Portal.await(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof ShareAppFragment && f.getView() != null) {
                    return Qr.shown(f.getView().findViewById(R.id.mImgQrCode)) != null;
                }
            }
            return false;
        });
        // The wait above has already seen this fragment, so get() on the Optional finds it.
        ShareAppFragment share = (ShareAppFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ShareAppFragment).findFirst().get();
        // Decoding the image, rather than reading a field, proves that the drawn code is readable.
        assertEquals("http://example.com/tv.apk", Qr.decode(share.getView().findViewById(R.id.mImgQrCode)));
    }
}
