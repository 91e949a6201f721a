package com.prinolix.ui.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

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

import com.prinolix.R;
import portal.PortalServer;
import testsupport.Portal;

/** Job 19: the filter screen loads the genres from the portal and choosing one lists that genre's titles. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class FilterActivityTest {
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
    public void choosingAGenreListsItsTitles() throws Exception {
        FilterActivity screen = Robolectric.buildActivity(FilterActivity.class).setup().visible().get();
        RecyclerView results = screen.findViewById(R.id.mVgvFilterResult);
        Portal.await(() -> screen.findViewById(R.id.mHgvGenre) != null && results.getAdapter().getItemCount() == 6);
        assertEquals(6, results.getAdapter().getItemCount()); // all genres: every title

        RecyclerView genres = screen.findViewById(R.id.mHgvGenre);
        View comedy = null;
        for (int i = 0; i < genres.getChildCount(); i++) {
            TextView label = (TextView) genres.getChildAt(i);
            if ("Comedy".contentEquals(label.getText())) {
                comedy = label;
            }
        }
        comedy.performClick();
        Portal.await(() -> results.getAdapter().getItemCount() == 2);
        assertEquals(2, results.getAdapter().getItemCount()); // Rindo à Toa and Turma da Praia
    }
}
