package com.prinolix.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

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

import com.module.view.LeftkeybordView;
import com.prinolix.R;
import portal.PortalServer;
import testsupport.Portal;
import testsupport.Texts;
import vod.playback.DirectorFragment;
import vod.playback.ShowResultFragment;

/**
 * Job 18 (search by person): a name typed on the search screen's keyboard, under the cast tab, finds the person, and a
 * name that matches nobody shows the no-result text; a series found by its name opens its details, which list its
 * episodes (job 17).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class VodSearchActivityTest {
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
    public void castTabFindsThePersonByName() throws Exception {
        VodSearchActivity screen = Robolectric.buildActivity(VodSearchActivity.class).setup().visible().get();
        LeftkeybordView keyboard = screen.findViewById(R.id.leftKeybord);
        keyboard.getTextChangeListener().invoke("Ana");
        screen.onItemClick(1); // the cast tab
        DirectorFragment cast = (DirectorFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DirectorFragment).findFirst().get();
        RecyclerView people = cast.getView().findViewById(R.id.mVgvShowResult);
        Portal.await(() -> people.getAdapter() != null && people.getAdapter().getItemCount() > 0);
        assertEquals(1, people.getAdapter().getItemCount()); // Ana Souza, director of Calor do Rio

        keyboard.getTextChangeListener().invoke("Zzz"); // nobody: the tab says so
        screen.onItemClick(1);
        Portal.await(() -> Texts.shown(cast.getView()).contains("No results found"));
        assertTrue(Texts.shown(cast.getView()).toString(), Texts.shown(cast.getView()).contains("No results found"));
    }

    @Test
    public void seriesFoundByNameListsItsEpisodes() throws Exception {
        VodSearchActivity screen = Robolectric.buildActivity(VodSearchActivity.class).setup().visible().get();
        ((LeftkeybordView) screen.findViewById(R.id.leftKeybord)).getTextChangeListener().invoke("Silva");
        ShowResultFragment found = (ShowResultFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ShowResultFragment).findFirst().get();
        RecyclerView titles = found.getView().findViewById(R.id.mVgvShowResult);
        Portal.await(() -> titles.getChildCount() > 0);
        titles.getChildAt(0).performClick(); // Família Silva
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals("0", opened.getStringExtra("extra_type")); // the app's code of a series

        VodDetailsActivity details = Robolectric.buildActivity(VodDetailsActivity.class, opened).setup().visible().get();
        View episodes = details.findViewById(R.id.mSelectionView);
        Portal.await(() -> episodes.getVisibility() == View.VISIBLE && count(episodes) == 3);
        assertEquals(3, count(episodes));
    }

    /** The items of the longest list inside the view (VodSelectionView: its episode row, under the row of ranges). */
    private static int count(View v) {
        int n = v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null ? ((RecyclerView) v).getAdapter().getItemCount() : 0;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            n = Math.max(n, count(((ViewGroup) v).getChildAt(i)));
        }
        return n;
    }
}
