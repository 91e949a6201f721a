package app.message.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import com.module.db.UmengPush;
import com.module.db.UmengPushDao;
import com.quavilio.brasiliptv.app.AppWrapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import testsupport.Portal;

/** Job 34: the message centre lists a stored push message as unread; choosing it opens it and marks it read. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppWrapper.class)
public class MessagePopupTest {
    @Test
    public void storedMessageShowsAndOpens() throws Exception {
        UmengPush message = new UmengPush();
        message.setMsgId("e1");
        message.setMessageType(UmengPush.TYPE_EVENT);
        message.setType("4");
        message.setTitle("Festival de verão");
        message.setText("Novos filmes toda semana");
        message.setMessageTime("2026-12-13 10:00:00");
        message.setStatus(UmengPush.UN_READ);
        new UmengPushDao().addMessage(message); // as the push handler stores it

        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MessagePopup centre = new MessagePopup(home);
        centre.show();
        Portal.await(() -> centre.getAdapter().getCount() == 1);
        TextView number = centre.getContentView().findViewById(com.prinolix.R.id.mTextMessageNumber);
        assertEquals("Messages: 01 new", number.getText().toString());

        centre.getListView().performItemClick(null, 0, 0);
        Portal.await(() -> home.getSupportFragmentManager().findFragmentByTag("pushUpgradeDialog") != null);
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("pushUpgradeDialog") instanceof dialog.PushMessageDialog);
        assertEquals(0, centre.getAdapter().getUnreadCount());
    }
}
