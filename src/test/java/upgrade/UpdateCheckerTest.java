package upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import app.callback2.ResultCallback;
import app.domain2.AppContextHolder;
import com.mobile.bean.UpdateBean;
import java.io.File;
import java.io.InputStream;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import net.ralterix.UpgradeConverterFactory;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import portal.PortalServer;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import user.UpdateDirProvider;
import user.UpdateFileProvider;
import util.ConfigStore;

/** Upgrade check: the upgrade host (main, else backup) offers a version above the app's; old packages are cleared. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UpdateCheckerTest {
    /**
     * Lets Retrofit build a client on UpdateChecker.PATH; used only for the parsing cross-check.
     */
    interface UpgradeApi {
        @GET(UpdateChecker.PATH)
        retrofit2.Call<UpdateBean> check();
    }

    private PortalServer server;
    private Context context;
    /**
     * Written by the callback and read after check's loop; JUnit makes a fresh instance per test,
     * so both start null.
     */
    private UpdateBean offer;
    private Throwable error;

    @Before
    public void setUp() throws Exception {
        server = PortalServer.start(0);
        context = RuntimeEnvironment.getApplication();
        AppContextHolder.context = context;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Binds port 0 for a free port and closes the socket at once, so right afterwards nothing
     * listens on that address.
     */
    private static String deadHost() throws Exception {
        try (ServerSocket s = new ServerSocket(0)) {
            return "127.0.0.1:" + s.getLocalPort();
        }
    }

    private void check(String main, String backup) throws Exception {
        ConfigStore.setConfig(context, "upgrade_main", main);
        ConfigStore.setConfig(context, "upgrade_backup", backup);
        new UpdateChecker(context, new UpdateDirProvider("upgrade"), new UpdateFileProvider("upgrade"))
                .check("tag", "demo", new ResultCallback<UpdateBean>() {
                    public void onNext(UpdateBean bean) { offer = bean; }
                    public void onComplete() { }
                    public void onError(Throwable t) { error = t; }
                });
        long end = System.currentTimeMillis() + 15000;
        // Ends as soon as either field is set, or after 15 s; a timeout leaves both null, which
        // the assertions then report.
        while (offer == null && error == null && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void offeredVersionArrivesAndOldPackagesAreDeleted() throws Exception {
        File dir = new UpdateDirProvider("upgrade").getDir(context);
        File old = new File(dir, "0.9.0.apk");
        File kept = new File(dir, "5.0.0.apk");
        // createNewFile returns false for a file that already exists, so a leftover from an
        // earlier run fails here rather than later.
        assertTrue(old.createNewFile() && kept.createNewFile());

        check(server.getHost(), server.getHost());

        assertNotNull(offer);
        assertEquals("5.0.0", offer.versionName);
        // The assertions expect the package below the offered 5.0.0 to be removed and the one
        // named for 5.0.0 to be kept.
        assertFalse(old.exists());
        assertTrue(kept.exists());
        // The app's Retrofit converter reads the same answer on the same path the same way.
        UpdateBean viaRetrofit = new Retrofit.Builder().baseUrl("http://" + server.getHost() + "/")
                .addConverterFactory(new UpgradeConverterFactory()).build()
                .create(UpgradeApi.class).check().execute().body();
        assertEquals(offer.versionName, viaRetrofit.versionName);
        assertEquals(offer.versionCode, viaRetrofit.versionCode);
    }

    @Test
    public void deadMainHostFallsBackToBackup() throws Exception {
        // The main host refuses connections, so an offer can only have come from the backup.
        check(deadHost(), server.getHost());
        assertNull(error);
        assertEquals("5.0.0", offer.versionName);
    }

    @Test
    public void noOfferUnlessNewer() throws Exception {
        String data;
        try (InputStream in = PortalServer.class.getResourceAsStream("/portal-data.json")) {
            data = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Path same = Files.createTempFile("portal-same-version", ".json");
        // Only the exact text "versionName": "5.0.0" is replaced; with different spacing in the
        // data file the offer would stay 5.0.0 and assertNull(offer) would fail.
        Files.write(same, data.replace("\"versionName\": \"5.0.0\"", "\"versionName\": \"4.99.2\"").getBytes(StandardCharsets.UTF_8));
        PortalServer host = PortalServer.start(0, same); // offers the app's own version
        try {
            check(host.getHost(), host.getHost());
        } finally {
            host.stop();
        }
        // A version that is not newer arrives as an error, not as an empty onNext.
        assertNull(offer);
        assertNotNull(error);
    }

    @Test
    public void noHostAnsweringIsAnError() throws Exception {
        // Two free ports, both closed again, so neither the main host nor the backup answers.
        check(deadHost(), deadHost());
        assertNull(offer);
        assertNotNull(error);
    }
}
