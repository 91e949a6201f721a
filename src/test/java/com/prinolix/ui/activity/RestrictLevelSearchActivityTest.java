package com.prinolix.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

import app.password.SetPasswordDialog;
import app.user.UserSession;
import com.prinolix.R;
import com.quavilio.brasiliptv.app.AppWrapper;
import portal.PortalServer;
import testsupport.Portal;
import testsupport.Remote;
import testsupport.VodTab;

/**
 * Job 18 (restricted search): for a user whose lock is on, the Anime tab's restricted poster asks for a new lock
 * password and opens the restricted category; its search opens on the keyboard's first key, finds titles by the
 * letters typed there, with their total, and for letters that match nothing tells that nothing was found.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppWrapper.class, qualifiers = "w960dp-h540dp-land-mdpi")
@ConscryptMode(ConscryptMode.Mode.OFF)
public class RestrictLevelSearchActivityTest {
    private PortalServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void restrictedPosterLeadsToItsSearch() throws Exception {
        server = Portal.start(RuntimeEnvironment.getApplication());
        VodTab anime = VodTab.open(server, 5);
        UserSession.INSTANCE.getCurrentUser().setRestrictedStatus("1"); // as the user centre's lock switch sets it
        anime.find(R.id.mRecommend01);
        Remote.press(anime.home, KeyEvent.KEYCODE_DPAD_RIGHT); // the restricted column's poster
        Remote.press(anime.home, KeyEvent.KEYCODE_DPAD_CENTER);
        SetPasswordDialog set = Portal.shown(anime.home.getSupportFragmentManager(), SetPasswordDialog.class);
        press(set.getDialog().getWindow(), KeyEvent.KEYCODE_7, 4);
        press(set.getDialog().getWindow(), KeyEvent.KEYCODE_DPAD_CENTER, 1); // the confirm button

        VodCategoryActivity category = anime.opened(VodCategoryActivity.class);
        RecyclerView titles = category.findViewById(R.id.mGridProgram);
        Portal.await(() -> titles.getAdapter() != null && titles.getAdapter().getItemCount() > 0);
        assertEquals(1, titles.getAdapter().getItemCount()); // Noite's Fuga no Sertão
        press(category.getWindow(), KeyEvent.KEYCODE_DPAD_UP, 1); // from the first category to the search
        press(category.getWindow(), KeyEvent.KEYCODE_DPAD_CENTER, 1);
        Intent opened = shadowOf(category).getNextStartedActivity();
        assertEquals(RestrictLevelSearchActivity.class.getName(), opened.getComponent().getClassName());

        Activity screen = Robolectric.buildActivity(RestrictLevelSearchActivity.class, opened).setup().visible().get();
        assertEquals(com.module.R.id.a, Remote.focus(screen).getId()); // the keyboard's first key
        press(screen.getWindow(), KeyEvent.KEYCODE_DPAD_DOWN, 4);
        press(screen.getWindow(), KeyEvent.KEYCODE_DPAD_CENTER, 1); // V
        press(screen.getWindow(), KeyEvent.KEYCODE_DPAD_DOWN, 2);
        press(screen.getWindow(), KeyEvent.KEYCODE_DPAD_CENTER, 1); // the search button
        RecyclerView results = screen.findViewById(R.id.mVgvResult);
        Portal.await(() -> results.getAdapter().getItemCount() > 0);
        assertEquals(1, results.getAdapter().getItemCount()); // Família Silva
        TextView total = screen.findViewById(R.id.mTvTotal);
        assertEquals("1", total.getText().toString());
        assertTrue(total.isShown());

        press(screen.getWindow(), KeyEvent.KEYCODE_DPAD_UP, 2);
        press(screen.getWindow(), KeyEvent.KEYCODE_DPAD_CENTER, 1); // X: "VX" is in no title
        press(screen.getWindow(), KeyEvent.KEYCODE_DPAD_DOWN, 2);
        press(screen.getWindow(), KeyEvent.KEYCODE_DPAD_CENTER, 1);
        Portal.await(() -> screen.findViewById(R.id.mNoResultView).isShown());
        assertEquals(0, results.getAdapter().getItemCount());
        assertFalse("the last search's total is still shown", total.isShown());
        TextView noResult = (TextView) ((ViewGroup) screen.findViewById(R.id.mNoResultView)).getChildAt(0);
        assertEquals(screen.getString(R.string.bl_search_no_result), noResult.getText().toString());
    }

    private static void press(android.view.Window window, int keyCode, int times) {
        for (int i = 0; i < times; i++) {
            Remote.press(window, keyCode);
        }
    }
}
