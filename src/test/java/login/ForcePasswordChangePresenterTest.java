package login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.user.UserSession;
import com.rentarex.result.LoginResult;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import portal.PortalServer;
import testsupport.Portal;

/** Job 5: demo/demo1234 signs in through the login dialogs' presenter; the session keeps the portal's token. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ForcePasswordChangePresenterTest {
    private PortalServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void signsInWithTheStoredPassword() throws Exception {
        server = Portal.start(RuntimeEnvironment.getApplication());
        LoginResult result = Portal.signIn("demo", "demo1234");
        assertFalse(result.getData().getUserToken().isEmpty());
        assertEquals(result.getData().getUserToken(), UserSession.INSTANCE.getUserToken());
    }
}
