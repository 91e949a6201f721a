package com.module.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager2.widget.ViewPager2;
import app.account2.FeedbackFragment;
import app.coupon.PersonalTabAdapter;
import com.brivotra.ui.activity.UserCenterActivity;
import com.main.ui.activity.HomeActivity;
import com.quavilio.brasiliptv.app.AppWrapper;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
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
 * Job 31: the web page given as extra_url is loaded; a help-centre page shows its title bar. By keys from the home
 * screen, the user centre's Feedback page's Help centre opens it; offline it shows its title and its notice
 * (target/screens/HelpCentreOffline.png).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WebActivityTest {
    @Test
    public void loadsTheGivenPage() {
        app.base.BaseApplication.companion.setContext(RuntimeEnvironment.getApplication());
        String url = "http://127.0.0.1:1/#/tv-help";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("extra_url", url);
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        WebView web = (WebView) activity.findCachedViewById(com.module.R.id.mWebView);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, activity.findCachedViewById(com.module.R.id.mLayoutTitle).getVisibility());
    }

    @Test
    @Config(application = AppWrapper.class, qualifiers = "w960dp-h540dp-land-mdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @ConscryptMode(ConscryptMode.Mode.OFF)
    public void helpCentreOfflineShowsItsNotice() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PortalServer server = Portal.startSignedIn(app);
        try {
            shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null); // offline
            shadowOf(app.getPackageManager()).setSystemFeature("android.software.webview", true); // a TV with a WebView
            InstrumentationRegistry.getInstrumentation().setInTouchMode(false); // a TV: keys, no touch
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                    new Intent(app, HomeActivity.class).putExtra("formPageKey", 1)).setup().get();
            Portal.await(() -> EventBus.getDefault().isRegistered(home.getPresenter()));
            UserCenterActivity centre = Remote.openUserCentre(home);
            ViewPager2 pager = centre.findViewById(com.brivotra.R.id.mViewPager);
            PersonalTabAdapter pages = (PersonalTabAdapter) pager.getAdapter();
            Portal.await(() -> pages.isFragmentReady(0));
            for (int i = 0; i < pages.getItemCount() && !(pages.getFragment(pager.getCurrentItem()) instanceof FeedbackFragment); i++) {
                Remote.press(centre, KeyEvent.KEYCODE_DPAD_DOWN); // down the tabs to Feedback
                Portal.await(() -> pages.isFragmentReady(pager.getCurrentItem()));
            }
            Remote.press(centre, KeyEvent.KEYCODE_DPAD_RIGHT);
            assertEquals(com.brivotra.R.id.mTvHelpCenter, Remote.focus(centre).getId());
            Remote.press(centre, KeyEvent.KEYCODE_DPAD_CENTER);
            Intent opened = shadowOf(centre).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), opened.getComponent().getClassName());

            WebActivity web = Robolectric.buildActivity(WebActivity.class, opened).setup().get();
            LiveHost.save(web.getWindow().getDecorView(), "HelpCentreOffline");
            List<String> shown = Texts.shown(web.getWindow().getDecorView());
            assertTrue(shown.toString(), shown.containsAll(List.of("Help centre", "Network error, cannot load the page")));
        } finally {
            server.stop();
        }
    }
}
