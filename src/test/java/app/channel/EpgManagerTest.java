/*
 * Takes one day's EPG from download to database. The test starts a PortalServer and downloads the
 * EPG file synchronously through RequestService. It writes the body into the cache directory, then
 * has EpgManager load that file. Finally it reads back the stored row for one channel and today's
 * date. tearDown stops a server that only the test body starts, so tearDown assumes the test got
 * that far.
 */
package app.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import app.api.RequestService;
import com.google.gson.Gson;
import com.live.db.LiveEpgDao;
import com.rentarex.bean.ChannelEpg;
import com.rentarex.bean.EpgProgram;
import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import okhttp3.ResponseBody;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.xutils.x;
import portal.PortalServer;
import testsupport.Portal;
import retrofit2.Response;

/**
 * EPG: the day's EPG file comes from the EPG host (the portal stand-in), EpgManager stores it per
 * channel and day (EpgParser, pools, xxl-live.db), and a channel's programme list for today reads
 * back with the portal's programmes in start order.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EpgManagerTest {
    private PortalServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void epgFileFromTheEpgHostShowsAChannelsProgrammes() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        server = Portal.start(context);
        // xUtils is initialised before the load and the DAO query that follow.
        x.Ext.init(RuntimeEnvironment.getApplication());

        // execute() runs the call on the test thread, so the response is already complete when it
        // is checked.
        Response<ResponseBody> response =
                new RequestService().downloadEpgInfo("http", server.getHost(), "+0", 1, "").execute();
        assertTrue(response.isSuccessful());
        // The file name and folder are the test's choice; loadEpgFile is handed the File directly.
        File epgFile = new File(context.getCacheDir(), "epg_live.json");
        try (FileOutputStream out = new FileOutputStream(epgFile)) {
            out.write(response.body().bytes());
        }

        EpgManager.INSTANCE.loadEpgFile(epgFile);

        // Today is formatted as yyyy-MM-dd in the default locale, and this text is the date key
        // passed to queryByCodeAndDate.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        ChannelEpg epg = new LiveEpgDao().queryByCodeAndDate("ch102", today);
        assertNotNull(epg);
        // The row stores its programmes as a JSON array of EpgProgram. Decoding it shows the
        // stored order: the 16:00 programme comes first.
        EpgProgram[] programmes = new Gson().fromJson(epg.getEpgJson(), EpgProgram[].class);
        assertEquals(2, programmes.length);
        assertEquals("Futebol Ao Vivo", programmes[0].getProgramName());
        assertEquals("16:00", programmes[0].getStart());
        assertEquals("Flamengo x Palmeiras", programmes[1].getProgramName());
    }
}
