package com.prinolix.ui.activity;

import static org.junit.Assert.assertEquals;

import android.view.KeyEvent;
import androidx.test.platform.app.InstrumentationRegistry;
import java.util.concurrent.TimeUnit;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowLooper;

import com.prinolix.R;
import com.quavilio.brasiliptv.app.AppWrapper;
import portal.PortalServer;
import testsupport.Portal;
import testsupport.Remote;
import testsupport.VodTab;

/** Job 16 (kids page): a column's round poster on the home screen's Kids tab opens the kids page, which lists the tab's columns and the titles of that one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppWrapper.class, qualifiers = "w960dp-h540dp-land-mdpi")
@ConscryptMode(ConscryptMode.Mode.OFF)
public class KidsCategoryActivityTest {
    private PortalServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void kidsPosterOpensTheKidsPageWithItsTitles() throws Exception {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false); // a TV: keys, no touch
        server = Portal.start(RuntimeEnvironment.getApplication());
        VodTab tab = VodTab.open(server, 4); // Kids
        RecyclerView round = (RecyclerView) tab.find(R.id.mPersonRoot); // the Praia (alias Beach) column
        Portal.await(() -> round.getChildCount() > 0);

        Remote.press(tab.home, KeyEvent.KEYCODE_DPAD_RIGHT); // from the tab into the page, on its first row
        Remote.press(tab.home, KeyEvent.KEYCODE_DPAD_DOWN); // the round posters' row
        assertEquals(R.id.mPersonImg, Remote.focus(tab.home).getId());
        Remote.press(tab.home, KeyEvent.KEYCODE_DPAD_CENTER);
        KidsCategoryActivity kids = tab.opened(KidsCategoryActivity.class);
        RecyclerView categories = kids.findViewById(R.id.mGridCategory);
        RecyclerView programs = kids.findViewById(R.id.mGridProgram);
        Portal.await(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); // the page selects its column after short delays
            return programs.getAdapter().getItemCount() > 0;
        });
        assertEquals(2, categories.getAdapter().getItemCount()); // the Kids tab's Desenhos and Praia
        assertEquals(1, programs.getAdapter().getItemCount()); // Praia holds Turma da Praia
    }
}
