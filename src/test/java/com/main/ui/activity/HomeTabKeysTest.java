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
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.quavilio.brasiliptv.app.AppWrapper;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import portal.PortalServer;
import testsupport.Portal;
import testsupport.Remote;

/**
 * Job 6: a new user on the home screen (opened as the guide opens it) walks DOWN through the seven tabs, each showing
 * its page, UP back to Live (whose page comes back), and UP on into the notification bar, and no page logs an exception
 * on the way (a page that left the screen takes no late answer).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppWrapper.class, qualifiers = "w960dp-h540dp-land-mdpi")
@ConscryptMode(ConscryptMode.Mode.OFF)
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
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null); // as AppStartTest: no outside network
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent().putExtra("formPageKey", 1)).setup().get();
        Portal.await(() -> EventBus.getDefault().isRegistered(home.getPresenter()));
        RecyclerView tabs = home.findViewById(com.main.R.id.mGridTab);
        ViewPager2 pager = home.findViewById(com.main.R.id.mViewPager);
        assertEquals(tabs.getChildAt(0), Remote.focus(home)); // the home screen starts on the Live tab

        java.io.ByteArrayOutputStream log = new java.io.ByteArrayOutputStream();
        java.io.PrintStream err = System.err;
        System.setErr(new java.io.PrintStream(log, true));
        for (int page = 1; page < 7; page++) {
            Remote.press(home, KeyEvent.KEYCODE_DPAD_DOWN);
            assertEquals(page, pager.getCurrentItem());
        }
        for (int page = 5; page >= 0; page--) {
            Remote.press(home, KeyEvent.KEYCODE_DPAD_UP);
            assertEquals(page, pager.getCurrentItem());
        }
        System.setErr(err);
        assertTrue(log.toString(), !log.toString().contains("Exception"));
        View live = home.getSupportFragmentManager().findFragmentByTag("f101").getView(); // HomeTabAdapter's id of Live
        assertNotNull("the Live page did not come back", live);
        assertTrue(live.isAttachedToWindow());

        Remote.press(home, KeyEvent.KEYCODE_DPAD_UP); // a new user has no membership label: the bar's first icon
        View bar = home.findViewById(com.main.R.id.mNotificationBar);
        assertEquals(bar.findViewById(com.prinolix.R.id.mIvSearch), Remote.focus(home));
        // Job 6: the focused icon looks other than the icons without the focus.
        assertNotEquals(color(bar.findViewById(com.prinolix.R.id.mIvFilter)), color(Remote.focus(home)));
    }

    private static int color(View icon) {
        return ((GradientDrawable) ((ImageView) icon).getDrawable().getCurrent()).getColor().getDefaultColor();
    }
}
