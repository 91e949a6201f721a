package com.prinolix.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

/**
 * Job 18 (search by person): a name typed on the search screen's keyboard, under the cast tab, finds the person; a name
 * that matches nobody shows the no-result text.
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
}
