package com.brivotra.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.viewpager2.widget.ViewPager2;
import app.coupon.PersonalTabAdapter;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowLooper;
import portal.PortalServer;
import testsupport.Portal;

/** Job 22: with a paid session the user centre adds member centre and order history, and every tab's page opens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.quavilio.brasiliptv.app.AppWrapper.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class PaidUserCenterTabsTest {
    private PortalServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void opensEveryTab() throws Exception {
        server = Portal.startSignedIn(RuntimeEnvironment.getApplication());
        Portal.authInfo(); // as HomeActivity does before the user centre opens

        UserCenterActivity activity = Robolectric.buildActivity(UserCenterActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        ViewPager2 pager = activity.findViewById(com.brivotra.R.id.mViewPager);
        PersonalTabAdapter tabs = (PersonalTabAdapter) pager.getAdapter();
        assertEquals(10, tabs.getItemCount());
        for (int i = 0; i < tabs.getItemCount(); i++) {
            pager.setCurrentItem(i, false);
            ShadowLooper.idleMainLooper();
            assertNotNull("tab " + i, tabs.getFragment(i));
            assertNotNull("tab " + i, tabs.getFragment(i).getView());
        }
    }
}
