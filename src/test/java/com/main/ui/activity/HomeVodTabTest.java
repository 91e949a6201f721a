package com.main.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.module.event.LoginSuccessRequestDataEvent;
import com.quavilio.brasiliptv.app.AppWrapper;
import java.util.concurrent.TimeUnit;
import org.greenrobot.eventbus.EventBus;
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

/** Job 15: on the home screen, after a sign-in, the Movies tab shows its columns (with their titles) from the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppWrapper.class, qualifiers = "w960dp-h540dp-land-mdpi")
@ConscryptMode(ConscryptMode.Mode.OFF)
public class HomeVodTabTest {
    @Test
    public void moviesTabShowsItsColumns() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        PortalServer server = Portal.start(context);
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null); // as AppStartTest: no outside network
        try {
            server.grantPaidSession("demo");
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent().putExtra("formPageKey", 1)).setup().get();
            Portal.await(() -> EventBus.getDefault().hasSubscriberForEvent(LoginSuccessRequestDataEvent.class));
            // A sign-in through the login dialog's presenter; the dialog's callback then posts this event, on which the
            // home screen's presenter loads the column tree (getColumnContents) and caches the tabs' columns.
            Portal.signIn("demo", "demo1234");
            EventBus.getDefault().post(new LoginSuccessRequestDataEvent(false, false, null, 6, null));

            ((ViewPager2) home.findViewById(com.main.R.id.mViewPager)).setCurrentItem(2, false); // Movies
            RecyclerView[] list = new RecyclerView[1];
            Portal.await(() -> {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                Fragment page = home.getSupportFragmentManager().findFragmentByTag("f103"); // HomeTabAdapter's id of Movies
                list[0] = page == null || page.getView() == null ? null : page.getView().findViewById(com.prinolix.R.id.mListView);
                return list[0] != null && list[0].getAdapter().getItemCount() > 0;
            });
            assertNotNull("the Movies page was not shown", list[0]);
            assertEquals(2, list[0].getAdapter().getItemCount()); // Ação and Comédia, the Movies column's two columns
            Portal.await(() -> list[0].getChildCount() > 0);
            RecyclerView posters = list[0].getChildAt(0).findViewById(com.prinolix.R.id.mHorizonList);
            assertEquals(3, posters.getAdapter().getItemCount()); // Ação's two titles and the "more" tile
        } finally {
            server.stop();
        }
    }
}
