/*
 * Checks the topic posters on the home screen's Featured tab using only remote-control key
 * presses. The test starts the portal server and opens the home screen on that tab. RIGHT and
 * CENTER open the first poster's topic page, which lists its titles, and CENTER there opens a
 * title's details. The test then goes back to the home screen and opens the poster beside it,
 * which leads to the list of topics. Opened screens are built from the intents they were started
 * with, so the home screen keeps its own focus between the two halves of the test.
 */
package com.prinolix.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

import com.prinolix.R;
import com.quavilio.brasiliptv.app.AppWrapper;
import portal.PortalServer;
import testsupport.Portal;
import testsupport.Remote;
import testsupport.VodTab;

/**
 * Job 16 (topic pages): on the home screen's Featured tab, RIGHT goes from the first recommend poster to the next; a
 * topic poster opens the topic page with the topic's titles and a last "more topics" tile, ENTER on its first title
 * opens that title's details, and the topics poster opens the list of topics.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppWrapper.class, qualifiers = "w960dp-h540dp-land-mdpi")
@ConscryptMode(ConscryptMode.Mode.OFF)
public class TopicActivityTest {
    /**
     * Set inside the test itself, and stopped in tearDown.
     */
    private PortalServer server;

    @After
    public void tearDown() {
        // Runs after the test even when an assertion fails, so one server's port and threads do
        // not carry over into the next test class.
        server.stop();
    }

    @Test
    public void topicPostersOpenTheTopicAndTheTopics() throws Exception {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false); // a TV: keys, no touch
        server = Portal.start(RuntimeEnvironment.getApplication());
        // The second argument selects which home tab to show, here the Featured tab.
        VodTab featured = VodTab.open(server, 1);
        // The RIGHT press below needs the Featured page's posters to exist, so this lookup comes
        // first.
        featured.find(R.id.mRecommend04);
        Remote.press(featured.home, KeyEvent.KEYCODE_DPAD_RIGHT); // from the tab into the page: the first recommend poster
        assertEquals(R.id.mRecommend01, Remote.focus(featured.home).getId());
        Remote.press(featured.home, KeyEvent.KEYCODE_DPAD_CENTER);
        TopicActivity topic = featured.opened(TopicActivity.class); // Verão
        RecyclerView titles = topic.findViewById(R.id.mHorizonList);
        // The topic's titles arrive from the server after the screen is built, so the exact count
        // below is checked only once the list is non-empty. Otherwise an empty first pass would
        // fail the assertion.
        Portal.await(() -> titles.getAdapter().getItemCount() > 0);
        assertEquals(3, titles.getAdapter().getItemCount()); // Rindo à Toa, Turma da Praia and the "more topics" tile
        Remote.press(topic, KeyEvent.KEYCODE_DPAD_CENTER); // the first title holds the focus
        // Robolectric records started activities instead of running them, so the details screen is
        // checked only through its intent.
        Intent details = shadowOf(topic).getNextStartedActivity();
        assertEquals(VodDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("v5", details.getStringExtra("extra_content_id"));

        // The topic screen was built separately, so focus on the home screen is still on the first
        // recommend poster, and RIGHT moves from there.
        Remote.press(featured.home, KeyEvent.KEYCODE_DPAD_RIGHT); // the poster beside it (a focused poster comes to the front)
        assertEquals(R.id.mRecommend02, Remote.focus(featured.home).getId());
        Remote.press(featured.home, KeyEvent.KEYCODE_DPAD_CENTER);
        TopicMoreActivity topics = featured.opened(TopicMoreActivity.class);
        RecyclerView list = topics.findViewById(R.id.topicMoreGridview);
        // This screen sets its adapter only when the data arrives, so a null adapter has to be
        // allowed while waiting.
        Portal.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount()); // the special column's one topic, Verão
    }
}
