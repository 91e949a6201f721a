/*
 * Runs the e-mail code flow of LoginPresenter2 against the portal server with a plain Application
 * and no dialog on screen. An anonymous RetrieveView records each callback as a word in a list,
 * and step runs one presenter call and checks the word it added. The calls must run in order:
 * send, verify, then sign in. The code read from the server after the send is the one that is
 * verified and then used with the new password.
 */
package app.account3;

import static org.junit.Assert.assertEquals;

import app.lifecycle.LifecycleTransformer;
import config.VipConfig;
import contract.RetrieveView;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import portal.PortalServer;
import testsupport.Portal;

/** Job 5: a forgotten password is reset with the e-mailed code (RetrievePasswordDialog's presenter), which then signs in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class EmailPasswordResetTest {
    private PortalServer server;
    /**
     * Written only by the view's callbacks below, in the order they fire.
     */
    private final List<String> events = new ArrayList<>();

    private final RetrieveView dialog = new RetrieveView() {
        public void showLoading() { }
        public void hideLoading() { }
        public void onSendCodeSuccess() { events.add("sent"); }
        public void onSendCodeFailure(String errorCode) { events.add("failed:" + errorCode); }
        public void onVerifyCodeSuccess() { events.add("verified"); }
        public void onEmailLoginFailed(String errorCode) { events.add(errorCode); }
        public void onForcePasswordChange() { events.add("pwdTip"); }
        public LifecycleTransformer bindLifecycle() { return null; }
    };

    /**
     * Notes the size before the action, waits until a callback has appended, and then compares the
     * newest entry. The whole list goes into the message, so a failure shows every callback so
     * far.
     */
    private void step(String expected, Runnable action) throws Exception {
        int before = events.size();
        action.run();
        Portal.await(() -> events.size() > before);
        assertEquals(events.toString(), expected, events.get(events.size() - 1));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void resetsThePasswordWithTheMailedCode() throws Exception {
        server = Portal.start(RuntimeEnvironment.getApplication());
        LoginPresenter2 presenter = new LoginPresenter2(dialog);
        String mail = "demo@example.com";
        step("sent", () -> presenter.sendLoginEmailCode(mail));
        // The server keeps the last code it sent to each address, so the test reads it from there
        // instead of a mailbox.
        String code = server.lastVerifyCode(mail);
        step("verified", () -> presenter.verifyEmailCode(mail, code));
        // The presenter gets the password encrypted through VipConfig. Of the callbacks above,
        // only onEmailLoginFailed records a code unchanged, so the step passes when that code is
        // isLogin.
        step("isLogin", () -> presenter.loginWithEmail(mail, VipConfig.Companion.getInstance().encrypt("nova43210"), code));
        // Signing in through the portal with the new password in plain text shows that the reset
        // took effect.
        Portal.signIn("demo", "nova43210");
    }
}
