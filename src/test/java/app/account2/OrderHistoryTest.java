/*
 * Checks under Robolectric that the user centre, opened straight at tab position 2 for an account
 * started by Portal.startSignedIn, shows an order list with exactly one entry and a total text
 * that matches it. The portal server is started before the activity is built, so the fragment's
 * request reaches it. Each wait polls first until the fragment exists and then until its list is
 * filled. tearDown stops the server.
 */
package app.account2;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.brivotra.ui.activity.UserCenterActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import portal.PortalServer;
import testsupport.Portal;

/** Job 24: the user centre's order history tab lists the paid account's order. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.quavilio.brasiliptv.app.AppWrapper.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class OrderHistoryTest {
    private PortalServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void listsTheOrder() throws Exception {
        server = Portal.startSignedIn(RuntimeEnvironment.getApplication());
        Portal.authInfo();

        // For this signed-in account, position 2 selects the tab the activity opens with, which
        // the order-history lookup below relies on.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserCenterActivity.class).putExtra("SELECTED_POSITION", 2);
        UserCenterActivity activity = Robolectric.buildActivity(UserCenterActivity.class, intent).setup().get();
        // The fragment is added after set-up returns, so the test polls the manager instead of
        // reading it once.
        Portal.await(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof OrderHistoryFragment));
        OrderHistoryFragment orders = (OrderHistoryFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OrderHistoryFragment).findFirst().get();
        RecyclerView list = orders.getView().findViewById(com.brivotra.R.id.mListView);
        // Waiting for both visibility and a non-zero count means the count below is read after the
        // data has arrived, not from a still-empty adapter.
        Portal.await(() -> list.getVisibility() == View.VISIBLE && list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        TextView total = orders.getView().findViewById(com.brivotra.R.id.text_order_history_num);
        // The expected text is formatted from the same resource with the number 1, so the check
        // follows the resource's wording and tests only that the count 1 reached it.
        assertEquals(orders.getString(com.brivotra.R.string.total, 1), total.getText().toString());
    }
}
