package com.brivotra.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.viewpager2.widget.ViewPager2;
import app.coupon.PersonalTabAdapter;
import app.lifecycle.LifecycleTransformer;
import app.lifecycle.LifecycleUtils;
import app.presenter.AuthInfoPresenter;
import callback.AuthInfoCallback;
import com.rentarex.result.GetAuthInfoResult;
import io.reactivex.subjects.PublishSubject;
import java.util.ArrayList;
import java.util.List;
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
    private final List<String> events = new ArrayList<>();

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void opensEveryTab() throws Exception {
        server = Portal.startSignedIn(RuntimeEnvironment.getApplication());
        new AuthInfoPresenter(new AuthInfoCallback() { // as HomeActivity does before the user centre opens
            public void onAuthInfo(GetAuthInfoResult result) { events.add("auth"); }
            public void onAuthInfoFailed(String errCode) { events.add("auth-failed:" + errCode); }
            public LifecycleTransformer bindLifecycle() { return LifecycleUtils.takeUntil(PublishSubject.<String>create(), "closed"); }
        }).fetchAuthInfo("1");
        Portal.await(() -> !events.isEmpty());
        assertEquals("auth", events.get(0));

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
