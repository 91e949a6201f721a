/*
 * Checks MatchDetailActivity in two runs against a local portal. The first opens a finished game
 * without a recording and waits on each of the four nav tabs until its fragment's view is filled.
 * The second runs as a paid session with an ad set: it plays a recording and then a live channel,
 * driving the full-screen player, pause ad, seek bar, settings, feedback dialog and live bar by
 * remote keys. items and find are the shared view helpers. tearDown clears the ads set on
 * AdManager before stopping the server.
 */
package com.live.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;
import com.live.R;
import java.util.function.Predicate;
import org.junit.After;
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
import org.robolectric.shadows.ShadowLooper;
import java.util.concurrent.TimeUnit;

/**
 * A finished match opens with its tabs, each filled from the portal: events, line-ups, statistics, league table, and
 * without a recording (a week ago, out of the catch-up week) it says its replay is being prepared; for a paid session a
 * finished match plays its recording and a match in progress plays its channel, each walked by keys.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class MatchDetailActivityTest {
    private PortalServer server;

    @After
    public void tearDown() {
        // The ad list set by the paid-session test is reset here, so it does not carry into the
        // next test.
        ad.AdManager.setAds(null);
        server.stop();
    }

    /**
     * Counts a page's RecyclerView items, treating a list whose adapter is not yet set as 0. This
     * lets the tab predicates be polled before a fragment has filled its list.
     */
    private static int items(View page, int listId) {
        RecyclerView list = page.findViewById(listId);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void opensAndMovesThroughItsTabs() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        org.xutils.x.Ext.init((android.app.Application) context);
        server = Portal.startSignedIn(context);

        // The date is sent in the form LocalDate.toString gives, counted back from today so the
        // game's relation to the current week stays the same on every run.
        String day = java.time.LocalDate.now().minusDays(7).toString(); // g1, Flamengo 2-1 Palmeiras
        Intent intent = new Intent(context, MatchDetailActivity.class).putExtra("extra_game_id", "g1").putExtra("extra_date", day);
        MatchDetailActivity a = Robolectric.buildActivity(MatchDetailActivity.class, intent).setup().get();
        // The pager's adapter is set after setup, so both the view and its adapter are waited for
        // before any tab is read.
        Portal.await(() -> a.findViewById(R.id.mVpNav) != null && ((ViewPager) a.findViewById(R.id.mVpNav)).getAdapter() != null);
        ViewPager pager = a.findViewById(R.id.mVpNav);
        TextView status = a.findViewById(R.id.mTvStatus);
        // The status text is compared with the string resource, so the check follows whatever that
        // resource holds.
        Portal.await(() -> status.isShown() && context.getString(R.string.match_hint_recording).contentEquals(status.getText()));
        assertEquals(context.getString(R.string.match_hint_recording), status.getText().toString());

        // There is one predicate per tab index, in the order the pager holds the tabs. Each
        // becomes true once that page's content has arrived from the portal.
        java.util.List<Predicate<View>> filled = java.util.List.of(
                page -> items(page, R.id.mRvMatchEvent) == 3 + 2, // three goals, head and foot
                page -> ((android.view.ViewGroup) page.findViewById(R.id.mLvLineUp)).getChildCount() == 5, // 3 + 2 players
                page -> page.findViewById(R.id.mVbMatchStatistics) == null, // the statistics inflated
                page -> items(page, R.id.mRvRank) > 0); // the league table
        // Tabs are selected through onNavSelected directly, not by keys. t is an effectively final
        // copy of tab for use inside the lambdas.
        for (int tab = 0; tab < 4; tab++) {
            a.onNavSelected(tab);
            int t = tab;
            // The fragment for the tab comes from the nav adapter. Its view stays null until the
            // page is created, which the wait checks before testing the predicate.
            Fragment f = ((app.adapter.MatchDetailNavAdapter) pager.getAdapter()).getItem(tab);
            Portal.await(() -> f.getView() != null && filled.get(t).test(f.getView()));
            assertEquals(tab, pager.getCurrentItem());
            // The tab number in the message names the page that failed.
            assertEquals("tab " + tab, true, filled.get(t).test(f.getView()));
        }
    }

    /**
     * A paid session (the home screen's channel groups loaded) plays a finished match's recording, g2 three days ago, and
     * the channel of a match in progress, g5. By keys, as a TV (job 21): the finished match's detail opens with the focus
     * on Full screen and the player's settings hidden (MatchBackPlay.png); DOWN reaches the tabs, RIGHT the next tab, UP
     * returns to Full screen and LEFT to the player; ENTER takes it full screen, with no "Loading" over the playing match
     * (MatchBackPlaying.png), where CENTER pauses it with the pause ad handed to the ad service (MatchBackPaused.png) and
     * the next plays it on, three times (from the second, the ad's picture, loaded before, shows within the key-down),
     * RIGHT moves its seek bar and the position with it, MENU shows or hides its info bar and DOWN opens its settings
     * (MatchBackPlayMenu.png). The match in progress plays full screen with its bar, whose ratio
     * and feedback buttons stand side by side, RIGHT reaching each and showing its word, and keeping the focus on the last
     * (MatchLiveBar.png).
     */
    @Test
    @Config(application = com.quavilio.brasiliptv.app.AppWrapper.class, qualifiers = "w960dp-h540dp-land-mdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void paidSessionPlaysFinishedAndOngoingMatches() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        server = Portal.start(context);
        // Touch mode is turned off before LiveHost.open and before the activity is built, so every
        // screen opened from here takes key focus.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false); // a TV: keys, no touch
        LiveHost.open(server);
        String day = java.time.LocalDate.now().minusDays(3).toString(); // Palmeiras 0-0 Santos on ch102
        // day.replace drops the dashes from the date. This code has to equal the source the player
        // hands to the metadata retriever, or the duration registered next is not found.
        String recording = "ch102_ch102_" + day.replace("-", "") + "1830"; // the media code of its recording, as the stand-in names it
        // A duration of 7200000 ms, which is two hours, is registered for that source. The seek
        // bar's maximum is checked against it later.
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(recording, android.media.MediaMetadataRetriever.METADATA_KEY_DURATION, "7200000");
        // One picture ad pointing at this server's files is set before the activity opens, so the
        // pauses below have an ad to show.
        ad.AdManager.setAds(java.util.List.of(new com.jalbevan.bean.AdInfo("ad1", "picture", "http://" + server.getHost() + "/files/poster/ad1.png",
                "Ad", "", "", 0, 0, "default", "")));
        Intent intent = new Intent(context, MatchDetailActivity.class).putExtra("extra_game_id", "g2").putExtra("extra_date", day);
        MatchDetailActivity a = Robolectric.buildActivity(MatchDetailActivity.class, intent).setup().get();
        // A one-slot array lets the lambda store the player it finds, because a local captured by
        // a lambda must be effectively final.
        app.video.VideoPlayer[] player = new app.video.VideoPlayer[1];
        Portal.await(() -> {
            Fragment f = a.getSupportFragmentManager().findFragmentById(R.id.mPlayerPanel);
            // Each poll searches afresh, and only once the panel holds a MatchBackPlayFragment
            // with a view. Otherwise it stores null, so the wait cannot end on a missing player.
            player[0] = f instanceof app.live.content.MatchBackPlayFragment && f.getView() != null ? find(f.getView(), app.video.VideoPlayer.class) : null;
            return player[0] != null && player[0].isPlaying();
        });
        assertTrue("the recording is not playing", player[0] != null && player[0].isPlaying());
        assertEquals("Palmeiras x Santos", player[0].getProgram().getName());
        // The settings view is found once under the player panel and is reused for every
        // visibility check below.
        View settings = find(a.findViewById(R.id.mPlayerPanel), com.module.playsetting.view.PlaySettingView.class);
        Portal.await(() -> Remote.focus(a) != null && Remote.focus(a).getId() == R.id.mBtnFullscreen); // once the match loading is gone
        LiveHost.save(a.getWindow().getDecorView(), "MatchBackPlay");
        assertEquals(R.id.mBtnFullscreen, Remote.focus(a).getId());
        // isShown is false if the view or any parent is hidden, so the settings are not visible at
        // all before any key asks for them.
        assertFalse("the player's settings show unasked", settings.isShown());

        ViewGroup tabs = a.findViewById(R.id.mMatchNavBar);
        ViewPager pager = a.findViewById(R.id.mVpNav);
        Remote.press(a, KeyEvent.KEYCODE_DPAD_DOWN);
        // assertSame checks that the focused view is the first tab view itself.
        assertSame("DOWN does not reach the tabs", tabs.getChildAt(0), Remote.focus(a));
        Remote.press(a, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertSame(tabs.getChildAt(1), Remote.focus(a));
        // RIGHT on the tabs moves the focus and also turns the pager to page 1.
        assertEquals(1, pager.getCurrentItem());
        Remote.press(a, KeyEvent.KEYCODE_DPAD_UP);
        assertEquals(R.id.mBtnFullscreen, Remote.focus(a).getId());
        Remote.press(a, KeyEvent.KEYCODE_DPAD_LEFT);
        // The player panel itself takes the focus. This is the view the ENTER below acts on.
        assertEquals(R.id.mPlayerPanel, Remote.focus(a).getId());

        // Job 36: ENTER takes the player full screen, MENU hides its info bar, DOWN opens its settings and DOWN again
        // reaches their feedback entry (UP goes back to VIDEO SIZE, DOWN to feedback again), whose ENTER opens
        // FeedbackDialog; DOWN moves through the problems and ENTER checks the one reached (not the preset first one);
        // RIGHT and ENTER send it, and the stand-in gets it.
        Remote.press(a, KeyEvent.KEYCODE_ENTER);
        View infoBar = a.findViewById(R.id.mRlInfoBar);
        assertTrue(infoBar.isShown());
        // The play-status view must not be shown while the match is playing.
        assertFalse("Loading stays over the playing match", a.findViewById(R.id.mTvPlayStatus).isShown());
        android.widget.SeekBar seekBar = a.findViewById(R.id.mSeekBar);
        // The bar must be enabled, with a maximum equal to the 7200000 ms registered for the
        // recording, showing that it took the recording's length.
        assertTrue(seekBar.isEnabled() && seekBar.getMax() == 7200000);
        LiveHost.save(a.getWindow().getDecorView(), "MatchBackPlaying");
        for (int pause = 1; pause <= 3; pause++) { // from the second on, the ad's picture is at hand and shows within the key-down
            Remote.press(a, KeyEvent.KEYCODE_DPAD_CENTER);
            assertFalse("CENTER does not pause, pause " + pause, player[0].isPlaying());
            // The pause ad is searched for under flContainer on every poll, because it is added
            // only after the pause.
            Portal.await(() -> find(a.findViewById(R.id.flContainer), com.selrovex.view.PauseAdView.class) != null
                    && find(a.findViewById(R.id.flContainer), com.selrovex.view.PauseAdView.class).isShown());
            assertTrue("no pause ad", find(a.findViewById(R.id.flContainer), com.selrovex.view.PauseAdView.class).isShown());
            LiveHost.save(a.getWindow().getDecorView(), "MatchBackPaused");
            Remote.press(a, KeyEvent.KEYCODE_DPAD_CENTER);
            assertTrue("CENTER does not play on", player[0].isPlaying());
            // After playing on, find returns null. The ad view is taken out of the container, not
            // merely hidden.
            assertEquals(null, find(a.findViewById(R.id.flContainer), com.selrovex.view.PauseAdView.class));
        }
        // The position is read before RIGHT, so the seek can be measured against it.
        int position = player[0].getCurrentPosition();
        Remote.press(a, KeyEvent.KEYCODE_DPAD_RIGHT); // on the focused seek bar
        assertTrue(seekBar.getProgress() > position);
        // The player's position must land within 1000 ms of the bar's progress, which leaves room
        // for playback continuing during the seek.
        assertTrue("the position does not follow the seek bar", Math.abs(player[0].getCurrentPosition() - seekBar.getProgress()) < 1000);
        assertTrue(player[0].isPlaying());
        assertFalse(a.findViewById(R.id.mIvPlayStatus).isShown()); // the forward sign goes once the seek is done
        Remote.press(a, KeyEvent.KEYCODE_MENU);
        // MENU toggles the info bar. It was shown after ENTER, so one press hides it.
        assertFalse(infoBar.isShown());
        assertFalse("MENU opened the settings", settings.isShown());
        Remote.press(a, KeyEvent.KEYCODE_DPAD_DOWN);
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS); // the settings take the focus after a posted delay
        assertTrue(settings.isShown());
        LiveHost.save(a.getWindow().getDecorView(), "MatchBackPlayMenu");
        Remote.press(a, KeyEvent.KEYCODE_DPAD_DOWN); // feedback: VIDEO SIZE's choices hide
        Remote.press(a, KeyEvent.KEYCODE_DPAD_UP); // back on VIDEO SIZE, its choices shown again
        // The first child of the settings view's first child is taken as the VIDEO SIZE row. Its
        // grid of choices must be both shown and focused.
        View sizes = ((ViewGroup) ((ViewGroup) settings).getChildAt(0)).getChildAt(0).findViewById(com.module.R.id.mGridView);
        assertTrue("UP does not return to VIDEO SIZE", sizes.isShown() && sizes.hasFocus());
        // DOWN reaches feedback again, and ENTER opens FeedbackDialog, which the wait below looks
        // up by its tag.
        Remote.press(a, KeyEvent.KEYCODE_DPAD_DOWN);
        Remote.press(a, KeyEvent.KEYCODE_ENTER);
        Portal.await(() -> a.getSupportFragmentManager().findFragmentByTag("FeedbackDialog") instanceof app.dialog.FeedbackDialog);
        android.view.Window dialog = ((app.dialog.FeedbackDialog) a.getSupportFragmentManager().findFragmentByTag("FeedbackDialog")).getDialog().getWindow();
        // Three DOWNs move past the preset first problem, ENTER checks the problem reached, RIGHT
        // moves on and the final ENTER sends.
        for (int key : new int[] {KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN,
                KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_ENTER}) {
            Remote.press(dialog, key);
        }
        // The chosen problem's words are read from the string resource and looked for in what the
        // server received.
        String chosen = context.getString(R.string.feedback_vod_blank_screen_or_video_not_sync);
        Portal.await(() -> server.receivedFeedback().toString().contains(chosen));
        // Exactly one feedback must arrive, so the sending ENTER posted it once.
        assertEquals(1, server.receivedFeedback().size());
        assertTrue(server.receivedFeedback().toString(), server.receivedFeedback().get(0).toString().contains(chosen));

        intent = new Intent(context, MatchDetailActivity.class).putExtra("extra_game_id", "g5")
                .putExtra("extra_date", java.time.LocalDate.now().minusDays(1).toString()); // Santos x Grêmio, in progress on ch102
        MatchDetailActivity live = Robolectric.buildActivity(MatchDetailActivity.class, intent).setup().get();
        // The same one-slot array pattern, this time for the live VideoView inside a
        // MatchPlayFragment.
        video.VideoView[] channel = new video.VideoView[1];
        Portal.await(() -> {
            Fragment f = live.getSupportFragmentManager().findFragmentById(R.id.mPlayerPanel);
            channel[0] = f instanceof app.live.content.MatchPlayFragment && f.getView() != null ? find(f.getView(), video.VideoView.class) : null;
            return channel[0] != null && channel[0].isPlaying();
        });
        assertTrue("the match in progress is not playing", channel[0] != null && channel[0].isPlaying());
        // getChannelCode names the channel the live view plays.
        assertEquals("ch102", channel[0].getChannelCode());

        // The focus reaches Full screen only after loading, so it is waited for before ENTER.
        Portal.await(() -> Remote.focus(live) != null && Remote.focus(live).getId() == R.id.mBtnFullscreen);
        Remote.press(live, KeyEvent.KEYCODE_ENTER); // full screen, with the live bar
        View ratio = live.findViewById(R.id.mBtnRatio);
        View feedback = live.findViewById(R.id.mBtnFeedBack);
        assertTrue("the live bar is not shown", ratio.isShown() && feedback.isShown());
        Remote.press(live, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertSame(ratio, Remote.focus(live));
        // With the focus on the ratio button, its word mTextScreen is shown.
        assertTrue(live.findViewById(R.id.mTextScreen).isShown());
        Remote.press(live, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertSame(feedback, Remote.focus(live));
        Remote.press(live, KeyEvent.KEYCODE_DPAD_RIGHT); // the last button keeps it
        // A third RIGHT has nowhere further to go and leaves the focus on feedback.
        assertSame(feedback, Remote.focus(live));
        TextView word = live.findViewById(R.id.mTextFeedBack);
        // Only the focused button's word shows: the feedback word is visible and the ratio word is
        // hidden again.
        assertTrue(word.isShown() && !live.findViewById(R.id.mTextScreen).isShown());
        assertEquals(context.getString(R.string.info_feedback), word.getText().toString());
        // Each button's layout parent is the column holding the button over its word. Both columns
        // must share a parent, the second must start at or right of the first's right edge with
        // the same top, and the ratio button must have a measured width.
        View first = (View) live.findViewById(R.id.mScreenLayout).getParent(); // each button over its word
        View second = (View) live.findViewById(R.id.mUserFeedbackLayout).getParent();
        assertTrue("the buttons do not stand side by side", first.getParent() == second.getParent() && second.getLeft() >= first.getRight()
                && second.getTop() == first.getTop() && ratio.getWidth() > 0);
        LiveHost.save(live.getWindow().getDecorView(), "MatchLiveBar");
    }

    /**
     * Depth-first search that returns the first view of the type, including the root itself.
     * Children of a ViewGroup are tried in index order, and null means no view of that type was
     * found.
     */
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            T p = find(((android.view.ViewGroup) v).getChildAt(i), type);
            if (p != null) {
                return p;
            }
        }
        return null;
    }
}
