package com.main.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import app.user.UserSession;
import com.module.event.LoginSuccessEvent;
import com.quavilio.brasiliptv.app.AppWrapper;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.model.notice.NoticeManagerNew;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;
import portal.PortalServer;
import testsupport.Portal;
import util.ConfigStore;

/**
 * Job 35: after a sign-in the home screen's notice line shows the notice host's system notice, scrolling; the notice
 * is asked for with the device's serial as "sn".
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppWrapper.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class HomeNoticeTest {
    private PortalServer server;

    @After
    public void tearDown() {
        NoticeManagerNew.getInstance().closeNotice();
        server.stop();
    }

    @Test
    public void signInStartsTheScrollingNotice() throws Exception {
        ShadowBuild.setSerial("TVBOX0035");
        Context context = RuntimeEnvironment.getApplication();
        server = Portal.start(context);
        ConfigStore.setConfig(context, "notice_main", server.getHost());
        ConfigStore.setConfig(context, "notice_backup", server.getHost());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Portal.await(() -> EventBus.getDefault().hasSubscriberForEvent(LoginSuccessEvent.class));
        EventBus.getDefault().post(new LoginSuccessEvent(UserSession.INSTANCE.getUserId(), UserSession.INSTANCE.getSessionTag()));
        TextView notice = home.findViewById(com.main.R.id.mTextNotice);
        Portal.await(() -> notice.getText().length() > 0);
        assertTrue(notice.getText().toString(), notice.getText().toString().startsWith("Bem-vindo"));
        assertEquals(View.VISIBLE, notice.getVisibility());
        assertTrue(notice.isSelected()); // a selected marquee line scrolls
        String url = ShadowLog.getLogsForTag("NoteService").get(0).msg; // "url: <the notice request>"
        // the device's serial, as the portal requests carry it, not a key that every device shares
        assertTrue(url, url.contains("&sn=TVBOX0035&"));
    }
}
