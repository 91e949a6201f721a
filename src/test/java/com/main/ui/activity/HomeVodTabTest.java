/*
 * Walks the Movies tab end to end by remote keys. VodTab.open(server, 2) gives a home screen
 * showing tab 2's rows, and the test checks the posters' layout. It then opens VodDetailsActivity
 * on the first title, moves the focus among the player, the similar titles, the menu and the
 * introduction dialog, and leaves with BACK. Last, it opens VodCategoryActivity from the row's
 * "more" tile and checks its categories, its titles, its counters and the activities it starts.
 * Positions are compared in window coordinates through top and left, and the server is stopped in
 * finally.
 */
package com.main.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import com.prinolix.R;
import com.prinolix.ui.activity.FilterActivity;
import com.prinolix.ui.activity.VodCategoryActivity;
import com.prinolix.ui.activity.VodDetailsActivity;
import com.quavilio.brasiliptv.app.AppWrapper;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import portal.PortalServer;
import testsupport.LiveHost;
import testsupport.Portal;
import testsupport.Remote;
import testsupport.VodTab;

/**
 * Jobs 15, 16 and 17: on the home screen, after a sign-in, the Movies tab shows its columns (with their titles) from the
 * stand-in, RIGHT goes into its first poster (posters at the category page's size, titles apart:
 * target/screens/home-movies.png) and LEFT back to the tabs (the column wide again, as on the first open), ENTER opens
 * that title's details: a film, which offers no Subscribe, its lines laid out one under the other above its similar
 * titles, whose word (in dp) lines up with them (in AutoLayout's design px); DOWN, UP, RIGHT, LEFT walk from the player
 * to the similar titles and the menu and back (target/screens/details-film.png), LEFT and ENTER on the introduction line
 * open the introduction dialog, which shows the title's subtitle hint (target/screens/details-introduction.png), BACK
 * leaves. A row's "more" tile, reached by RIGHT past its last poster, opens the category page on that column, which
 * draws its titles: Calor do Rio's poster carries its subtitle tag, Fuga no Sertão's none.
 * There DOWN chooses the next category (its titles follow), RIGHT enters the titles and ENTER opens one, and UP from
 * the first category reaches the filter entry, which opens the filter screen. The page goes to
 * target/screens/VodCategory.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppWrapper.class, qualifiers = "w960dp-h540dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class HomeVodTabTest {
    @Test
    public void moviesTabShowsItsColumns() throws Exception {
        PortalServer server = Portal.start(RuntimeEnvironment.getApplication());
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false); // a TV: keys, no touch
        try {
            VodTab movies = VodTab.open(server, 2);
            assertEquals(2, movies.rows.getAdapter().getItemCount()); // Ação and Comédia, the Movies column's two columns
            RecyclerView posters = (RecyclerView) movies.find(com.prinolix.R.id.mHorizonList);
            assertEquals(3, posters.getAdapter().getItemCount()); // Ação's two titles and the "more" tile
            // The adapter count can be set before layout, so the test waits for all three
            // children, since getChildAt(0) and getChildAt(1) are read below.
            Portal.await(() -> posters.getChildCount() == 3);

            Remote.press(movies.home, KeyEvent.KEYCODE_DPAD_RIGHT); // from the tab into the page: the first poster's title
            assertEquals(com.prinolix.R.id.mTvName, Remote.focus(movies.home).getId());
            View poster = posters.getChildAt(0).findViewById(R.id.mIvPoster); // at the category page's size, the titles apart
            // A poster must be taller than a sixth of the window: with the 540dp mdpi window, 540
            // px high, that means more than 90 px.
            assertTrue("a poster is drawn at a few pixels", poster.getHeight() > movies.home.getWindow().getDecorView().getHeight() / 6);
            View name = posters.getChildAt(0).findViewById(R.id.mTvName);
            // The first name's right edge must lie strictly left of the second name's left edge:
            // with a left of 40 and a width of 100, the next name must start past 140.
            assertTrue("the titles run together", left(name) + name.getWidth() < left(posters.getChildAt(1).findViewById(R.id.mTvName)));
            LiveHost.save(movies.home.getWindow().getDecorView(), "home-movies");
            Remote.press(movies.home, KeyEvent.KEYCODE_DPAD_LEFT); // back to the tab list, wide with its ground as on the first open
            assertEquals(com.main.R.id.mRlTabItem, Remote.focus(movies.home).getId());
            assertTrue("the tab column is not back as on the first open", movies.home.findViewById(com.main.R.id.mGridTabBg).isShown());
            // RIGHT goes back into the first poster and CENTER opens it.
            Remote.press(movies.home, KeyEvent.KEYCODE_DPAD_RIGHT);
            Remote.press(movies.home, KeyEvent.KEYCODE_DPAD_CENTER);
            VodDetailsActivity details = movies.details();
            assertEquals("v1", details.contentId); // Calor do Rio (Rio Heat), Ação's first title: a film
            assertFalse("a film offers Subscribe", details.findViewById(R.id.mLayoutSubscribe).isShown());
            RecyclerView similar = details.findViewById(R.id.mGridRelated);
            int[] lines = {R.id.mTextTitle, R.id.mTextDirector, R.id.mTextActor, R.id.mTextIntroduction, R.id.mLayoutFullscreen};
            // Each line is compared with the one before, so title, director, actor, introduction
            // and the full-screen menu must have strictly rising tops.
            for (int i = 1; i < lines.length; i++) { // one under the other, and the similar titles under them all
                assertTrue("a details line does not stand under the one before", top(details.findViewById(lines[i])) > top(details.findViewById(lines[i - 1])));
            }
            assertEquals("the similar titles' word does not line up with the lines above (dp against design px)",
                    left(details.findViewById(R.id.mTextTitle)), left(details.findViewById(R.id.mTextRelated)));
            View first = similar.getChildAt(0);
            // The first similar tile must be shown, have a height, and sit below the menu row.
            assertTrue("the similar titles do not show", first.isShown() && first.getHeight() > 0 && top(first) > top(details.findViewById(R.id.mLayoutFullscreen)));
            View player = details.findViewById(R.id.mPlayerWindow);
            assertTrue("the player does not hold the focus as the screen opens", player.hasFocus());
            Remote.press(details, KeyEvent.KEYCODE_DPAD_DOWN); // a film has no episodes: its similar titles
            assertEquals(first, Remote.focus(details));
            Remote.press(details, KeyEvent.KEYCODE_DPAD_RIGHT);
            assertEquals(similar.getChildAt(1), Remote.focus(details));
            Remote.press(details, KeyEvent.KEYCODE_DPAD_UP); // the menu, at full screen
            assertEquals(R.id.mLayoutFullscreen, Remote.focus(details).getId());
            // Three RIGHT presses walk from full screen through subtitle and quality to favourite;
            // the LEFT below then returns to quality.
            for (int id : new int[] {R.id.mLayoutSubtitle, R.id.mLayoutQuality, R.id.mLayoutFavorite}) {
                Remote.press(details, KeyEvent.KEYCODE_DPAD_RIGHT);
                assertEquals(id, Remote.focus(details).getId());
            }
            LiveHost.save(details.getWindow().getDecorView(), "details-film");
            Remote.press(details, KeyEvent.KEYCODE_DPAD_LEFT);
            assertEquals(R.id.mLayoutQuality, Remote.focus(details).getId());
            Remote.press(details, KeyEvent.KEYCODE_DPAD_UP); // back to the player
            assertTrue(player.hasFocus());
            Remote.press(details, KeyEvent.KEYCODE_DPAD_LEFT); // the introduction line (short: no "more" link)
            Remote.press(details, KeyEvent.KEYCODE_DPAD_CENTER);
            Window introduction = ((DialogFragment) details.getSupportFragmentManager().findFragmentByTag("IntroductionDialog")).getDialog().getWindow();
            View hint = introduction.findViewById(R.id.mIvSupportSubtitle); // Calor do Rio has subtitles
            assertTrue("the introduction shows no subtitle hint", hint.isShown() && hint.getWidth() > 0 && hint.getHeight() > 0);
            LiveHost.save(introduction.getDecorView(), "details-introduction");
            // The first BACK goes to the dialog's window and closes it; the second goes to the
            // details screen.
            Remote.press(introduction, KeyEvent.KEYCODE_BACK);
            Remote.press(details, KeyEvent.KEYCODE_BACK);
            assertTrue("BACK does not leave the details", details.isFinishing());

            Remote.press(movies.home, KeyEvent.KEYCODE_DPAD_RIGHT);
            // Two RIGHT presses from the poster opened before reach the "more" tile, the row's
            // third item.
            Remote.press(movies.home, KeyEvent.KEYCODE_DPAD_RIGHT); // past Ação's last title: its "more" tile
            assertEquals(com.prinolix.R.id.mHorizonMore, Remote.focus(movies.home).getId());
            Remote.press(movies.home, KeyEvent.KEYCODE_DPAD_CENTER);
            VodCategoryActivity category = movies.opened(VodCategoryActivity.class);
            RecyclerView columns = category.findViewById(com.prinolix.R.id.mGridCategory);
            RecyclerView titles = category.findViewById(com.prinolix.R.id.mGridProgram);
            // Titles come in late, so awaitTitles polls until both the adapter and the laid-out
            // children show the count.
            awaitTitles(titles, 2); // Ação's Calor do Rio and Fuga no Sertão
            assertEquals(2, columns.getAdapter().getItemCount()); // the Movies column's Ação and Comédia
            View tag = titles.getChildAt(0).findViewById(com.prinolix.R.id.mImgSubtitleTag); // Calor do Rio has subtitles
            assertTrue("a title with subtitles shows no subtitle tag", tag.isShown() && tag.getWidth() > 0 && tag.getHeight() > 0);
            assertFalse("a title without subtitles shows a subtitle tag", titles.getChildAt(1).findViewById(com.prinolix.R.id.mImgSubtitleTag).isShown());
            assertTrue("the page draws no columns or titles", columns.getHeight() > 0 && titles.getHeight() > 0);

            assertEquals(columns.getChildAt(0), Remote.focus(category)); // the first category holds the focus
            // The titles follow the focused category: DOWN selects Comédia and the list drops to
            // 1, UP brings back Ação's 2.
            Remote.press(category, KeyEvent.KEYCODE_DPAD_DOWN);
            assertEquals(columns.getChildAt(1), Remote.focus(category));
            awaitTitles(titles, 1); // Comédia's Rindo à Toa
            Remote.press(category, KeyEvent.KEYCODE_DPAD_UP);
            awaitTitles(titles, 2);
            Remote.press(category, KeyEvent.KEYCODE_DPAD_RIGHT); // into the titles: the first one
            assertEquals(titles.getChildAt(0), Remote.focus(category));
            for (int id : new int[] {com.prinolix.R.id.mTextTitle, com.prinolix.R.id.mTextTotal, com.prinolix.R.id.mTextPage}) {
                TextView line = category.findViewById(id);
                assertTrue("not shown: " + line.getText(), line.isShown() && line.getWidth() > 0);
            }
            // Two titles in the category, shown on page 1 of 1.
            assertEquals("Total: 2", ((TextView) category.findViewById(com.prinolix.R.id.mTextTotal)).getText().toString());
            assertEquals("1/1", ((TextView) category.findViewById(com.prinolix.R.id.mTextPage)).getText().toString());
            LiveHost.save(category.getWindow().getDecorView(), "VodCategory");
            Remote.press(category, KeyEvent.KEYCODE_DPAD_CENTER);
            // getNextStartedActivity takes the intent off Robolectric's queue of started
            // activities, so the later call for the filter sees only the filter's intent.
            Intent title = shadowOf(category).getNextStartedActivity();
            assertEquals(VodDetailsActivity.class.getName(), title.getComponent().getClassName());
            // The intent carries v1 under "extra_content_id", the same id the details screen
            // showed.
            assertEquals("v1", title.getStringExtra("extra_content_id"));

            // LEFT from the titles returns to the first category, the one selected.
            Remote.press(category, KeyEvent.KEYCODE_DPAD_LEFT); // back to the categories
            assertEquals(columns.getChildAt(0), Remote.focus(category));
            Remote.press(category, KeyEvent.KEYCODE_DPAD_UP); // from the first category to the filter entry
            assertEquals(com.prinolix.R.id.mLlFilter, Remote.focus(category).getId());
            Remote.press(category, KeyEvent.KEYCODE_DPAD_CENTER);
            Intent filter = shadowOf(category).getNextStartedActivity();
            assertEquals(FilterActivity.class.getName(), filter.getComponent().getClassName());
        } finally {
            server.stop();
        }
    }

    private static void awaitTitles(RecyclerView titles, int count) throws InterruptedException {
        Portal.await(() -> {
            // Each poll moves the main looper's clock on by 100 ms so that the delayed request can
            // run.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); // the page asks for its column's titles after a short delay
            return titles.getAdapter().getItemCount() == count && titles.getChildCount() == count;
        });
        // Asserted again after the wait so that a mismatch reports the expected and the actual
        // counts.
        assertEquals(count, titles.getAdapter().getItemCount());
        assertEquals(count, titles.getChildCount());
    }

    private static int top(View view) {
        int[] at = new int[2];
        // getLocationInWindow fills [x, y] in window pixels, so views with different parents can
        // be compared; top returns y.
        view.getLocationInWindow(at);
        return at[1];
    }

    private static int left(View view) {
        int[] at = new int[2];
        // Same as top, but returns x.
        view.getLocationInWindow(at);
        return at[0];
    }
}
