package com.prinolix.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowLooper;

import com.module.view.LeftkeybordView;
import com.prinolix.R;
import portal.PortalServer;
import testsupport.Portal;
import testsupport.Remote;

/** Job 18 (restricted search): the restricted category's search screen opens on its keyboard's first key, finds titles by the name typed there, with their total, and for a name that matches nothing tells that nothing was found. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class RestrictLevelSearchActivityTest {
    private PortalServer server;

    @Before
    public void setUp() throws Exception {
        server = Portal.startSignedIn(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void typedNameListsTheMatchingTitles() throws Exception {
        RestrictLevelSearchActivity screen = Robolectric.buildActivity(RestrictLevelSearchActivity.class).setup().visible().get();
        LeftkeybordView keyboard = screen.findViewById(R.id.leftKeybord);
        ShadowLooper.idleMainLooper();
        assertEquals(com.module.R.id.a, Remote.focus(screen).getId()); // the keyboard's first key
        keyboard.getTextChangeListener().invoke("Rio");
        RecyclerView results = screen.findViewById(R.id.mVgvResult);
        Portal.await(() -> results.getAdapter().getItemCount() > 0);
        assertEquals(1, results.getAdapter().getItemCount()); // Calor do Rio
        TextView total = screen.findViewById(R.id.mTvTotal);
        assertEquals("1", total.getText().toString());
        assertTrue(total.isShown());

        keyboard.getTextChangeListener().invoke("Riozinho");
        Portal.await(() -> screen.findViewById(R.id.mNoResultView).isShown());
        assertEquals(0, results.getAdapter().getItemCount());
        assertFalse("the last search's total is still shown", total.isShown());
        TextView noResult = (TextView) ((ViewGroup) screen.findViewById(R.id.mNoResultView)).getChildAt(0);
        assertEquals(screen.getString(R.string.bl_search_no_result), noResult.getText().toString());
    }
}
