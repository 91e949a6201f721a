package com.quavilio.brasiliptv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;
import com.quavilio.brasiliptv.app.AppWrapper;
import com.quavilio.brasiliptv.ui.activity.WelcomeActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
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
 * screen that the splash opens. Each screen reached is saved as app/target/screens/N-Activity.png.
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
        try {
            shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
            WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
            Portal.await(() -> welcome.findViewById(R.id.mTextVersion) != null);
            TextView version = welcome.findViewById(R.id.mTextVersion);
            assertNotNull(version);
            assertEquals("Version 4.99.2", version.getText().toString());
            save(welcome, 1);

            // The splash waits on delayed posts: run the main looper's clock forward until it opens a screen.
            Intent[] next = new Intent[1];
            for (int i = 0; i < 300 && (next[0] = shadowOf(app).getNextStartedActivity()) == null; i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            }
            assertNotNull("the splash opened no screen", next[0]);
            Class<? extends Activity> screen = Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class);
            Activity opened = Robolectric.buildActivity(screen, next[0]).setup().get();
            Portal.await(() -> false == opened.isFinishing() && opened.getWindow().getDecorView().getWidth() > 0);
            save(opened, 2);
        } finally {
            server.stop();
        }
    }

    /** Draws the activity's window into a PNG under target/screens. */
    private static void save(Activity activity, int n) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(dir, n + "-" + activity.getClass().getSimpleName() + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
