package com.brivotra.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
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
import testsupport.Portal;

/**
 * Job 22: the user centre opens without a paid account: 8 tabs, no member centre, the account tab first, which offers to
 * change or reset the login password of an account that has one (job 23).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.quavilio.brasiliptv.app.AppWrapper.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class UserCenterActivityTest {
    private PortalServer server;

    @Before
    public void setUp() throws Exception {
        server = Portal.start(RuntimeEnvironment.getApplication());
        Portal.signIn("demo", "demo1234");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void opensWithTheUnpaidTabs() throws Exception {
        UserCenterActivity activity = Robolectric.buildActivity(UserCenterActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView tabs = activity.findViewById(com.brivotra.R.id.mTabRecyclerview);
        assertEquals(8, tabs.getAdapter().getItemCount());
        Fragment account = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof app.account2.AccountFragment).findFirst().orElse(null);
        assertTrue(account != null);
        View change = account.getView().findViewById(com.brivotra.R.id.mBtChangePwd);
        Portal.await(() -> change.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, change.getVisibility()); // demo has a login password
        assertEquals(View.VISIBLE, account.getView().findViewById(com.brivotra.R.id.mBtForgetPwd).getVisibility());
    }
}
