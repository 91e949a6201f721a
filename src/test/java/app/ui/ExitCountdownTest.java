package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;
import app.data.ExitAppDialog;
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
import org.robolectric.shadows.ShadowDialog;
import portal.PortalServer;
import testsupport.Portal;

/** Job 40: when the idle period ends, a resumed screen gets the exit prompt counting down; continue keeps the app. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppWrapper.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ExitCountdownTest {
    private PortalServer server;

    @After
    public void tearDown() {
        ExitCountdown.Companion.getInstance().stop();
        server.stop();
    }

    @Test
    public void exitPromptCountsDownAndContinueKeepsTheApp() throws Exception {
        server = Portal.start(RuntimeEnvironment.getApplication());
        Robolectric.buildActivity(UserCenterActivity.class).setup(); // a resumed screen starts the period timer
        ExitCountdown.access$triggerDialog(ExitCountdown.Companion.getInstance()); // what the timer runs when the period ends
        Portal.await(() -> ShadowDialog.getLatestDialog() instanceof ExitAppDialog
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(com.module.R.id.mContentText)).getText().length() > 0);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertTrue(((TextView) prompt.findViewById(com.module.R.id.mContentText)).getText().toString().matches("(?s).*\\b(60|59|58)\\b.*"));
        prompt.findViewById(com.module.R.id.mContinueUseBtn).performClick();
        assertEquals(false, prompt.isShowing());
    }
}
