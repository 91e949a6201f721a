package com.prinolix.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.concurrent.TimeUnit;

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
import org.robolectric.shadows.ShadowLooper;

import app.telveria.RecommendPresenter;
import app.view.ListView2;
import com.prinolix.R;
import com.rentarex.result.ContentList;
import portal.PortalServer;
import testsupport.Portal;

/** Job 16 (kids page): a kids poster on the home tab opens the kids page, which lists the column's sub-columns and their titles. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class KidsCategoryActivityTest {
    public static class Home extends base.BaseActivity {
    }

    private PortalServer server;

    @Before
    public void setUp() throws Exception {
        server = Portal.startSignedIn(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void kidsPosterOpensTheKidsPageWithItsTitles() throws Exception {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        ListView2 noList = new ListView2() {
            public void onResume() { }
            public void showRecommendList(java.util.ArrayList list, boolean more) { }
        };
        ContentList poster = new ContentList("6", "Séries", null, "3", null, null, null, null, null, null, null, null, null, "Kids");
        new RecommendPresenter(home, noList).processRecommendClick(poster, "2", "rc1", true);

        Intent opened = shadowOf(home).getNextStartedActivity();
        assertNotNull("the kids page was not opened", opened);
        assertEquals(KidsCategoryActivity.class.getName(), opened.getComponent().getClassName());
        KidsCategoryActivity kids = Robolectric.buildActivity(KidsCategoryActivity.class, opened).setup().visible().get();
        RecyclerView categories = kids.findViewById(R.id.mGridCategory);
        RecyclerView programs = kids.findViewById(R.id.mGridProgram);
        Portal.await(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); // the page selects its column after short delays
            return programs.getAdapter().getItemCount() > 0;
        });
        assertEquals(2, categories.getAdapter().getItemCount()); // Drama and Infantil
        assertEquals(1, programs.getAdapter().getItemCount()); // Infantil (alias Kids) holds Turma da Praia
    }
}
