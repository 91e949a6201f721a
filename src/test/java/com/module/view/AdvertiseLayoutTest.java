package com.module.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import ad.AdManager;
import app.dialog.AdDialog;
import com.jalbevan.bean.AdInfo;
import com.main.ui.activity.HomeActivity;
import com.module.R;
import portal.PortalServer;
import testsupport.LiveHost;
import testsupport.Portal;
import testsupport.Remote;

/**
 * Job 39: with no ad served (the ad service has no stand-in ads), an ad slot shows its default background; an ad handed
 * to the ad service shows as the home screen's ground and in its AdDialog, whose OK is on the screen and closes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AdvertiseLayoutTest {
    private PortalServer server;

    @After
    public void tearDown() {
        AdManager.setAds(null);
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void slotWithoutAnAdShowsTheDefaultBackground() {
        Context context = RuntimeEnvironment.getApplication();
        AdManager.setAds(null);
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(0x7f010000 /* attr ad_type */, "home_page_ad").build();
        AdvertiseLayout layout = new AdvertiseLayout(context, attrs);
        assertTrue(layout.getBackground() instanceof ColorDrawable);
        assertEquals(context.getColor(R.color.color_0b0b0b), ((ColorDrawable) layout.getBackground()).getColor());
    }

    /** A signed-in home screen with one ad handed to the ad service (the stand-in's poster image): HomeAd.png, HomeAdDialog.png. */
    @Test
    @Config(application = com.quavilio.brasiliptv.app.AppWrapper.class, qualifiers = "w960dp-h540dp-land-mdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void homeShowsAnAdHandedToTheAdService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = Portal.startSignedIn(app); // a paid account: its renew flag lets the home show the ad ("default" dealer)
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null); // as AppStartTest
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(false); // a TV: keys, no touch
        AdManager.setAds(java.util.List.of(new AdInfo("ad1", "picture", "http://" + server.getHost() + "/files/poster/ad1.png",
                "Ad", "", "", 0, 0, "default", "")));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class).putExtra("formPageKey", 1)).setup().get();
        AdvertiseLayout slot = home.findViewById(com.main.R.id.adLayout);
        Portal.await(() -> slot.getBackground() != null && !(slot.getBackground() instanceof ColorDrawable));
        assertFalse("the home's ad slot shows its default ground", slot.getBackground() instanceof ColorDrawable);
        View root = home.getWindow().getDecorView();
        assertEquals(root.getWidth(), slot.getWidth());
        assertEquals(root.getHeight(), slot.getHeight());

        AdDialog[] ad = new AdDialog[1];
        Portal.await(() -> (ad[0] = (AdDialog) ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AdDialog).findFirst().orElse(null)) != null
                && ((android.widget.ImageView) ad[0].findViewById(R.id.mIvAd)).getDrawable() != null);
        assertNotNull("no AdDialog", ad[0]);
        View ok = ad[0].findViewById(R.id.mBtnOk);
        View window = ad[0].getWindow().getDecorView();
        int[] at = new int[2];
        ok.getLocationInWindow(at);
        assertTrue("OK is off the screen", ok.isShown() && ok.getHeight() > 0 && at[1] + ok.getHeight() <= window.getHeight() && window.getHeight() <= root.getHeight());
        assertSame(ok, window.findFocus());
        LiveHost.save(window, "HomeAdDialog");
        LiveHost.save(root, "HomeAd");
        Remote.press(ad[0].getWindow(), KeyEvent.KEYCODE_ENTER);
        assertFalse("OK did not close the ad", ad[0].isShowing());
    }
}
