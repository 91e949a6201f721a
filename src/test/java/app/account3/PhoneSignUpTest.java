/*
 * Drives a phone sign-up and then the binding of an e-mail by remote keys under Robolectric on a
 * TV-sized landscape screen. A sticky event opens the sign-in dialog on the home activity, and key
 * walks move through the phone and SMS dialogs. The portal server hands back each verification
 * code it sent, and a non-empty session token shows the sign-up worked. The bind dialog is then
 * opened through the router's login provider and walked through a refused address, an e-mail code
 * and a new login password. At the end the account info is read back from the portal, and the
 * virtual clock is advanced before each debounced button.
 */
package app.account3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import java.time.Duration;
import java.util.List;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.test.platform.app.InstrumentationRegistry;
import app.login.dialog.PhoneLoginDialog2;
import app.login.dialog.SmsLoginDialog;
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
import testsupport.Remote;
import testsupport.Texts;

/**
 * Job 5: on the home screen, a code that asks for a sign-in opens the sign-in dialog; its phone icon opens the phone and
 * password dialog, whose SMS icon opens SmsLoginDialog (each icon with its word beside it),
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

    /**
     * Finds the dialog by its tag and waits until it is both added and has built its view, because
     * callers use the view at once.
     */
    private static DialogFragment dialog(FragmentManager fm, String tag) throws InterruptedException {
        Portal.await(() -> fm.findFragmentByTag(tag) instanceof DialogFragment && ((DialogFragment) fm.findFragmentByTag(tag)).getView() != null);
        return (DialogFragment) fm.findFragmentByTag(tag);
    }

    /** Presses CENTER on the dialog's focused "get code" (the text the dialog compares) and waits for the code sent. */
    private String getCode(DialogFragment dialog, String target) throws InterruptedException {
        // The caller must already have moved the focus onto the button, or the first assert fails.
        TextView getCode = dialog.getView().findViewById(R.id.mTextGetCode);
        assertEquals(getCode, dialog.getView().findFocus());
        assertEquals("Get code", getCode.getText().toString());
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2)); // the button ignores clicks closer than its debounce
        Remote.press(dialog.getDialog().getWindow(), KeyEvent.KEYCODE_DPAD_CENTER);
        // Waits for two things: the server holds a code for this target, and the button has left
        // its idle label, so the countdown has begun.
        Portal.await(() -> server.lastVerifyCode(target) != null && !"Get code".contentEquals(getCode.getText()));
        assertTrue(getCode.getText().toString(), getCode.getText().toString().startsWith("Resend in ")); // the countdown
        // Returns the recorded code, which the test then types as a user would.
        return server.lastVerifyCode(target);
    }

    @Test
    public void registersANewPhoneWithItsCodeAndAsksForAnEmailCode() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = Portal.start(app);
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null); // as AppStartTest: no outside network
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false); // a TV: keys, no touch
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent().putExtra("formPageKey", 1)).setup().get();
        FragmentManager fm = home.getSupportFragmentManager();
        // The event is posted sticky after set-up, so a subscriber that registers later still
        // receives it.
        EventBus.getDefault().postSticky(new ShowErrorMsgEvent("aaa100082")); // a code that asks for a sign-in
        // The dialog is found by the tag it is shown under, not by its class.
        DialogFragment prompt = dialog(fm, "LoginDialog");
        assertEquals("Email, phone or user name", ((EditText) prompt.getView().findViewById(R.id.mEditAccount)).getHint().toString());
        assertEquals("Password", ((EditText) prompt.getView().findViewById(R.id.mEditPassword)).getHint().toString());
        // each way of signing in has its word beside its icon: the phone icon opens the phone-and-password dialog, whose SMS
        // icon opens SmsLoginDialog
        assertTrue(Texts.shown(prompt.getView()).containsAll(List.of("Phone and password", "Phone and SMS code")));
        Remote.walk(prompt.getDialog().getWindow(), KeyEvent.KEYCODE_DPAD_DOWN, R.id.mImagePhoneLogin);
        LiveHost.save(prompt.getDialog().getWindow().getDecorView(), "sign-in-phone-icon");
        Remote.press(prompt.getDialog().getWindow(), KeyEvent.KEYCODE_DPAD_CENTER);
        DialogFragment phone = Portal.shown(fm, PhoneLoginDialog2.class);
        assertTrue(Texts.shown(phone.getView()).toString(),
                Texts.shown(phone.getView()).containsAll(List.of("Sign in", "Forgot password", "Account and password", "Phone and SMS code")));
        Remote.walk(phone.getDialog().getWindow(), KeyEvent.KEYCODE_DPAD_DOWN, R.id.mImageSMSLogin);
        LiveHost.save(phone.getDialog().getWindow().getDecorView(), "sign-in-phone");
        Remote.press(phone.getDialog().getWindow(), KeyEvent.KEYCODE_DPAD_CENTER);

        DialogFragment sms = Portal.shown(fm, SmsLoginDialog.class);
        assertTrue(Texts.shown(sms.getView()).containsAll(List.of("Account and password", "Phone and password")));
        Window window = sms.getDialog().getWindow();
        Remote.walk(window, KeyEvent.KEYCODE_DPAD_DOWN, R.id.mEditPhoneNum);
        // A number the server has not seen, so the SMS code creates a new account.
        Remote.type(window, "11987659999");
        Remote.walk(window, KeyEvent.KEYCODE_DPAD_DOWN, R.id.mTextGetCode);
        // The typed number is also the key under which the server keeps the code.
        String code = getCode(sms, "11987659999");
        Remote.walk(window, KeyEvent.KEYCODE_DPAD_DOWN, R.id.mEditVerificationCode);
        Remote.type(window, code);
        TextView signIn = (TextView) Remote.walk(window, KeyEvent.KEYCODE_DPAD_DOWN, R.id.mTextLogin);
        assertEquals("Sign in", signIn.getText().toString());
        LiveHost.save(window.getDecorView(), "sign-in-sms");
        Remote.press(window, KeyEvent.KEYCODE_DPAD_CENTER);
        // A non-empty token shows the SMS sign-in created the account and signed it in.
        Portal.await(() -> !UserSession.INSTANCE.getUserToken().isEmpty());
        assertTrue(!UserSession.INSTANCE.getUserToken().isEmpty());

        // It is shown with the home screen's manager, so the bind dialog is looked up in that same
        // manager below.
        Router.getService(LoginDialogProvider.class).showBindEmailDialog(fm, () -> null); // as the account tab does for an account without e-mail
        DialogFragment bindEmail = dialog(fm, "BindEmailDialog");
        View bind = bindEmail.getView();
        window = bindEmail.getDialog().getWindow();
        assertTrue(Texts.shown(bind).containsAll(List.of("Bind email", "Email", "Verification code", "Get code")));
        LiveHost.save(bind.getRootView(), "bind-email");
        assertEquals("I have read and agree to the privacy policy", ((TextView) bind.findViewById(R.id.mTextPolicy)).getText().toString());
        // The e-mail field holds the focus when the dialog opens, so typing goes straight into it.
        assertEquals(R.id.mEditEmail, bind.findFocus().getId());
        Remote.type(window, "novo@gmail"); // the address's suggestions show under it; BACK hides them
        Remote.press(window, KeyEvent.KEYCODE_BACK);
        Remote.press(window, KeyEvent.KEYCODE_DPAD_DOWN); // to "get code"
        assertEquals(R.id.mTextGetCode, bind.findFocus().getId());
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        Remote.press(window, KeyEvent.KEYCODE_DPAD_CENTER);
        TextView notice = bind.findViewById(R.id.mBottomBar).findViewById(com.module.R.id.mTextNotify);
        // The notice sits in the bottom bar; the wait needs it both shown and non-empty before its
        // text is compared.
        Portal.await(() -> notice.isShown() && notice.length() > 0);
        assertEquals("Incorrect email address", notice.getText().toString());
        // UP leads back to the e-mail field, which still holds the text typed earlier.
        Remote.walk(window, KeyEvent.KEYCODE_DPAD_UP, R.id.mEditEmail);
        Remote.type(window, "."); // the suggestion "@gmail.com" shows again: DOWN into it, CENTER takes it
        Remote.press(window, KeyEvent.KEYCODE_DPAD_DOWN);
        Remote.press(window, KeyEvent.KEYCODE_DPAD_CENTER);
        // Taking the suggestion completes the address that was typed only in part.
        assertEquals("novo@gmail.com", ((EditText) bind.findViewById(R.id.mEditEmail)).getText().toString());
        // DOWN moves from the field to get code, which getCode asserts before it presses.
        Remote.press(window, KeyEvent.KEYCODE_DPAD_DOWN);
        String emailCode = getCode(bindEmail, "novo@gmail.com");
        Remote.press(window, KeyEvent.KEYCODE_DPAD_LEFT); // the code's field, beside it
        Remote.type(window, emailCode);
        Remote.walk(window, KeyEvent.KEYCODE_DPAD_DOWN, R.id.mBtnConfirm);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2)); // the confirm button ignores clicks closer than its debounce
        // Confirm sends the address with its code; the password panel below appears only after the
        // code holds.
        Remote.press(window, KeyEvent.KEYCODE_DPAD_CENTER);
        // The code holds; an account without a login password sets one in the panel that the dialog puts over its form.
        Portal.await(() -> bind.findViewById(R.id.mEtPwd) != null);
        // The panel's field exists but still has to be reached by keys.
        Remote.walk(window, KeyEvent.KEYCODE_DPAD_DOWN, R.id.mEtPwd);
        LiveHost.save(bind.getRootView(), "bind-email-password");
        Remote.type(window, "novo12345");
        Remote.walk(window, KeyEvent.KEYCODE_DPAD_DOWN, R.id.mEtConfirmPwd);
        // Both fields get the same password, which the confirm press below sends with the binding.
        Remote.type(window, "novo12345");
        Remote.walk(window, KeyEvent.KEYCODE_DPAD_DOWN, R.id.mBtnConfirm);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        Remote.press(window, KeyEvent.KEYCODE_DPAD_CENTER);
        // The session's flag changes after the portal answers, so it is awaited before the
        // portal's own record is read.
        Portal.await(() -> "1".equals(UserSession.INSTANCE.getCurrentUser().getBindMail()));
        assertEquals("1", Portal.authInfo().getData().getBindMail()); // the portal has the e-mail bound
        // The session now holds the address that was completed from the suggestion.
        assertEquals("novo@gmail.com", UserSession.INSTANCE.getCurrentUser().getEmail());
    }
}
