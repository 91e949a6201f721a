/*
 * Opens HomeActivity from an Intent with "formPageKey" 1 and drives it by DPAD keys only, checking
 * that the ViewPager2 page follows the focused tab down through pages 1 to 6, back up to 0, and
 * then into the notification bar. System.err is sent to a buffer during the walk so that any
 * logged exception fails the test. Tabs are told apart by their word's text colour (look) and bar
 * icons by their drawable's colour (color). The bottom controls are checked against the tab
 * column's ground, and two screenshots go out through LiveHost.save.
 */
package com.main.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.quavilio.brasiliptv.app.AppWrapper;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;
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
import testsupport.LiveHost;
import testsupport.Portal;
import testsupport.Remote;

/**
 * Job 6: a new user on the home screen (opened as the guide opens it) walks DOWN through the seven tabs, each showing
 * its page, UP back to Live (whose page comes back), and UP on into the notification bar, and no page logs an exception
 * on the way (a page that left the screen takes no late answer). In the bar each icon looks its own and the focused
 * one shows its label (target/screens/home-bar.png). The focused tab, and the tab of the page shown while the keys are in
 * the bar, each look their own; the Live page's bottom controls show beside the tab column (target/screens/home-live.png).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppWrapper.class, qualifiers = "w960dp-h540dp-land-mdpi")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTabKeysTest {
    private PortalServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void walksTheTabsAndUpIntoTheBar() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        server = Portal.start(context);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(false); // a TV: keys, no touch
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null); // as AppStartTest: no outside network
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent().putExtra("formPageKey", 1)).setup().get();
        // Keys are sent only after the presenter is registered on the EventBus.
        Portal.await(() -> EventBus.getDefault().isRegistered(home.getPresenter()));
        RecyclerView tabs = home.findViewById(com.main.R.id.mGridTab);
        ViewPager2 pager = home.findViewById(com.main.R.id.mViewPager);
        assertEquals(tabs.getChildAt(0), Remote.focus(home)); // the home screen starts on the Live tab
        // The focused Live tab's colour is kept for comparison with the unfocused tabs now and
        // with the selected look later.
        int focusedTab = look(tabs.getChildAt(0));
        assertNotEquals("the focused tab looks like the others", focusedTab, look(tabs.getChildAt(1)));
        // The column stands wide with its ground while it has the keys; the Live page's bottom controls show beside it.
        View ground = home.findViewById(com.main.R.id.mGridTabBg);
        // FragmentStateAdapter tags its fragments "f" plus the item id, so "f101" finds the Live
        // page.
        ViewGroup buttons = home.getSupportFragmentManager().findFragmentByTag("f101").getView().findViewById(com.main.R.id.mLlFastBtn);
        for (int i = 0; i < buttons.getChildCount(); i++) { // all channels, favourites, search
            // Each control must start at or right of the ground's right edge: a ground at x 0 and
            // 200 px wide needs every control at x 200 or more.
            assertTrue("a bottom control of the Live page is under the tab column's ground", LiveHost.screenX(buttons.getChildAt(i)) >= LiveHost.screenX(ground) + ground.getWidth());
        }
        LiveHost.save(home.getWindow().getDecorView(), "home-live");

        java.io.ByteArrayOutputStream log = new java.io.ByteArrayOutputStream();
        java.io.PrintStream err = System.err;
        // autoflush is on, so each write lands in the buffer at once.
        System.setErr(new java.io.PrintStream(log, true));
        // From page 0, six DOWN presses step through pages 1 to 6, seven pages in all.
        for (int page = 1; page < 7; page++) {
            Remote.press(home, KeyEvent.KEYCODE_DPAD_DOWN);
            assertEquals(page, pager.getCurrentItem());
        }
        // Six UP presses step back through pages 5 to 0.
        for (int page = 5; page >= 0; page--) {
            Remote.press(home, KeyEvent.KEYCODE_DPAD_UP);
            assertEquals(page, pager.getCurrentItem());
        }
        // stderr is put back before the log check.
        System.setErr(err);
        // Any occurrence of the word "Exception" fails the test, with the whole log as the
        // message.
        assertTrue(log.toString(), !log.toString().contains("Exception"));
        // After the walk away and back, the Live fragment must again have a view attached to the
        // window.
        View live = home.getSupportFragmentManager().findFragmentByTag("f101").getView(); // HomeTabAdapter's id of Live
        assertNotNull("the Live page did not come back", live);
        assertTrue(live.isAttachedToWindow());

        Remote.press(home, KeyEvent.KEYCODE_DPAD_UP); // a new user has no membership label: the bar's first icon
        View bar = home.findViewById(com.main.R.id.mNotificationBar);
        assertEquals(bar.findViewById(com.prinolix.R.id.mIvSearch), Remote.focus(home));
        // Third look: the tab whose page is shown while the bar holds the keys must differ from
        // both the focused and the plain look.
        int selectedTab = look(tabs.getChildAt(0)); // Live, the tab of the page shown, while the keys are in the bar
        assertTrue("the selected tab looks like the focused one or the others", selectedTab != focusedTab && selectedTab != look(tabs.getChildAt(1)));
        // Job 6: the focused icon looks other than it does without the focus, and each icon looks its own.
        int focused = color(Remote.focus(home));
        Remote.press(home, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals(bar.findViewById(com.prinolix.R.id.mIvFilter), Remote.focus(home));
        // After RIGHT the search icon has lost the focus, so its colour must differ from the
        // focused colour read before.
        assertNotEquals(focused, color(bar.findViewById(com.prinolix.R.id.mIvSearch)));
        TextView filter = bar.findViewById(com.prinolix.R.id.mTvFilter);
        assertTrue(filter.isShown() && "Filter".contentEquals(filter.getText())); // its label
        // Four unfocused icon colours plus the focused filter's colour go into a set; a size of 5
        // means no two match.
        Set<Integer> looks = Stream.of(com.prinolix.R.id.mIvSearch, com.prinolix.R.id.mImgRecords, com.prinolix.R.id.mIvPersonal,
                com.prinolix.R.id.mImgMessage).map(id -> color(bar.findViewById(id))).collect(Collectors.toSet());
        looks.add(color(Remote.focus(home)));
        assertEquals(5, looks.size());
        LiveHost.save(home.getWindow().getDecorView(), "home-bar");
        Remote.press(home, KeyEvent.KEYCODE_DPAD_LEFT); // back to search: its label in place of filter's
        // Back on search, the search label shows and the filter label hides.
        assertTrue(bar.findViewById(com.prinolix.R.id.mTvSearch).isShown() && !filter.isShown());
    }

    /** A tab's look: its word's colour. */
    private static int look(View tab) {
        return ((TextView) tab.findViewById(com.main.R.id.mTvTab)).getCurrentTextColor();
    }

    private static int color(View icon) {
        // getCurrent returns the drawable for the current state; it is cast to GradientDrawable,
        // so any other drawable there fails with a ClassCastException. getDefaultColor reads the
        // colour list's default colour.
        return ((GradientDrawable) ((ImageView) icon).getDrawable().getCurrent()).getColor().getDefaultColor();
    }
}
