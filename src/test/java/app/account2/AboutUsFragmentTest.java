/*
 * Starts the local portal server and opens the user centre directly on its about tab. It then
 * waits until the about fragment has a view and its e-mail field is filled before reading the
 * version and e-mail texts. The server is started inside the test and stopped after it.
 */
package app.account2;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;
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

/** Job 37: the user centre's about tab shows the app's version and the contact e-mail from the stand-in's config. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppWrapper.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AboutUsFragmentTest {
    /**
     * Set by the test body and stopped in tearDown, so each test run gets its own server.
     */
    private PortalServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aboutTabShowsTheVersion() throws Exception {
        // The server must be up before the activity starts, because the about page reads its
        // contact e-mail from it.
        server = Portal.start(RuntimeEnvironment.getApplication());
        // The tab is chosen by zero-based position, so 6 counts past the six tabs before it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserCenterActivity.class)
                .putExtra("SELECTED_POSITION", 6); // account, my list, share, lock, playback, feedback, about, ...
        UserCenterActivity activity = Robolectric.buildActivity(UserCenterActivity.class, intent).setup().get();
        // A one-slot array, because the lambda below may only capture effectively final locals but
        // must hand the found fragment to the assertions.
        Fragment[] about = new Fragment[1];
        // Both conditions matter: the fragment's view may not exist yet, and the e-mail arrives
        // later than the view. Reading the texts before both hold would fail.
        Portal.await(() -> (about[0] = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AboutUsFragment && f.getView() != null).findFirst().orElse(null)) != null
                && ((TextView) about[0].getView().findViewById(R.id.tvEmail)).getText().length() > 0);
        assertEquals("Version 4.99.2", ((TextView) about[0].getView().findViewById(R.id.mTvVersion)).getText().toString());
        assertEquals("support@example.com", ((TextView) about[0].getView().findViewById(R.id.tvEmail)).getText().toString());
    }
}
