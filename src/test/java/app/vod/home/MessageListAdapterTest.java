/*
 * Initializes xUtils, stores one unread order-type push message through UmengPushDao, and reads
 * all stored messages back into MessageListAdapter. It then inflates row 0 with a ListView as the
 * parent. The assertions pin the unread count and the row's formatting. Title and text are joined
 * by ": ", and the stored time is shown with two spaces between date and time.
 */
package app.vod.home;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.xutils.x;

import com.module.db.UmengPush;
import com.module.db.UmengPushDao;
import com.prinolix.R;

/** Job 34: a push message stored in user_message.db shows as an unread row of the message centre's list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MessageListAdapterTest {

    @Test
    public void storedPushMessageShowsInTheList() {
        Application app = RuntimeEnvironment.getApplication();
        // Runs before any DAO call so the library has the application context it needs.
        x.Ext.init(app);
        UmengPush message = new UmengPush();
        message.setMsgId("m1");
        message.setMessageType(UmengPush.TYPE_ORDER);
        message.setType("1");
        message.setTitle("Novo episódio");
        message.setText("Mar Aberto");
        message.setMessageTime("2026-12-13 10:00:00");
        message.setStatus(UmengPush.UN_READ);
        // Robolectric gives each test fresh application storage, so this is the only stored
        // message and becomes row 0.
        new UmengPushDao().addMessage(message);

        MessageListAdapter adapter = new MessageListAdapter();
        // A fresh DAO instance reads the message back, so the row comes from the database rather
        // than from the object built above.
        adapter.replaceAll(new UmengPushDao().queryAllMessage());
        View row = adapter.getView(0, null, new ListView(app));

        assertEquals(1, adapter.getUnreadCount());
        assertEquals("Novo episódio: Mar Aberto", ((TextView) row.findViewById(R.id.mTextMessageContent)).getText().toString());
        // The stored value has one space between date and time, while the row must show two.
        assertEquals("2026-12-13  10:00:00", ((TextView) row.findViewById(R.id.mTextMessageTime)).getText().toString());
    }
}
