package com.main.ui.activity;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;
import com.prinolix.ui.activity.VodCategoryActivity;
import com.quavilio.brasiliptv.app.AppWrapper;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowLooper;
import portal.PortalServer;
import testsupport.Portal;
import testsupport.VodTab;

/**
 * Jobs 15 and 16: on the home screen, after a sign-in, the Movies tab shows its columns (with their titles) from the
 * stand-in, and a row's "more" tile opens the category page on that column with its titles.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppWrapper.class, qualifiers = "w960dp-h540dp-land-mdpi")
@ConscryptMode(ConscryptMode.Mode.OFF)
public class HomeVodTabTest {
    @Test
    public void moviesTabShowsItsColumns() throws Exception {
        PortalServer server = Portal.start(RuntimeEnvironment.getApplication());
        try {
            VodTab movies = VodTab.open(server, 2);
            assertEquals(2, movies.rows.getAdapter().getItemCount()); // Ação and Comédia, the Movies column's two columns
            RecyclerView posters = (RecyclerView) movies.find(com.prinolix.R.id.mHorizonList);
            assertEquals(3, posters.getAdapter().getItemCount()); // Ação's two titles and the "more" tile
            Portal.await(() -> posters.getChildCount() == 3);

            VodCategoryActivity category = movies.click(posters.getChildAt(2).findViewById(com.prinolix.R.id.mHorizonMore), VodCategoryActivity.class);
            RecyclerView columns = category.findViewById(com.prinolix.R.id.mGridCategory);
            RecyclerView titles = category.findViewById(com.prinolix.R.id.mGridProgram);
            Portal.await(() -> {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); // the page asks for its column's titles after a short delay
                return titles.getAdapter().getItemCount() > 0;
            });
            assertEquals(2, columns.getAdapter().getItemCount()); // the Movies column's Ação and Comédia
            assertEquals(2, titles.getAdapter().getItemCount()); // Ação's Calor do Rio and Fuga no Sertão
        } finally {
            server.stop();
        }
    }
}
