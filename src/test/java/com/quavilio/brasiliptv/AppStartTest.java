/*
 * Runs the app's own start-up under Robolectric from the splash screen to the home screen. Each
 * step checks what is shown and saves a picture. A portal server is started first and stopped in
 * finally, so it stops even when an assertion fails. Each screen is built from the intent that the
 * screen before it started, because Robolectric only records those intents. The loop on the splash
 * screen moves the main looper's clock forward until an intent appears. The save helper draws a
 * window into a PNG named by step number and activity class.
 */
package com.quavilio.brasiliptv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import com.main.ui.activity.HomeActivity;
import com.quavilio.brasiliptv.app.AppWrapper;
import com.quavilio.brasiliptv.ui.activity.GuidePageActivity;
import com.quavilio.brasiliptv.ui.activity.WelcomeActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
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
import testsupport.Portal;

/**
 * The start: the app's own AppWrapper and WelcomeActivity under Robolectric against the portal stand-in, on to the
 * guide that the splash opens on a first run, and through it (route module_main/HomeActivity) to the home screen with
 * its seven tabs and its notification bar. Each screen reached is saved as app/target/screens/N-Activity.png.
 * Run it alone with {@code mvn -B -pl app test -Dtest=AppStartTest} (after one {@code mvn -B install -DskipTests}).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppWrapper.class, qualifiers = "w960dp-h540dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AppStartTest {

    @Test
    public void splashShowsAndOpensTheNextScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PortalServer server = Portal.start(app);
        // This host has no outside network (the stand-in is on loopback), so the device says so: else the Umeng APM
        // SDK that AppWrapper starts retries its config host without pause and leaks a socket per try.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        try {
            // Granted before the splash is built, so the splash finds the permission already in
            // place when it runs.
            shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
            WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
            // The version view may not exist yet right after setup, so the test waits for it
            // before reading its text.
            Portal.await(() -> welcome.findViewById(R.id.mTextVersion) != null);
            TextView version = welcome.findViewById(R.id.mTextVersion);
            assertNotNull(version);
            assertEquals("Version 4.99.2", version.getText().toString());
            save(welcome, 1);

            // The splash waits on delayed posts: run the main looper's clock forward until it opens a screen.
            Intent[] next = new Intent[1];
            // At most 300 rounds, each sleeping 20 ms of real time and moving the looper 100 ms
            // forward, which covers about 30 s of the splash's delays. The assignment inside the
            // condition keeps the first intent found. A one-element array is used so that the
            // lambdas below can write to it.
            for (int i = 0; i < 300 && (next[0] = shadowOf(app).getNextStartedActivity()) == null; i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            }
            assertNotNull("the splash opened no screen", next[0]);
            // The screen's class is taken from the intent, so whatever the splash opened is built
            // and saved before the assertion below checks that it is the guide.
            Class<? extends Activity> screen = Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class);
            Activity opened = Robolectric.buildActivity(screen, next[0]).setup().get();
            // Waits until the screen is not finishing and has been laid out, so the saved picture
            // has a real size.
            Portal.await(() -> false == opened.isFinishing() && opened.getWindow().getDecorView().getWidth() > 0);
            save(opened, 2);
            assertEquals(GuidePageActivity.class, screen);
            View page = opened.findViewById(R.id.mIvGuide), window = opened.getWindow().getDecorView();
            assertTrue("a guide page does not fill the screen", page.getWidth() == window.getWidth() && page.getHeight() == window.getHeight());

            // The guide: ENTER turns to its last page, ENTER again closes it and opens the home screen.
            opened.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
            // Only key-down events are sent. The guide reacts to the first by turning to its last
            // page and to the second by opening the home screen.
            opened.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
            Portal.await(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
            assertNotNull("the guide opened no screen", next[0]);
            assertEquals(HomeActivity.class.getName(), next[0].getComponent().getClassName());
            // The default of 0 makes a missing extra fail the assertion instead of passing it.
            assertEquals(1, next[0].getIntExtra("formPageKey", 0));
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next[0]).setup().get();
            ViewGroup tabs = home.findViewById(com.main.R.id.mGridTab);
            // Tabs are added after a server answer, so the test waits for all seven before reading
            // their words.
            Portal.await(() -> tabs.getChildCount() == 7);
            List<String> titles = new ArrayList<>();
            for (int i = 0; i < tabs.getChildCount(); i++) {
                titles.add(((TextView) tabs.getChildAt(i).findViewById(com.main.R.id.mTvTab)).getText().toString());
            }
            assertEquals(Arrays.asList("Live", "Featured", "Movies", "Series", "Kids", "Anime", "Showtime"), titles);
            // The pager has one page per tab.
            assertEquals(7, ((ViewPager2) home.findViewById(com.main.R.id.mViewPager)).getAdapter().getItemCount());
            for (int icon : new int[] {com.main.R.id.mIvSearch, com.main.R.id.mIvFilter, com.main.R.id.mImgMessage, com.main.R.id.mIvPersonal}) {
                // isShown also needs every parent to be visible, so a hidden top bar would fail
                // this check too.
                assertTrue(home.findViewById(icon).isShown());
            }
            save(home, 3);
        } finally {
            server.stop();
        }
    }

    /** Draws the activity's window into a PNG under target/screens. */
    private static void save(Activity activity, int n) throws IOException {
        View root = activity.getWindow().getDecorView();
        // Bitmap.createBitmap rejects a width or height of 0, so an unlaid window still gets a 1
        // by 1 image instead of an exception.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Relative to the working directory that the test runs in. mkdirs leaves an existing
        // directory as it is.
        File dir = new File("target/screens");
        dir.mkdirs();
        // For example, the second step on the guide gives 2-GuidePageActivity.png.
        try (OutputStream out = new FileOutputStream(new File(dir, n + "-" + activity.getClass().getSimpleName() + ".png"))) {
            // PNG compression is lossless, so the quality value of 100 has no effect on the
            // output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
