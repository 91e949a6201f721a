/*
 * Runs ApiRepository's calls against a local PortalServer that setUp starts fresh for each test,
 * before it fetches the lazily created repository, and that tearDown stops. Every call blocks on
 * the first emission of its observable, so each result is complete before the next line runs. The
 * first test signs in, then reads the live channel list and a VOD column, in that order. The
 * second test checks that a failed sign-in still arrives as an ordinary result carrying the
 * portal's own return code.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.rentarex.result.GetColumnContentsResult;
import com.rentarex.result.GetLiveDataResult;
import com.rentarex.result.LoginResult;
import config.VipConfig;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import portal.PortalServer;
import testsupport.Portal;

/** The data layer: ApiRepository -> RequestService -> the portal client, against the portal stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ApiRepositoryTest {
    private PortalServer server;
    private ApiRepository api;

    @Before
    public void setUp() throws Exception {
        server = Portal.start(RuntimeEnvironment.getApplication());
        api = ApiRepository.Companion.getLazyInstance();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Takes the plain-text password and encrypts it with VipConfig before sending it under the
     * fixed account "demo". The result comes back as Object, and each caller casts it to
     * LoginResult.
     */
    private Object login(String password) {
        return api.loginWithAccount("1", "demo", VipConfig.Companion.getInstance().encryptPassword(password), "1",
                null, null, null, "").blockingFirst();
    }

    @Test
    public void signsInAndReadsTheLiveChannelsAndAVodColumn() {
        // The test counts return code "0" together with a non-empty user token as a successful
        // sign-in.
        LoginResult login = (LoginResult) login("demo1234");
        assertEquals("0", login.getReturnCode());
        assertFalse(login.getData().getUserToken().isEmpty());

        // The first entry of the channel list must be ch101, so this checks both that the list
        // arrives and that its order is kept.
        GetLiveDataResult live = (GetLiveDataResult) api.getLive(1, "", "").blockingFirst();
        assertEquals("ch101", live.getData().getChannelList().get(0).getChannelCode());

        // The column must arrive with exactly two child columns, so this checks the nested list
        // inside the column data and not just that the call succeeds.
        GetColumnContentsResult movies = (GetColumnContentsResult) api.getColumnContents(2, null, 1, 20, null, null, "").blockingFirst();
        assertEquals(2, movies.getData().getChildColumnList().size());
    }

    @Test
    public void aWrongPasswordComesBackAsThePortalsErrorCode() {
        // The login call keeps the portal's answer unprocessed: LoginPresenter2 hands this code to the login dialog,
        // which shows "incorrect account or password" for it.
        assertEquals("aaa100003", ((LoginResult) login("wrong")).getReturnCode());
    }
}
