/*
 * Sends one feedback form through FeedbackPresenter to a portal server started before each test,
 * then waits for whichever callback fires. Both callbacks write to the same reference, so it ends
 * up holding either the server's answer or a failure code string. The test expects an answer with
 * return code 0.
 */
package app.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;


import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

import app.lifecycle.LifecycleTransformer;
import callback.FeedBackCallback;
import com.rentarex.result.UserFeedBackResult;
import portal.PortalServer;
import testsupport.Portal;

/** Job 36: the feedback presenter posts the user's feedback to the portal stand-in and hears it accepted. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class FeedbackPresenterTest {
    private PortalServer server;

    @Before
    public void setUp() throws Exception {
        server = Portal.start(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void feedbackIsSentAndAccepted() throws Exception {
        AtomicReference<Object> heard = new AtomicReference<>();
        FeedbackPresenter presenter = new FeedbackPresenter(new FeedBackCallback() {
            public void onFeedBack(UserFeedBackResult result) { heard.set(result); }
            public void onFeedBackFailed(String code) { heard.set(code); }
            // Returns null, so the presenter gets no lifecycle to bind its request to in this
            // test.
            public LifecycleTransformer bindLifecycle() { return null; }
        });
        // The ten arguments go in the order the presenter takes them; empty strings fill the
        // fields the test leaves blank.
        presenter.submitFeedback("1", "O canal trava", "a@b.com", "", "4.99.2", "com.quavilio.brasiliptv",
                "demo", "9", "Esporte Mais", "");
        Portal.await(() -> heard.get() != null);
        assertNotNull("no answer to the feedback", heard.get());
        // If heard holds a failure code instead, this cast throws, which also fails the test.
        assertEquals("0", ((UserFeedBackResult) heard.get()).getReturnCode());
    }
}
