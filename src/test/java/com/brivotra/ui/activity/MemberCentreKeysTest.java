/*
 * Walks the user centre entirely by D-pad keys for a paid account, starting from HomeActivity.
 * After each press it checks which view holds the focus, and it saves renderings along the way. It
 * waits for the session to become coupon-qualified and for the tab list and pager pages to be
 * ready. It then reaches the plans' bind button and opens the bind-method dialog twice, once for
 * e-mail and once for phone, opening and closing each bind form. Finally it moves to the coupon
 * page's button and back to the side tabs. Each press starts from the focus the previous one left,
 * so the order of keys is fixed.
 */
package com.brivotra.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager2.widget.ViewPager2;
import app.coupon.PersonalTabAdapter;
import app.coupon2.SelectBindMethodDialog;
import app.login.dialog.BindEmailDialog;
import app.login.dialog.BindPhoneDialog;
import app.user.UserSession;
import com.main.ui.activity.HomeActivity;
import com.quavilio.brasiliptv.app.AppWrapper;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import portal.PortalServer;
import testsupport.LiveHost;
import testsupport.Portal;
import testsupport.Remote;
import testsupport.Texts;

/**
 * Job 24 by keys for a paid account with neither e-mail nor phone that may still claim coupons (the stand-in's joao), from
 * the home screen's user-centre icon: the membership page's plans offer the bind button beside the packages, its coupon page
 * the View coupons button; both show their words (target/screens/usercentre-bind.png, usercentre-view-coupons.png). The bind
 * button's dialog offers e-mail and phone, each of which opens its bind dialog (usercentre-bind-method-0.png, -1.png), whose
 * buttons show the focus and whose fields their words (usercentre-bind-form-0.png, -1.png). Its own
 * class, as the app starts once a JVM (UserCenterKeysTest walks the paid "demo").
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppWrapper.class, qualifiers = "w960dp-h540dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class MemberCentreKeysTest {
    private PortalServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void reachesTheBindAndViewCouponsButtonsByKeys() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = Portal.start(app);
        // The paid session is granted on the server before sign-in, so it is in place when the app
        // first asks about the account.
        server.grantPaidSession("joao");
        Portal.signIn("joao", "joao4321");
        Portal.authInfo();
        // The shadow then reports no active network, so getActiveNetworkInfo returns null even
        // though the local portal still answers.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        // Non-touch mode lets views take focus from keys, as on a TV remote.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(app, HomeActivity.class).putExtra("formPageKey", 1)).setup().get();
        // Polls the session flag until the home screen's coupon request has set it.
        Portal.await(UserSession.INSTANCE::isCouponQualified); // the home asks for the coupons: joao may still claim some
        UserCenterActivity centre = Remote.openUserCentre(home);
        RecyclerView tabs = centre.findViewById(com.brivotra.R.id.mTabRecyclerview);
        PersonalTabAdapter pages = (PersonalTabAdapter) ((ViewPager2) centre.findViewById(com.brivotra.R.id.mViewPager)).getAdapter();
        // Waits both for page 0's fragment and for the focus to reach the first side tab, so the
        // first press starts from a known spot.
        Portal.await(() -> pages.isFragmentReady(0) && Remote.focus(centre) == tabs.getChildAt(0));
        Remote.press(centre, KeyEvent.KEYCODE_DPAD_DOWN);
        // DOWN selects the second side tab; its page, index 1, must exist before RIGHT can move
        // into it.
        Portal.await(() -> pages.isFragmentReady(1));
        Remote.press(centre, KeyEvent.KEYCODE_DPAD_RIGHT); // the membership page's Plans
        // The bind button must be shown and the package list must have rows; RIGHT from a package
        // can reach the button only once both are laid out.
        Portal.await(() -> centre.findViewById(com.brivotra.R.id.mBtnBind) != null && centre.findViewById(com.brivotra.R.id.mBtnBind).isShown()
                && ((RecyclerView) centre.findViewById(com.brivotra.R.id.mRecyclerView)).getChildCount() > 0);
        Remote.press(centre, KeyEvent.KEYCODE_DPAD_DOWN); // the plans' tab row
        Remote.press(centre, KeyEvent.KEYCODE_DPAD_DOWN); // its first package
        // The focused view's parent must be the package list, so the focus sits on a package item
        // rather than on the list itself.
        assertEquals(com.brivotra.R.id.mRecyclerView, ((View) Remote.focus(centre).getParent()).getId());
        Remote.press(centre, KeyEvent.KEYCODE_DPAD_RIGHT); // the bind button, beside the packages
        assertEquals(com.brivotra.R.id.mBtnBind, Remote.focus(centre).getId());
        assertEquals("Bind account", UserCenterKeysTest.text(Remote.focus(centre), com.brivotra.R.id.mBtnBind));
        UserCenterKeysTest.save(centre, "usercentre-bind");
        // its dialog opens with the focus on the e-mail choice, the phone one below; each shows its word and opens its dialog
        for (int i = 0; i < 2; i++) {
            // On each pass CENTER hits the bind button, which has the focus again once the
            // previous bind form is gone.
            Remote.press(centre, KeyEvent.KEYCODE_DPAD_CENTER);
            Window select = Portal.shown(centre.getSupportFragmentManager(), SelectBindMethodDialog.class).getDialog().getWindow();
            if (i == 1) {
                // The e-mail choice takes the focus first; DOWN moves it to phone on the second
                // pass.
                Remote.press(select, KeyEvent.KEYCODE_DPAD_DOWN);
            }
            View choice = select.getDecorView().findFocus();
            assertEquals(i == 0 ? com.brivotra.R.id.mLLEmail : com.brivotra.R.id.mLLPhone, choice.getId());
            // Texts.shown must return exactly this one-element list, so any extra visible text on
            // the choice fails.
            assertEquals(List.of(i == 0 ? "Bind email" : "Bind phone"), Texts.shown(choice));
            LiveHost.save(select.getDecorView(), "usercentre-bind-method-" + i);
            Remote.press(select, KeyEvent.KEYCODE_DPAD_CENTER);
            DialogFragment bind = i == 0 ? Portal.shown(centre.getSupportFragmentManager(), BindEmailDialog.class)
                    : Portal.shown(centre.getSupportFragmentManager(), BindPhoneDialog.class);
            // DOWN reaches its confirm button, drawn apart from the other (e-mail: Cancel, by RIGHT; phone: Get code); the
            // phone dialog's fields read their words
            Window form = bind.getDialog().getWindow();
            View other = form.getDecorView().findViewById(i == 0 ? com.login.R.id.mBtnCancel : com.login.R.id.mTextGetCode);
            View confirm = Remote.walk(form, KeyEvent.KEYCODE_DPAD_DOWN, i == 0 ? com.login.R.id.mBtnConfirm : com.login.R.id.mTextNextStep);
            // Comparing LiveHost.ground for the focused confirm with the other button shows that
            // focus changes how a button is drawn.
            int focused = LiveHost.ground(confirm);
            assertNotEquals(LiveHost.ground(other), focused);
            if (i == 0) { // and Cancel takes that look in its turn
                assertEquals(other, Remote.walk(form, KeyEvent.KEYCODE_DPAD_RIGHT, com.login.R.id.mBtnCancel));
                // After RIGHT the values swap: Cancel now gives the focused value and confirm no
                // longer does.
                assertEquals(focused, LiveHost.ground(other));
                assertNotEquals(focused, LiveHost.ground(confirm));
            } else {
                assertEquals("Enter your phone number", ((TextView) form.findViewById(com.login.R.id.mEditPhoneNum)).getHint().toString());
                assertEquals("Verification code", ((TextView) form.findViewById(com.login.R.id.mEditVerificationCode)).getHint().toString());
            }
            LiveHost.save(form.getDecorView(), "usercentre-bind-form-" + i);
            Remote.press(bind.getDialog().getWindow(), KeyEvent.KEYCODE_BACK);
            // Waiting until the fragment is removed keeps the next pass's CENTER from reaching the
            // closing dialog.
            Portal.await(() -> !bind.isAdded());
        }
        Remote.press(centre, KeyEvent.KEYCODE_DPAD_LEFT); // the tab row, level with it
        assertEquals(com.brivotra.R.id.mGridTab, ((View) Remote.focus(centre).getParent()).getId());
        // UP from the plans' tab row reaches the page's top tab, labelled Plans.
        Remote.press(centre, KeyEvent.KEYCODE_DPAD_UP);
        assertEquals("Plans", UserCenterKeysTest.text(Remote.focus(centre), com.brivotra.R.id.mTvTab));
        Remote.press(centre, KeyEvent.KEYCODE_DPAD_RIGHT); // Coupons
        // Waits for the coupon hint to be shown, so DOWN acts on a laid-out coupon page.
        Portal.await(() -> centre.findViewById(com.brivotra.R.id.mLlCouponGetHint) != null && centre.findViewById(com.brivotra.R.id.mLlCouponGetHint).isShown());
        Remote.press(centre, KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals(com.brivotra.R.id.mShowCouponBtn, Remote.focus(centre).getId());
        assertEquals("View coupons", UserCenterKeysTest.text(Remote.focus(centre), com.brivotra.R.id.mShowCouponBtn));
        UserCenterKeysTest.save(centre, "usercentre-view-coupons");
        Remote.press(centre, KeyEvent.KEYCODE_DPAD_UP);
        assertEquals("Coupons", UserCenterKeysTest.text(Remote.focus(centre), com.brivotra.R.id.mTvTab));
        // Two LEFT presses leave the page's tabs and return to the side tab list.
        Remote.press(centre, KeyEvent.KEYCODE_DPAD_LEFT);
        Remote.press(centre, KeyEvent.KEYCODE_DPAD_LEFT);
        // The focus must land on the second side tab, the one chosen by DOWN at the start.
        assertEquals(tabs.getChildAt(1), Remote.focus(centre));
    }
}
