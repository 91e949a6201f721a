/*
 * Starts a NoteService whose main and backup notice hosts are read from ConfigStore, and records
 * the message codes it sends to a main-looper handler. One test checks the system notice and a
 * channel notice after the first MSG_SHOW_NOTICE. The other points the main host at a closed port
 * and checks that the notice still arrives. It then checks that DomainManager afterwards puts the
 * backup host first for key_notice.
 */
package org.model.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import org.robolectric.RuntimeEnvironment;
import app.domain.DomainManager;
import app.domain2.AppContextHolder;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import testsupport.Portal;
import portal.PortalServer;
import util.ConfigStore;

/** Notices: fetched from the notice host (main, else backup) and announced to the screen's handler. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NoteServiceTest {
    private PortalServer server;
    private NoteService service;
    /**
     * The what codes of the handler's messages in order of arrival; the handler appends and the
     * tests read the first one.
     */
    private final List<Integer> messages = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = PortalServer.start(0);
        AppContextHolder.context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        // service stays null when a test failed before startService built it, so it is closed only
        // if present.
        if (service != null) {
            service.NoticeClose();
        }
        server.stop();
    }

    /**
     * Both hosts are written to ConfigStore before the service is built, which is when they are
     * read.
     */
    private void startService(String main, String backup) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ConfigStore.setConfig(context, "notice_main", main);
        ConfigStore.setConfig(context, "notice_backup", backup);
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(android.os.Message msg) {
                // Only msg.what is kept; the notice text is read from the service itself.
                messages.add(msg.what);
            }
        };
        service = new NoteService(0, "com.prinolix", 1, "sn1", "demo", "pt", handler);
        service.setChannelName("Esporte Mais");
        // Returns only after at least one message has arrived, so callers can read messages.get(0)
        // directly.
        Portal.await(() -> !messages.isEmpty());
    }

    @Test
    public void fetchesNoticeAndTellsTheScreen() throws Exception {
        startService(server.getHost(), server.getHost());
        assertEquals(NoteService.MSG_SHOW_NOTICE, (int) messages.get(0));
        assertTrue(service.hasSystemNote());
        assertTrue(service.getSystemNote().getInfo().startsWith("Bem-vindo"));
        service.CheckChannelNote("Esporte Mais"); // as NoticeManagerNew does with a channel name (the first fetch may run before it is set)
        assertEquals("Flamengo x Santos hoje às 20:00", service.getChannelNote().getInfo());
    }

    @Test
    public void deadMainHostFallsBackToBackupAndIsTriedSecondNextTime() throws Exception {
        String dead;
        // Port 0 gets a free port, and closing the socket right after leaves nothing listening
        // there, so the main host cannot be reached.
        try (ServerSocket s = new ServerSocket(0)) {
            dead = "127.0.0.1:" + s.getLocalPort();
        }
        startService(dead, server.getHost());
        assertEquals(NoteService.MSG_SHOW_NOTICE, (int) messages.get(0));
        assertTrue(service.hasSystemNote());
        // Polls every 50 ms for up to 5000 ms until resolveDomain for key_notice returns the
        // backup host first; the assertion after the loop reports a timeout.
        long end = System.currentTimeMillis() + 5000;
        while (!server.getHost().equals(DomainManager.INSTANCE.resolveDomain(dead, server.getHost(), "key_notice").getFirst())
                && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        assertEquals(server.getHost(), DomainManager.INSTANCE.resolveDomain(dead, server.getHost(), "key_notice").getFirst());
    }
}
