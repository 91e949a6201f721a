/*
 * Signs the demo user in to a portal server, then drives CouponListPresenter through a
 * FavoriteView whose every method appends a label to events. Loading the first page must report
 * two coupons. Asking to receive coupons must end in the error callback with the message failed.
 * The labels name what each callback means in the coupon panel, not the method names.
 */
package app.presenter2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.contract.FavoriteView;
import app.fragment.ChannelFragment;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import portal.PortalServer;
import testsupport.Portal;

/** Job 24: the member centre's coupon panel lists the signed-in user's coupons; receiving coupons stays refused (unpaid). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class CouponListPresenterTest {
    private PortalServer server;
    private final List<String> events = new ArrayList<>();

    /**
     * Each label is what the assertions look for; updateFavorites adds the list size and
     * showFavoriteError adds the message.
     */
    private final FavoriteView panel = new FavoriteView() {
        public void clearFavorites() { events.add("loading"); }
        public void onFavoriteLoginRequired() { events.add("hint"); }
        public void onFavoriteRemoved() { events.add("empty"); }
        public void showFavoriteEmpty() { events.add("loaded"); }
        public void showFavoriteError(String msg) { events.add("receive:" + msg); }
        public void showReceivableCoupons(List list) { events.add("receivable"); }
        public void updateFavorites(List list) { events.add("coupons:" + list.size()); }
    };

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void listsCouponsAndReceivingIsRefused() throws Exception {
        server = Portal.start(RuntimeEnvironment.getApplication());
        Portal.signIn("demo", "demo1234");
        CouponListPresenter presenter = new CouponListPresenter(panel, new ChannelFragment() { });
        presenter.onNextPage();
        // Waits for the hint label, then checks the count, so the coupon list is expected to have
        // been reported by the time the hint arrives.
        Portal.await(() -> events.contains("hint"));
        assertTrue(events.toString(), events.contains("coupons:2")); // demo holds the data file's two coupons

        presenter.receiveCoupons();
        Portal.await(() -> events.contains("receive:failed"));
        // The failure must also be the last event recorded.
        assertEquals("receive:failed", events.get(events.size() - 1));
    }
}
