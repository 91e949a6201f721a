package app.account3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.lifecycle.LifecycleTransformer;
import app.user.UserSession;
import com.rentarex.result.LoginResult;
import contract.ForcePasswordChangeContract;
import java.util.ArrayList;
import java.util.List;
import login.ForcePasswordChangePresenter;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import portal.PortalServer;
import testsupport.Portal;
import ui.PhoneCodeView;

/** Job 5: a new phone number signs up with the SMS code (SmsLoginDialog's presenters: code type "4", login type "4"). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class PhoneSignUpTest {
    private PortalServer server;
    private final List<String> events = new ArrayList<>();

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void registersANewPhoneWithItsCode() throws Exception {
        server = Portal.start(RuntimeEnvironment.getApplication());
        new PhoneCodePresenter(new PhoneCodeView() {
            public void onSendCodeSuccess() { events.add("sent"); }
            public void showSendCodeError(String errorCode) { events.add("send-failed:" + errorCode); }
            public LifecycleTransformer bindLifecycle() { return null; }
        }).sendPhoneCode("11987659999", "55", "4");
        Portal.await(() -> !events.isEmpty());
        assertEquals("sent", events.get(0));

        new ForcePasswordChangePresenter(new ForcePasswordChangeContract() {
            public void onLoginSuccess(boolean ok, LoginResult result) { events.add("signed-in"); }
            public void onLoginError(boolean forceChange, String errCode) { events.add("refused:" + errCode); }
            public void onForcePasswordChange() { events.add("pwdTip"); }
            public void onDeviceLimit(List deviceList, String tempToken, boolean refresh) { events.add("deviceLimit"); }
            public void onTokenInvalid(boolean dismiss) { events.add("tokenInvalid"); }
            public LifecycleTransformer bindToLifecycle() { return null; }
        }).startLogin("4", "11987659999", "", "55", server.lastVerifyCode("11987659999"), "");
        Portal.await(() -> events.size() > 1);
        assertEquals(events.toString(), "signed-in", events.get(1));
        assertTrue(!UserSession.INSTANCE.getUserToken().isEmpty());
    }
}
