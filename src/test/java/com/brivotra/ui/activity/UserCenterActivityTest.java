/*
 * Follows an unpaid account by remote keys from the home bar into the user centre, with touch mode
 * off and no active network so that focus moves as it does on a TV. The intent the home screen
 * starts is taken from the shadow application and used to build UserCenterActivity, which should
 * open on page 2 with that tab focused. UP, DOWN, RIGHT and LEFT presses then check the account
 * page's password buttons and plan line, the membership page's plans and purchase QR, and the
 * colours that tell selected and focused tabs apart, with a screenshot at each stop.
 */
package com.brivotra.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager2.widget.ViewPager2;

import app.account2.OrderHistoryFragment;
import app.coupon.PersonalTabAdapter;
import com.main.ui.activity.HomeActivity;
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

import portal.PortalServer;
import testsupport.Portal;
import testsupport.Qr;
import testsupport.Remote;

/**
 * Job 22 by keys without a paid account: charging is the operator's, so the user centre has Membership and Order history
 * too. The home bar's "Membership and orders" icon opens it, for an account that has not paid, at Order history (tab 2,
 * HomeActivity's branch); UP twice reaches the account page, which offers to change or reset the login password of an
 * account that has one (job 23) and shows its plan line; DOWN and RIGHT the membership page's Plans with the purchase QR
 * (job 24; target/screens/home-records-icon.png, home-membership.png, usercentre-unpaid-account.png,
 * usercentre-unpaid-plans.png). The bar's membership label, the focused tab and the page's tab each look apart; one LEFT
 * leaves that page, from its title as from the plans' own tab below it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.quavilio.brasiliptv.app.AppWrapper.class, qualifiers = "w960dp-h540dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class UserCenterActivityTest {
    private PortalServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void unpaidAccountReachesThePlansByKeys() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = Portal.start(app);
        // Signs in with a fixed account instead of starting signed in; the authInfo call below
        // then reports it as unpaid.
        Portal.signIn("demo", "demo1234");
        Portal.authInfo(); // unpaid, as the home screen asks for it after a sign-in
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null); // as AppStartTest: no outside network
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false); // a TV: keys, no touch
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(app, HomeActivity.class).putExtra("formPageKey", 1)).setup().get();
        // Waits until the home presenter has subscribed to EventBus, so the home screen has
        // finished starting before any key is sent.
        Portal.await(() -> EventBus.getDefault().isRegistered(home.getPresenter()));
        Remote.toBarIcon(home, com.main.R.id.mImgRecords);
        assertEquals("Membership and orders", UserCenterKeysTest.text(home.getWindow().getDecorView(), com.main.R.id.mTextRecords));
        UserCenterKeysTest.save(home, "home-records-icon");
        // Moves LEFT from the icon to the membership label and returns it; its colour while
        // focused is kept so it can be compared once focus moves back.
        android.widget.TextView membership = (android.widget.TextView) Remote.walk(home.getWindow(), KeyEvent.KEYCODE_DPAD_LEFT, com.main.R.id.mTvMembership);
        int focusedColour = membership.getCurrentTextColor();
        UserCenterKeysTest.save(home, "home-membership"); // the bar's membership label, focused
        Remote.walk(home.getWindow(), KeyEvent.KEYCODE_DPAD_RIGHT, com.main.R.id.mImgRecords);
        // The label must change colour when focus leaves it, so that the focused and unfocused
        // states look different.
        assertNotEquals(focusedColour, membership.getCurrentTextColor());
        Remote.press(home, KeyEvent.KEYCODE_DPAD_CENTER);
        // Under Robolectric, CENTER only records the started intent; the centre is built from that
        // intent, so whatever the home screen put in it decides the opening page.
        UserCenterActivity centre = Robolectric.buildActivity(UserCenterActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView tabs = centre.findViewById(com.brivotra.R.id.mTabRecyclerview);
        PersonalTabAdapter pages = (PersonalTabAdapter) ((ViewPager2) centre.findViewById(com.brivotra.R.id.mViewPager)).getAdapter();
        // Both the page and the tab focus are awaited, since each settles only after asynchronous
        // layout passes.
        Portal.await(() -> pages.isFragmentReady(2) && Remote.focus(centre) == tabs.getChildAt(2));
        assertTrue(pages.getFragment(2) instanceof OrderHistoryFragment); // the account's orders and redemption records

        // Two UPs from tab 2 reach tab 0, the account page.
        Remote.press(centre, KeyEvent.KEYCODE_DPAD_UP);
        Remote.press(centre, KeyEvent.KEYCODE_DPAD_UP);
        Portal.await(() -> pages.isFragmentReady(0));
        View account = pages.getFragment(0).getView();
        // The password buttons become visible only after the account info has been applied, so
        // wait for that rather than checking at once.
        Portal.await(() -> account.findViewById(com.brivotra.R.id.mBtChangePwd).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, account.findViewById(com.brivotra.R.id.mBtForgetPwd).getVisibility()); // demo has a login password
        assertEquals("Membership expired", UserCenterKeysTest.text(account, com.brivotra.R.id.mTvMembership)); // its plan line
        // Tab 0 is focused and tab 1 is not, so their menu labels must draw in different colours.
        assertNotEquals(menuColour(tabs, 1), menuColour(tabs, 0)); // the focused tab
        UserCenterKeysTest.save(centre, "usercentre-unpaid-account");

        // DOWN moves to tab 1; that page is built on arrival, so it is awaited before RIGHT enters
        // it.
        Remote.press(centre, KeyEvent.KEYCODE_DPAD_DOWN);
        Portal.await(() -> pages.isFragmentReady(1));
        Remote.press(centre, KeyEvent.KEYCODE_DPAD_RIGHT); // the membership page's Plans
        assertEquals("Plans", UserCenterKeysTest.text(Remote.focus(centre), com.brivotra.R.id.mTvTab));
        ImageView qr = pages.getFragment(1).getView().findViewById(com.brivotra.R.id.mImgQrCode);
        // isShown ties the QR to the visible plans page rather than to a view that is built but
        // hidden.
        Portal.await(() -> qr.isShown() && Qr.shown(qr) != null);
        assertTrue(Qr.shown(qr), Qr.shown(qr).startsWith("http://" + server.getHost() + "/#/purchase?")); // buying stays unpaid there
        // Focus now sits inside page 1, so tab 1 is drawn as selected while tab 0 is plain, which
        // is the reverse of the earlier check.
        assertNotEquals(menuColour(tabs, 0), menuColour(tabs, 1)); // the selected tab, of the page entered
        UserCenterKeysTest.save(centre, "usercentre-unpaid-plans");
        // one LEFT leaves the page, from its title (entered by RIGHT alone) and from the plans' own "Plans" tab below it
        Remote.press(centre, KeyEvent.KEYCODE_DPAD_LEFT);
        // LEFT from the Plans title returns focus to tab 1 in the tab column.
        assertEquals(tabs.getChildAt(1), Remote.focus(centre));
        Remote.press(centre, KeyEvent.KEYCODE_DPAD_RIGHT);
        // RIGHT enters again at the title, then DOWN lands on a child of mGridTab, the plans' own
        // tab row, as the parent-id check shows.
        Remote.press(centre, KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals(com.brivotra.R.id.mGridTab, ((View) Remote.focus(centre).getParent()).getId());
        Remote.press(centre, KeyEvent.KEYCODE_DPAD_LEFT);
        // LEFT from that inner tab also goes straight back to tab 1, not to the title above it.
        assertEquals(tabs.getChildAt(1), Remote.focus(centre));
    }

    /**
     * Uses the laid-out child at that position, so it relies on every tab being on screen starting
     * from the first.
     */
    private static int menuColour(RecyclerView tabs, int position) {
        return ((android.widget.TextView) tabs.getChildAt(position).findViewById(com.brivotra.R.id.mTvMenu)).getCurrentTextColor();
    }
}
