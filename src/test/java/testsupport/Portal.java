package testsupport;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import app.domain2.AppContextHolder;
import app.domain2.DomainKey;
import app.lifecycle.LifecycleUtils;
import app.presenter.AuthInfoPresenter;
import callback.AuthInfoCallback;
import com.rentarex.result.GetAuthInfoResult;
import io.reactivex.subjects.PublishSubject;
import app.lifecycle.LifecycleTransformer;
import com.rentarex.result.LoginResult;
import config.VipConfig;
import contract.ForcePasswordChangeContract;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import login.ForcePasswordChangePresenter;
import org.robolectric.shadows.ShadowLooper;
import portal.PortalServer;
import util.ConfigStore;

/**
 * The portal stand-in for tests that reach it through the app's portal client (TLS: run them under
 * {@code @ConscryptMode(OFF)}, the stand-in serves the JDK's TLS). The app resolves its portal host once per process
 * (RequestService's lazy domain pair) and Robolectric keeps that across the test classes of a run, so every test
 * gets a fresh stand-in on the port of the first one.
 */
public final class Portal {
    /**
     * Static, so it outlives a single test class: every start after the first passes it back to
     * PortalServer.start and asks for that same port again.
     */
    private static int port; // 0 until the first stand-in of this run took a free port

    private Portal() {
    }

    /**
     * Sets the trust-store properties before anything opens a TLS connection, since the JDK's
     * default SSL context reads them when it is first built and ignores later changes.
     */
    public static PortalServer start(Context context) throws Exception {
        System.setProperty("javax.net.ssl.trustStore", PortalServer.trustStore().toString());
        System.setProperty("javax.net.ssl.trustStorePassword", PortalServer.TRUST_PASSWORD);
        PortalServer server = PortalServer.start(port);
        port = server.getPort();
        AppContextHolder.context = context;
        app.base.BaseApplication.companion.setContext(context); // as AppWrapper does, for tests run under a plain Application
        app.core.BaseApplication.companion.setContext(context);
        for (DomainKey key : DomainKey.values()) { // every host that AppInfoProvider resolves (the stand-in is all of them)
            ConfigStore.setConfig(context, key.getKey(), server.getHost());
        }
        return server;
    }

    /** A fresh stand-in with "demo" signed in on a paid session (set up by the test, behind the licence check). */
    public static PortalServer startSignedIn(Context context) throws Exception {
        PortalServer server = start(context);
        server.grantPaidSession("demo");
        signIn("demo", "demo1234");
        return server;
    }

    /** Runs the main looper until {@code done} holds or 15 s have passed. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // A timeout does not throw; await just returns, and the caller's own check reports the
        // failure. At 50 ms a round, 15000 ms allows about 300 rounds.
        long end = System.currentTimeMillis() + 15000;
        // done is tested before each sleep, so a condition that already holds returns at once
        // without idling the looper.
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            // The sleep gives background threads time to post their results; idling then runs what
            // they posted to the main looper, where presenter callbacks and view updates land.
            ShadowLooper.idleMainLooper();
        }
    }

    /** Waits (as {@link #await}) for a fragment of {@code type} in {@code fm} that has its view, and returns it. */
    public static <T extends Fragment> T shown(FragmentManager fm, Class<T> type) throws InterruptedException {
        AtomicReference<Fragment> found = new AtomicReference<>();
        await(() -> {
            // Re-scanned every round because fragments are added, and their views created, only as
            // the looper runs; the first matching fragment that has a view wins.
            fm.getFragments().stream().filter(type::isInstance).filter(f -> f.getView() != null).findFirst().ifPresent(found::set);
            return found.get() != null;
        });
        // If the wait timed out, found is still null and type.cast(null) returns null, so the
        // caller gets null rather than an exception.
        return type.cast(found.get());
    }

    /** Asks for the account's auth info as the home screen does after a sign-in; fails the test if the portal refuses. */
    public static GetAuthInfoResult authInfo() throws Exception {
        // Holds either the result or the error code string; the instanceof check below tells them
        // apart.
        AtomicReference<Object> answer = new AtomicReference<>();
        new AuthInfoPresenter(new AuthInfoCallback() {
            public void onAuthInfo(GetAuthInfoResult result) { answer.set(result); }
            public void onAuthInfoFailed(String errCode) { answer.set(errCode); }
            // The subject is created here and held by nothing else, so the test never sends an
            // event into it.
            public LifecycleTransformer bindLifecycle() { return LifecycleUtils.takeUntil(PublishSubject.<String>create(), "closed"); }
        }).fetchAuthInfo("1");
        await(() -> answer.get() != null);
        // A timeout leaves answer null, which also fails this check, so a portal that never
        // answers reports as "auth info refused: null".
        if (!(answer.get() instanceof GetAuthInfoResult)) {
            throw new AssertionError("auth info refused: " + answer.get());
        }
        return (GetAuthInfoResult) answer.get();
    }

    /** Signs in through the login dialogs' presenter; fails the test if the portal refuses. */
    public static LoginResult signIn(String user, String password) throws Exception {
        // Holds the LoginResult on success, or a string naming the path the presenter took, which
        // becomes the assertion message.
        AtomicReference<Object> answer = new AtomicReference<>();
        new ForcePasswordChangePresenter(new ForcePasswordChangeContract() {
            public void onLoginSuccess(boolean ok, LoginResult result) { answer.set(result); }
            public void onLoginError(boolean forceChange, String errCode) { answer.set(errCode); }
            // Each non-success path stores its own marker string, so a refusal message tells a
            // forced password change, a device limit and an invalid token apart.
            public void onForcePasswordChange() { answer.set("pwdTip"); }
            public void onDeviceLimit(List deviceList, String tempToken, boolean refresh) { answer.set("deviceLimit"); }
            public void onTokenInvalid(boolean dismiss) { answer.set("tokenInvalid"); }
            public LifecycleTransformer bindToLifecycle() { return null; }
        }).startLogin("1", user, VipConfig.Companion.getInstance().encryptPassword(password), "", null, null);
        await(() -> answer.get() != null);
        if (!(answer.get() instanceof LoginResult)) {
            throw new AssertionError("sign-in refused: " + answer.get());
        }
        return (LoginResult) answer.get();
    }
}
