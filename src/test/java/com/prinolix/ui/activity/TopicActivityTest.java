package com.prinolix.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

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

import app.telveria.RecommendPresenter;
import app.view.ListView2;
import com.prinolix.R;
import com.rentarex.result.ContentList;
import portal.PortalServer;
import testsupport.Portal;

/** Job 16 (topic page): a topic poster on the home tab opens the topic page with the topic's titles and a last "more topics" tile. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class TopicActivityTest {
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
    public void topicPosterOpensTheTopicWithItsTitles() throws Exception {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        ListView2 noList = new ListView2() {
            public void onResume() { }
            public void showRecommendList(java.util.ArrayList list, boolean more) { }
        };
        ContentList poster = new ContentList("21", "Ação", null, "3", null, null, null, null, null, null, null, "1", null, "Action");
        new RecommendPresenter(home, noList).processRecommendClick(poster, "1", "rc1", false);

        Intent opened = shadowOf(home).getNextStartedActivity();
        assertNotNull("the topic page was not opened", opened);
        assertEquals(TopicActivity.class.getName(), opened.getComponent().getClassName());
        TopicActivity topic = Robolectric.buildActivity(TopicActivity.class, opened).setup().get();
        RecyclerView titles = topic.findViewById(R.id.mHorizonList);
        Portal.await(() -> titles.getAdapter().getItemCount() > 0);
        assertEquals(3, titles.getAdapter().getItemCount()); // Calor do Rio, Fuga no Sertão and the "more topics" tile
    }
}
