package app.account3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import java.time.Duration;
import java.util.List;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import app.user.UserSession;
import com.login.R;
import com.main.ui.activity.HomeActivity;
import com.module.event.ShowErrorMsgEvent;
import com.quavilio.brasiliptv.app.AppWrapper;
import login.LoginDialogProvider;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSystemClock;
import portal.PortalServer;
import router.Router;
import testsupport.LiveHost;
import testsupport.Portal;
import testsupport.Texts;

/**
 * Job 5: on the home screen, a code that asks for a sign-in opens the sign-in dialog; its SMS icon opens SmsLoginDialog,
 * whose "get code" sends the code to a new phone number (code type "4") and which signs it up with that code (login
 * type "4"); the new account, which has no e-mail, then binds one in BindEmailDialog: a bad address is named as such,
 * "get code" sends an e-mail code, and with that code (and the login password the account sets in the dialog) the
 * e-mail is bound. The bind dialog shows its title and labels (target/screens/bind-email.png).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppWrapper.class, qualifiers = "w960dp-h540dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class PhoneSignUpTest {
    private PortalServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    private static View dialog(FragmentManager fm, String tag) throws InterruptedException {
        Portal.await(() -> fm.findFragmentByTag(tag) instanceof DialogFragment && ((DialogFragment) fm.findFragmentByTag(tag)).getView() != null);
        return ((DialogFragment) fm.findFragmentByTag(tag)).getView();
    }

    /** Clicks the dialog's "get code" (the text the dialog compares) and waits for the code that the stand-in sent. */
    private String getCode(View dialog, String target) throws InterruptedException {
        TextView getCode = dialog.findViewById(R.id.mTextGetCode);
        assertEquals("Get code", getCode.getText().toString());
        getCode.performClick();
        Portal.await(() -> server.lastVerifyCode(target) != null && !"Get code".contentEquals(getCode.getText()));
        assertTrue(getCode.getText().toString(), getCode.getText().toString().startsWith("Resend in ")); // the countdown
        return server.lastVerifyCode(target);
    }

    @Test
    public void registersANewPhoneWithItsCodeAndAsksForAnEmailCode() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = Portal.start(app);
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null); // as AppStartTest: no outside network
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent().putExtra("formPageKey", 1)).setup().get();
        FragmentManager fm = home.getSupportFragmentManager();
        EventBus.getDefault().postSticky(new ShowErrorMsgEvent("aaa100082")); // a code that asks for a sign-in
        View prompt = dialog(fm, "LoginDialog");
        assertEquals("Email, phone or user name", ((EditText) prompt.findViewById(R.id.mEditAccount)).getHint().toString());
        assertEquals("Password", ((EditText) prompt.findViewById(R.id.mEditPassword)).getHint().toString());
        prompt.findViewById(R.id.mImageSMSLogin).performClick();

        View sms = dialog(fm, "SmsLoginDialog");
        ((EditText) sms.findViewById(R.id.mEditPhoneNum)).setText("11987659999");
        String code = getCode(sms, "11987659999");
        ((EditText) sms.findViewById(R.id.mEditVerificationCode)).setText(code);
        TextView signIn = sms.findViewById(R.id.mTextLogin);
        assertEquals("Sign in", signIn.getText().toString());
        signIn.performClick();
        Portal.await(() -> !UserSession.INSTANCE.getUserToken().isEmpty());
        assertTrue(!UserSession.INSTANCE.getUserToken().isEmpty());

        Router.getService(LoginDialogProvider.class).showBindEmailDialog(fm, () -> null); // as the account tab does for an account without e-mail
        View bind = dialog(fm, "BindEmailDialog");
        assertTrue(Texts.shown(bind).containsAll(List.of("Bind email", "Email", "Verification code", "Get code")));
        LiveHost.save(bind.getRootView(), "bind-email");
        assertEquals("I have read and agree to the privacy policy", ((TextView) bind.findViewById(R.id.mTextPolicy)).getText().toString());
        EditText email = bind.findViewById(R.id.mEditEmail);
        email.setText("novo@gmail");
        bind.findViewById(R.id.mTextGetCode).performClick();
        TextView notice = bind.findViewById(R.id.mBottomBar).findViewById(com.module.R.id.mTextNotify);
        Portal.await(() -> notice.isShown() && notice.length() > 0);
        assertEquals("Incorrect email address", notice.getText().toString());
        email.setText("novo@gmail.com");
        ((EditText) bind.findViewById(R.id.mEditVerificationCode)).setText(getCode(bind, "novo@gmail.com"));
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2)); // the confirm button ignores clicks closer than its debounce
        bind.findViewById(R.id.mBtnConfirm).performClick();
        // The code holds; an account without a login password sets one in the panel that the dialog puts over its form.
        Portal.await(() -> bind.findViewById(R.id.mEtPwd) != null);
        View panel = (View) bind.findViewById(R.id.mEtPwd).getParent();
        ((EditText) panel.findViewById(R.id.mEtPwd)).setText("novo12345");
        ((EditText) panel.findViewById(R.id.mEtConfirmPwd)).setText("novo12345");
        panel.findViewById(R.id.mBtnConfirm).performClick();
        Portal.await(() -> "1".equals(UserSession.INSTANCE.getCurrentUser().getBindMail()));
        assertEquals("1", Portal.authInfo().getData().getBindMail()); // the portal has the e-mail bound
        assertEquals("novo@gmail.com", UserSession.INSTANCE.getCurrentUser().getEmail());
    }
}
