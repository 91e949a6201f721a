package app.account2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import app.password.InputPasswordDialog;
import app.password.SetPasswordDialog;
import app.user.UserSession;
import com.brivotra.ui.activity.UserCenterActivity;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowSystemClock;
import portal.PortalServer;
import testsupport.Portal;

/** Job 27: on the user centre's lock tab the user sets a lock password, then switches the lock on with it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.quavilio.brasiliptv.app.AppWrapper.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ParentalLockSwitchTest {
    private PortalServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    private static void type(Fragment dialog, int... fields) {
        for (int id : fields) {
            ((EditText) dialog.getView().findViewById(id)).setText("7");
        }
    }

    private String restrictedStatus() throws Exception {
        return Portal.authInfo().getData().getRestrictedStatus();
    }

    @Test
    public void switchesTheLockOnWithItsPassword() throws Exception {
        server = Portal.startSignedIn(RuntimeEnvironment.getApplication());
        assertEquals("0", restrictedStatus());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserCenterActivity.class).putExtra("SELECTED_POSITION", 5);
        UserCenterActivity activity = Robolectric.buildActivity(UserCenterActivity.class, intent).setup().get();
        FragmentManager fm = activity.getSupportFragmentManager();
        CrSwitchFragment lock = Portal.shown(fm, CrSwitchFragment.class);

        lock.getView().findViewById(com.brivotra.R.id.mTvChangeCrPwd).performClick();
        SetPasswordDialog set = Portal.shown(fm, SetPasswordDialog.class);
        type(set, com.module.R.id.mEditFirst, com.module.R.id.mEditSecond, com.module.R.id.mEditThird, com.module.R.id.mEditFourth);
        set.getView().findViewById(com.module.R.id.mButtonConfirm).performClick();
        Portal.await(() -> set.getView() == null);

        ShadowSystemClock.advanceBy(Duration.ofSeconds(2)); // the lock button ignores clicks closer than its debounce
        lock.getView().findViewById(com.brivotra.R.id.mLockBtn).performClick();
        InputPasswordDialog input = Portal.shown(fm, InputPasswordDialog.class);
        type(input, com.module.R.id.mEditPasswordFirst, com.module.R.id.mEditPasswordSecond,
                com.module.R.id.mEditPasswordThird, com.module.R.id.mEditPasswordFourth);
        input.getView().findViewById(com.module.R.id.mButtonConfirm).performClick();
        Portal.await(() -> "1".equals(UserSession.INSTANCE.getCurrentUser().getRestrictedStatus()));

        assertTrue(lock.getView().findViewById(com.brivotra.R.id.mLockBtn).isSelected());
        assertEquals("1", restrictedStatus());
    }
}
