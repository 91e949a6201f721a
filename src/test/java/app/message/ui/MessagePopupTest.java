/*
 * Checks the home screen's message centre end to end: pushes fed straight into the push SDK's
 * handler are stored as unread rows, listed in a popup and opened with remote keys. The first
 * round opens a type 4 push shown beside the upgrade offer stored at start, checks that opening it
 * marks it read, then closes both. A type 1 push is then opened from the reopened centre and must
 * show the programme dialog. A type 2 push must raise the remote-login dialog with no key pressed.
 * Unread counts in the push table are the points where the steps wait for each other.
 */
package app.message.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.test.platform.app.InstrumentationRegistry;
import analytics.UmengHelper;
import com.main.ui.activity.HomeActivity;
import com.module.db.UmengPushDao;
import com.module.db.UmengPush;
import com.quavilio.brasiliptv.app.AppWrapper;
import com.umeng.message.PushAgent;
import com.umeng.message.UHandler;
import com.umeng.message.entity.UMessage;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
import testsupport.Texts;

/**
 * Job 34: a push that the Umeng SDK hands to its message handler lands in the home screen's message centre as unread;
 * its row reads its title apart from its text; choosing it opens it and marks it read. A programme push, chosen in the
 * centre opened again, opens its dialog on its ground with its texts and its buttons' words (PushProgram.png). A login push raises the
 * remote-login dialog, with its message and button words.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppWrapper.class, qualifiers = "w960dp-h540dp-land-mdpi")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MessagePopupTest {
    /**
     * Builds a message of the SDK's custom display type: the custom string carries the app's own
     * type fields, and the ticker repeats the title.
     */
    private static UMessage push(String id, String custom, String title, String text) throws Exception {
        JSONObject body = new JSONObject().put("custom", custom).put("title", title).put("text", text).put("ticker", title);
        return new UMessage(new JSONObject().put("msg_id", id).put("display_type", "custom").put("body", body));
    }

    @Test
    public void pushedMessageShowsAndOpens() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PortalServer server = Portal.start(app);
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false); // a TV: keys, no touch
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null); // as AppStartTest
        try {
            // formPageKey 1 opens the home screen on the Live tab, which the key path below starts
            // from.
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class).putExtra("formPageKey", 1)).setup().get();
            Portal.await(() -> UmengHelper.getMessageHandler() != null); // the application's push set-up ran
            Portal.await(() -> new UmengPushDao().queryMessageUnReadSize() == 1); // the stand-in's upgrade offer, stored at start
            // The message goes through the handler the SDK agent holds, which the first await
            // ensured the application had set.
            UHandler sdk = PushAgent.getInstance(app).getMessageHandler();
            sdk.handleMessage(app, push("e1", "{\"messageType\":\"4\",\"type\":\"4\"}", "Festival de verão", "Novos filmes toda semana"));
            // The stored offer plus this push makes two unread messages.
            Portal.await(() -> new UmengPushDao().queryMessageUnReadSize() == 2);

            Remote.press(home, KeyEvent.KEYCODE_DPAD_UP); // from the Live tab up to the bar: its search icon
            for (int i = 0; i < 4; i++) {
                Remote.press(home, KeyEvent.KEYCODE_DPAD_RIGHT); // filter, records, personal, messages (the last)
            }
            assertEquals(com.main.R.id.mImgMessage, Remote.focus(home).getId());
            Remote.press(home, KeyEvent.KEYCODE_DPAD_CENTER);
            // The centre popup is reached through getLoadingDialog; the await below checks that it
            // is showing, not only that it was created.
            MessagePopup centre = home.getLoadingDialog();
            Portal.await(() -> {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); // the list takes the focus a moment after it is filled
                return centre.isShowing() && centre.getAdapter().getCount() == 2 && centre.getListView().hasFocus();
            });
            TextView number = centre.getContentView().findViewById(com.prinolix.R.id.mTextMessageNumber);
            assertEquals("Messages: 02 new", number.getText().toString());
            // The order of the two rows is not fixed, so the pushed message's row is found by its
            // id e1, and the offer takes the other index.
            int row = "e1".equals(((UmengPush) centre.getAdapter().getItem(0)).getMsgId()) ? 0 : 1;
            // The offer's row is built through the adapter, while the pushed row below is read
            // from the list's own child views.
            TextView offer = centre.getAdapter().getView(1 - row, null, centre.getListView()).findViewById(com.prinolix.R.id.mTextMessageContent);
            assertTrue(offer.getText().toString(), offer.getText().toString().startsWith("Update 5.0.0: ")); // the stored upgrade offer
            TextView pushed = centre.getListView().getChildAt(row).findViewById(com.prinolix.R.id.mTextMessageContent);
            assertEquals("Festival de verão: Novos filmes toda semana", pushed.getText().toString()); // its title apart from its text
            assertTrue(Texts.shown(centre.getContentView()).contains("Clear all")); // the button below the list
            LiveHost.save(centre.getContentView(), "MessageCentre");
            // The list opens on the top row, so one DOWN reaches the pushed message when it is
            // second; the assertion after this checks the selection in both cases.
            if (row == 1) {
                Remote.press(centre.getContentView(), KeyEvent.KEYCODE_DPAD_DOWN); // the pushed message, below the offer
            }
            assertEquals(row, centre.getListView().getSelectedItemPosition());
            Remote.press(centre.getContentView(), KeyEvent.KEYCODE_DPAD_CENTER);
            Portal.await(() -> home.getSupportFragmentManager().findFragmentByTag("pushUpgradeDialog") != null);
            assertTrue(home.getSupportFragmentManager().findFragmentByTag("pushUpgradeDialog") instanceof dialog.PushMessageDialog);
            // Opening e1 leaves only the offer unread, so the count falls from 2 to 1.
            assertEquals(1, centre.getAdapter().getUnreadCount());
            Remote.press(((dialog.PushMessageDialog) home.getSupportFragmentManager().findFragmentByTag("pushUpgradeDialog")).requireDialog().getWindow(), KeyEvent.KEYCODE_BACK); // closes it
            Remote.press(centre.getContentView(), KeyEvent.KEYCODE_BACK); // the centre closes, the focus on its icon
            sdk.handleMessage(app, push("p1", "{\"messageType\":\"1\",\"type\":\"1\"}", "Novela das nove", "Novos capítulos"));
            // Two unread again: the offer and the new programme push; e1 stays read.
            Portal.await(() -> new UmengPushDao().queryMessageUnReadSize() == 2);
            // After BACK the focus is back on the message icon, so CENTER reopens the centre
            // without moving first.
            Remote.press(home, KeyEvent.KEYCODE_DPAD_CENTER); // the centre again, its list anew
            Portal.await(() -> {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                // Three rows now: the offer, e1 and p1.
                return centre.isShowing() && centre.getAdapter().getCount() == 3 && centre.getListView().hasFocus();
            });
            // Steps down at most twice and stops as soon as p1 is selected, because its place
            // among the three rows may vary.
            for (int i = 0; i < 2 && !"p1".equals(((UmengPush) centre.getListView().getSelectedItem()).getMsgId()); i++) {
                Remote.press(centre.getContentView(), KeyEvent.KEYCODE_DPAD_DOWN); // to the programme's row
            }
            Remote.press(centre.getContentView(), KeyEvent.KEYCODE_DPAD_CENTER);
            // This is a different PushMessageDialog class from the one checked above: programme
            // pushes are shown by the one in ui.push.
            ui.push.PushMessageDialog program = Portal.shown(home.getSupportFragmentManager(), ui.push.PushMessageDialog.class);
            LiveHost.save(home.getWindow().getDecorView(), "PushProgram", program.requireDialog().getWindow().getDecorView());
            assertTrue(Texts.shown(program.getView()).toString(), Texts.shown(program.getView()).containsAll(Arrays.asList("New programme", "Novela das nove", "Watch", "Back")));
            assertTrue(program.getView().findViewById(com.prinolix.R.id.mBtnToWatch).isFocused()); // the focus opens on Watch

            // No key is pressed after this push: the login type must raise its dialog by itself,
            // with the login city in its custom fields.
            sdk.handleMessage(app, push("l1", "{\"messageType\":\"2\",\"loginCity\":\"Recife\"}", "Login", "Sua conta entrou em outro aparelho"));
            Portal.await(() -> home.getSupportFragmentManager().findFragmentByTag("RemoteLoginDialog") != null);
            Fragment remote = home.getSupportFragmentManager().findFragmentByTag("RemoteLoginDialog");
            assertTrue(remote instanceof app.login.dialog.RemoteLoginDialog);
            // The fragment can be added before its view exists, so its texts are read only once
            // the view is there.
            Portal.await(() -> remote.getView() != null);
            List<String> shown = Texts.shown(remote.getView()); // its message and its buttons' words
            assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Your account was signed in on another device", "Sign in with another account", "Exit")));
        } finally {
            // Stopped in finally, so the server also goes down when an assertion fails.
            server.stop();
        }
    }
}
