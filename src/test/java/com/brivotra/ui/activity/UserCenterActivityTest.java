package com.brivotra.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

import portal.PortalServer;
import util.ConfigStore;

/** Job 22: the user centre opens without a paid account: 8 tabs, no member centre, the account tab first. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class UserCenterActivityTest {
    private PortalServer server;

    @Before
    public void setUp() throws Exception {
        server = PortalServer.start(0);
        Context context = RuntimeEnvironment.getApplication();
        app.base.BaseApplication.companion.setContext(context);
        System.setProperty("javax.net.ssl.trustStore", PortalServer.trustStore().toString());
        ConfigStore.setConfig(context, "portal_main", "http://" + server.getHost());
        ConfigStore.setConfig(context, "portal_backup", "http://" + server.getHost());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void opensWithTheUnpaidTabs() {
        UserCenterActivity activity = Robolectric.buildActivity(UserCenterActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView tabs = activity.findViewById(com.brivotra.R.id.mTabRecyclerview);
        assertEquals(8, tabs.getAdapter().getItemCount());
        assertTrue(activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof app.account2.AccountFragment));
    }
}
