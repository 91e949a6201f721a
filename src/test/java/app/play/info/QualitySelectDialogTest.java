/*
 * Shows the quality dialog over a bare activity with a two-item adapter. It checks that the list
 * holds both items and that the Exit button, reached with DOWN and pressed with CENTER, removes
 * the dialog. No server is involved; the test only proves that the layouts, ids and library
 * resources resolve together at run time.
 */
package app.play.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import app.adapter3.BaseAdapter2;
import app.adapter3.ViewHolder;
import com.prinolix.R;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import testsupport.Remote;

/** The app's resources, R ids and library R classes meet at run time: the quality dialog shows its list and closes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class QualitySelectDialogTest {
    @Test
    public void showsQualitiesAndExitCloses() {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false); // a TV: keys, no touch
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Rows use the platform's one-line list item, and convert fills nothing in, because only
        // the item count is checked.
        BaseAdapter2<String> adapter = new BaseAdapter2<String>(android.R.layout.simple_list_item_1, Arrays.asList("720P", "1080P")) {
            @Override
            protected void convert(ViewHolder holder, String item) {
            }
        };
        QualitySelectDialog dialog = new QualitySelectDialog(adapter);
        dialog.show(activity.getSupportFragmentManager(), "quality");
        // Runs the pending main-thread work so the dialog's view exists before it is searched.
        ShadowLooper.idleMainLooper();

        RecyclerView list = dialog.getView().findViewById(R.id.rvQuality);
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(dialog.getDialog().isShowing());
        Remote.press(dialog.getDialog().getWindow(), KeyEvent.KEYCODE_DPAD_DOWN); // from the list (these rows take no focus)
        assertEquals(R.id.mBtnExit, dialog.getDialog().getCurrentFocus().getId());
        Remote.press(dialog.getDialog().getWindow(), KeyEvent.KEYCODE_DPAD_CENTER);
        // isAdded false means the fragment was removed from the manager, not merely hidden.
        assertFalse(dialog.isAdded());
    }
}
