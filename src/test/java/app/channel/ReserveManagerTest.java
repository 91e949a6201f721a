/*
 * Runs one Match through ReserveManager: a check, a reserve, a check, a cancel and a final check.
 * Before the first call, the test stores the application context in both BaseApplication.companion
 * and AppContextHolder and initialises xUtils. The match is built from a JSON literal with Gson,
 * so the field names in the string must match what Gson maps onto Match.
 */
package app.channel;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import app.base.BaseApplication;
import app.domain2.AppContextHolder;
import com.google.gson.Gson;
import com.rentarex.result.Match;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.xutils.x;

/**
 * Reservations (job 10): reserving a match stores it in liveReservationData.db (LiveReserveDao),
 * isReserved reads it back, and cancelling removes it again. Local only, no server call.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ReserveManagerTest {

    @Test
    public void reservedMatchIsFoundUntilCancelled() {
        Context context = RuntimeEnvironment.getApplication();
        BaseApplication.companion.setContext(context);
        AppContextHolder.context = context;
        x.Ext.init(RuntimeEnvironment.getApplication());

        // The JSON fills in the game id, a game time far in the future, both teams and one
        // channel. The same object is used for every call below.
        Match match = new Gson().fromJson("{\"gameId\":\"g1\",\"gameTime\":\"2099-01-01 20:00\",\"matchId\":\"m1\","
                + "\"matchName\":\"Liga\",\"team_a\":{\"teamId\":\"a\",\"teamName\":\"Away\",\"teamAlias\":\"A\"},"
                + "\"team_b\":{\"teamId\":\"b\",\"teamName\":\"Home\",\"teamAlias\":\"H\"},"
                + "\"channelInfoList\":[{\"channelCode\":\"ch102\",\"channelName\":\"Sport\"}]}", Match.class);

        // The first check must be false, so the later true can only come from reserve, and the
        // final false only from cancelReserve.
        assertFalse(ReserveManager.instance.isReserved(match));
        ReserveManager.instance.reserve(match);
        assertTrue(ReserveManager.instance.isReserved(match));
        ReserveManager.instance.cancelReserve(match);
        assertFalse(ReserveManager.instance.isReserved(match));
    }
}
