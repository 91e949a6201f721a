/*
 * Calls the parental lock's status update presenter twice against a portal server, first signed
 * out and then signed in, and records each callback as a string in events. The signed-out call
 * must end in a refusal. The signed-in call must end in a switch, and the lock password set on the
 * session before it must then be read back from ChildLockPasswordStore.
 */
package app.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.lifecycle.LifecycleTransformer;
import app.lifecycle.LifecycleUtils;
import app.presenter.StatusUpdatePresenter;
import callback.ResetCallback;
import io.reactivex.subjects.PublishSubject;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import parental.ChildLockPasswordStore;
import portal.PortalServer;
import testsupport.Portal;

/**
 * Job 27: the parental lock switch (InputPasswordDialog's StatusUpdatePresenter, v2/updateRestrictedStatus) needs a
 * signed-in user; once signed in the switch is taken and the lock password kept on the device.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ParentalLockStatusTest {
    private PortalServer server;
    private final List<String> events = new ArrayList<>();

    /**
     * Plays the lock dialog: success and failure are logged to events, and its lifecycle binding
     * waits on a new subject that nothing here ever emits to, so the test never ends requests
     * early.
     */
    private final ResetCallback lockDialog = new ResetCallback() {
        public void onReset() { events.add("switched"); }
        public void onResetFailed(String msg) { events.add("refused:" + msg); }
        public LifecycleTransformer bindLifecycle() { return LifecycleUtils.takeUntil(PublishSubject.<String>create(), "closed"); }
    };

    /**
     * Polls until some recorded event starts with the given prefix.
     */
    private void await(String prefix) throws Exception {
        Portal.await(() -> events.stream().anyMatch(e -> e.startsWith(prefix)));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void lockSwitchNeedsASignedInUser() throws Exception {
        server = Portal.start(RuntimeEnvironment.getApplication());
        new StatusUpdatePresenter(lockDialog).updateStatus("1");
        await("refused");
        // The refusal must be the first event, with the server's message after the colon.
        assertTrue(events.toString(), events.get(0).startsWith("refused:"));

        Portal.signIn("demo", "demo1234");
        ChildLockPasswordStore.session.setPassword("2468");
        new StatusUpdatePresenter(lockDialog).updateStatus("1");
        await("switched");
        // Checks the last event, not the first, because the earlier refusal stays in the list.
        assertEquals("switched", events.get(events.size() - 1));
        assertEquals("2468", ChildLockPasswordStore.getPassword());
    }
}
