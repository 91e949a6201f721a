/*
 * Walks the whole My list flow by remote keys on a TV-sized screen against a signed-in local
 * portal server. First it adds a favourite and plays a title for about a second and a half, so the
 * title appears in the watch history. Then it opens the user centre from the home screen and
 * checks the history record's watched position. deleteAll clears the History page, and later the
 * Favourites page, with the same steps, checking focus, layout and the confirm dialog along the
 * way. A fresh presenter load at the end confirms that no favourites remain.
 */
package app.account2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import app.data.DoubleButtonDialog;
import app.dao.VodDao;
import app.lifecycle.LifecycleTransformer;
import callback.ListCallback;
import com.brivotra.ui.activity.UserCenterActivity;
import com.prinolix.ui.activity.VodDetailsActivity;
import com.prinolix.view.VodPlayerWindow;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import com.main.ui.activity.HomeActivity;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import portal.PortalServer;
import testsupport.LiveHost;
import testsupport.Portal;
import testsupport.Remote;
import testsupport.Texts;

/**
 * Job 26 by keys: a title watched shows in the My list history of the user centre (the home screen's icon, DOWN to My
 * list, RIGHT) with how far it was watched; its "delete all" (DOWN, RIGHT) and the dialog's OK clear the history, and
 * then, from the Favourites tab (UP, RIGHT), the favourites.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.quavilio.brasiliptv.app.AppWrapper.class, qualifiers = "w960dp-h540dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class MyListClearTest {
    private PortalServer server;
    private final List<String> events = new ArrayList<>();

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Once the page shows its records, goes from its tab DOWN into them (the focused record, scaled up, lies within the
     * page with its whole title), UP to the page's edit button, CENTER into edit mode (the focused record shows its
     * delete mark) and out again (UP, CENTER), UP and RIGHT to its delete-all button, presses it, and on the dialog (on
     * its ground; RIGHT gives Cancel the focused look, LEFT goes back) CENTER on OK (which comes focused); waits for the
     * page to clear.
     */
    private static void deleteAll(UserCenterActivity centre, Fragment page) throws Exception {
        RecyclerView grid = page.getView().findViewById(com.brivotra.R.id.mGridView);
        // The adapter is set and filled asynchronously, so the wait covers both a null adapter and
        // zero items.
        Portal.await(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
        // Each page holds exactly one record: the one title watched, or the one favourite added.
        assertEquals(1, grid.getAdapter().getItemCount());
        Remote.press(centre, KeyEvent.KEYCODE_DPAD_DOWN);
        View record = Remote.focus(centre);
        // The focused view's parent is the grid, which proves the DOWN press moved focus from the
        // tab into the records.
        assertEquals(grid, record.getParent());
        // Advances the main looper half a second so the scale-up animation has finished before
        // scaleX and the position are measured.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS); // the focused record's scale-up
        // The snapshot name ends in the page class, so the History and Favourites snapshots do not
        // overwrite each other.
        LiveHost.save(centre.getWindow().getDecorView(), "mylist-record-" + page.getClass().getSimpleName());
        int[] at = new int[2];
        int[] pageAt = new int[2];
        record.getLocationOnScreen(at);
        page.getView().getLocationOnScreen(pageAt);
        // The right edge is x plus the width times scaleX. For example, x 100, width 200 and scale
        // 1.1 give 320, which must not pass the page's x plus its width.
        assertTrue(record.getScaleX() > 1 && at[0] >= pageAt[0] && at[1] >= pageAt[1] // the scaled record within the page
                && at[0] + record.getWidth() * record.getScaleX() <= pageAt[0] + page.getView().getWidth());
        TextView name = record.findViewById(com.brivotra.R.id.tvVideoName);
        // The title fits only if the measured width of its full text is at most the view's width.
        assertTrue(name.isShown() && name.getPaint().measureText(name.getText().toString()) <= name.getWidth()); // whole title
        Remote.press(centre, KeyEvent.KEYCODE_DPAD_UP);
        assertEquals(com.brivotra.R.id.mEditLayout, Remote.focus(centre).getId());
        Remote.press(centre, KeyEvent.KEYCODE_DPAD_CENTER); // edit mode: the focus back on the record, which says CENTER deletes it
        // The mark is looked up inside the record that holds focus after edit mode is turned on.
        View mark = Remote.focus(centre).findViewById(com.brivotra.R.id.rlCancel);
        assertTrue(mark.isShown() && Texts.shown(mark).contains("Delete"));
        LiveHost.save(centre.getWindow().getDecorView(), "mylist-edit-" + page.getClass().getSimpleName());
        Remote.press(centre, KeyEvent.KEYCODE_DPAD_UP);
        Remote.press(centre, KeyEvent.KEYCODE_DPAD_CENTER); // edit mode off
        // The same mark view is reused, so its hidden state shows that edit mode is really off.
        assertFalse(mark.isShown());
        Remote.press(centre, KeyEvent.KEYCODE_DPAD_UP);
        assertEquals(com.brivotra.R.id.mEditLayout, Remote.focus(centre).getId());
        LiveHost.save(centre.getWindow().getDecorView(), "mylist-" + page.getClass().getSimpleName());
        assertTrue(Texts.shown(page.getView()).containsAll(List.of("Edit", "Delete all"))); // the controls' words
        Remote.press(centre, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals(com.brivotra.R.id.mDeleteLayout, Remote.focus(centre).getId());
        Remote.press(centre, KeyEvent.KEYCODE_DPAD_CENTER);
        // The dialog is taken as the most recently shown one, right after the delete-all press.
        DoubleButtonDialog confirm = (DoubleButtonDialog) ShadowDialog.getLatestDialog();
        // OK, the positive button, must hold focus as soon as the dialog opens, so a single CENTER
        // would confirm.
        assertEquals(confirm.getPositiveButton(), confirm.getWindow().getDecorView().findFocus());
        View message = confirm.findViewById(com.module.R.id.layout_double_dialog_msg_tv);
        assertNotNull(((View) message.getParent()).getBackground()); // the dialog's ground
        View cancel = confirm.findViewById(com.module.R.id.layout_double_dialog_negative_btn);
        // Keeps the drawable that the background shows while Cancel is unfocused. After RIGHT, a
        // different current drawable proves the focused state is drawn.
        Drawable unfocused = cancel.getBackground().getCurrent();
        Remote.press(confirm.getWindow(), KeyEvent.KEYCODE_DPAD_RIGHT);
        assertTrue(cancel.isFocused() && cancel.getBackground().getCurrent() != unfocused); // Cancel's focused look
        // Focus goes back to OK, so the snapshot shows the dialog as it opened and the CENTER
        // press below confirms.
        Remote.press(confirm.getWindow(), KeyEvent.KEYCODE_DPAD_LEFT);
        LiveHost.save(centre.getWindow().getDecorView(), "mylist-confirm-" + page.getClass().getSimpleName(), confirm.getWindow().getDecorView());
        Remote.press(confirm.getWindow(), KeyEvent.KEYCODE_DPAD_CENTER);
        Portal.await(() -> grid.getAdapter().getItemCount() == 0); // the page clears once the deletion is done
    }

    @Test
    public void clearsHistoryAndFavourites() throws Exception {
        // Starts the server with a signed-in session, so the favourite and the history belong to
        // that user.
        server = Portal.startSignedIn(RuntimeEnvironment.getApplication());
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class))
                .setActiveNetworkInfo(null); // as AppStartTest: no outside network
        Portal.authInfo();
        new app.presenter.FavoritePresenter(new ListCallback() {
            public void onList(List resultData) { events.add("favourite"); }
            public void onListFailed(String msg) { events.add("favourite-failed:" + msg); }
            public LifecycleTransformer bindLifecycle() { return null; }
        }).addFavorite("1", Collections.singletonList("v1"), false);
        Portal.await(() -> !events.isEmpty());
        // The first event must be a success; a failure's message would show in the assertion.
        assertEquals("favourite", events.get(0));
        // Watching a title a while keeps it in the history as its player closes (BACK leaves the details screen).
        Intent title = new Intent(RuntimeEnvironment.getApplication(), VodDetailsActivity.class)
                .putExtra("extra_content_id", "v1").putExtra("extra_type", "1").putExtra("extra_play_type", "0");
        // Made visible so the player window is attached and can start playing.
        VodDetailsActivity details = Robolectric.buildActivity(VodDetailsActivity.class, title).setup().visible().get();
        VodPlayerWindow player = details.findViewById(com.prinolix.R.id.mPlayerWindow);
        Portal.await(player::isPlaying);
        long end = System.currentTimeMillis() + 1500;
        // Each poll advances the main looper by 100 ms until 1.5 s of wall-clock time has passed,
        // so playback runs long enough to record a position.
        Portal.await(() -> { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); return System.currentTimeMillis() > end; });
        Remote.press(details, KeyEvent.KEYCODE_BACK);
        // BACK must finish the details screen, which closes its player and stores the watched
        // title.
        assertTrue(details.isFinishing());

        // The user centre by keys from the home screen: its icon, then DOWN to My list's page and RIGHT onto its first tab
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false); // a TV: keys, no touch
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent().putExtra("formPageKey", 1)).setup().get();
        // Navigation waits for the home presenter to register on the EventBus, as in the sign-out
        // flow.
        Portal.await(() -> EventBus.getDefault().isRegistered(home.getPresenter()));
        UserCenterActivity activity = Remote.openUserCentre(home);
        RecyclerView tabs = activity.findViewById(com.brivotra.R.id.mTabRecyclerview);
        // Key presses start only once focus rests on the first tab of the user centre.
        Portal.await(() -> Remote.focus(activity) == tabs.getChildAt(0));
        for (int i = 0; i < 3; i++) { // Membership, Order history, My subscriptions (My list's page)
            Remote.press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        MyListFragment myList = Portal.shown(activity.getSupportFragmentManager(), MyListFragment.class);
        // History lives in My list's child fragment manager, not in the activity's.
        HistoryFragment history = Portal.shown(myList.getChildFragmentManager(), HistoryFragment.class);
        RecyclerView watched = history.getView().findViewById(com.brivotra.R.id.mGridView);
        // Waits until the history grid has laid out at least one record before moving onto the
        // list tabs.
        Portal.await(() -> watched.getChildCount() > 0);
        Remote.press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
        RecyclerView listTabs = myList.getView().findViewById(com.brivotra.R.id.recyclerView);
        assertEquals(listTabs.getChildAt(0), Remote.focus(activity)); // History
        String position = ((TextView) watched.getChildAt(0).findViewById(com.brivotra.R.id.tvUpdateNum)).getText().toString();
        // A single digit from 1 to 9 seconds matches about 1.5 s of play; zero would mean no
        // position was saved.
        assertTrue(position, position.matches("Watched 00:00:0[1-9]")); // the film's play position as the player closed
        assertEquals(myList.getView().getWidth(), history.getView().getWidth()); // the page's width, not its text's
        deleteAll(activity, history);
        // Also waits for VodDao's list for type 2 to empty, so the clearing shows through VodDao
        // and not only in the grid.
        Portal.await(() -> new VodDao().getAlbumsByType(2).isEmpty());
        assertTrue(new VodDao().getAlbumsByType(2).isEmpty());

        Remote.press(activity, KeyEvent.KEYCODE_DPAD_UP); // from delete-all back to History, and RIGHT to My favourites
        assertEquals(listTabs.getChildAt(0), Remote.focus(activity));
        Remote.press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
        // Favourites replaces History in the child fragment manager after the RIGHT press.
        FavoriteFragment favourites = Portal.shown(myList.getChildFragmentManager(), FavoriteFragment.class);
        deleteAll(activity, favourites);
        // Clears earlier events so the wait below sees only this load's result.
        events.clear();
        new app.presenter2.FavoritePresenter(new app.fragment.ChannelFragment() { }, new app.contract.FavoriteActionView() {
            public boolean isEditing() { return false; }
            public void hideLoading() { }
            public void setEditable(boolean z) { }
            public void showError(String str) { events.add("error:" + str); }
            public void showFavoriteList(com.rentarex.result.FavoriteList item) { }
            public void showFavoritesData(com.rentarex.result.GetFavoritesResultData data) {
                // Records the list size, and "0" when the list is null, so both forms of an empty
                // list give the same event.
                events.add(data.getFavoriteList() == null ? "0" : String.valueOf(data.getFavoriteList().size()));
            }
            public void showLoading() { }
            public void showWarning(String str) { events.add("warning:" + str); }
        }).loadFavorites();
        Portal.await(() -> !events.isEmpty());
        // "0" as the first event means the server now returns no favourites; an error or warning
        // string would fail here.
        assertEquals("0", events.get(0));
    }
}
