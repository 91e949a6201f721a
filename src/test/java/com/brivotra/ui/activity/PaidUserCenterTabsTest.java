/*
 * Drives the user centre for a signed-in session without any key input. It builds
 * UserCenterActivity directly, jumps the ViewPager2 to each of its ten pages and checks that every
 * page's fragment has a view. The index where a MemberCenterFragment was found is then reused to
 * check two things: its purchase QR starts with the local server's purchase route, and, once
 * switched to its coupon page, the coupon list holds exactly two entries with the expected button
 * text.
 */
package com.brivotra.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import app.account2.MemberCenterFragment;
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
import testsupport.Qr;

/**
 * Job 22: with a paid session (as with any signed-in one) the user centre has member centre and order history, and every
 * tab's page opens; the member centre shows a purchase QR of the stand-in's web page and, on its coupon page, the
 * account's two coupons (job 24).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.quavilio.brasiliptv.app.AppWrapper.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class PaidUserCenterTabsTest {
    /**
     * Started inside the test, so each run gets its own portal; tearDown stops it after the test.
     */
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
        // Runs the main-thread work queued during setup, such as fragment transactions, so the
        // pager's first page exists before its adapter is read.
        ShadowLooper.idleMainLooper();
        ViewPager2 pager = activity.findViewById(com.brivotra.R.id.mViewPager);
        PersonalTabAdapter tabs = (PersonalTabAdapter) pager.getAdapter();
        // The loop below walks exactly this count of pages, and queries getFragment(i) only after
        // the pager has been moved to page i.
        assertEquals(10, tabs.getItemCount());
        int member = -1;
        for (int i = 0; i < tabs.getItemCount(); i++) {
            // Passing false jumps straight to the page without animation; idling the looper
            // afterwards lets ViewPager2 create the fragment before it is checked.
            pager.setCurrentItem(i, false);
            ShadowLooper.idleMainLooper();
            assertNotNull("tab " + i, tabs.getFragment(i));
            assertNotNull("tab " + i, tabs.getFragment(i).getView());
            // Keeps the last index whose fragment is a MemberCenterFragment, and leaves the
            // earlier value when the page is of another type.
            member = tabs.getFragment(i) instanceof MemberCenterFragment ? i : member;
        }

        pager.setCurrentItem(member, false);
        ShadowLooper.idleMainLooper();
        MemberCenterFragment centre = (MemberCenterFragment) tabs.getFragment(member);
        ImageView qr = centre.getView().findViewById(com.brivotra.R.id.mImgQrCode);
        // The QR image is filled in asynchronously, so wait until Qr.shown yields a value; the
        // assertion message is that value, so a mismatch prints it.
        Portal.await(() -> Qr.shown(qr) != null);
        assertTrue(Qr.shown(qr), Qr.shown(qr).startsWith("http://" + server.getHost() + "/#/purchase?"));
        centre.onSettingChanged(1, false); // the coupon page
        // A one-element array lets the lambda store the list it finds, since a lambda can only
        // capture effectively final locals.
        RecyclerView[] coupons = new RecyclerView[1];
        // Waits for the list view, its adapter and at least one row, because the coupons arrive
        // after the page switch rather than with it.
        Portal.await(() -> (coupons[0] = centre.getView().findViewById(com.brivotra.R.id.mRvList)) != null
                && coupons[0].getAdapter() != null && coupons[0].getAdapter().getItemCount() > 0);
        assertEquals(2, coupons[0].getAdapter().getItemCount());
        assertEquals("View coupons", ((android.widget.Button) centre.getView().findViewById(com.brivotra.R.id.mShowCouponBtn)).getText().toString());
    }
}
