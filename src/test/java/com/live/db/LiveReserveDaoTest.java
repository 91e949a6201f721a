/*
 * Checks LiveReserveDao against the app's database under Robolectric. setUp gives BaseApplication
 * and xUtils the test application before the dao singleton is taken. One test stores two
 * reservations for the same channel and day, looks one up by its fields, lists the day and deletes
 * it. The other marks a late reservation as notified, then checks the notify query and the removal
 * of expired entries.
 */
package com.live.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import app.base.BaseApplication;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.xutils.x;

/** Reservations of live programmes are kept in the app's database and found again by day. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LiveReserveDaoTest {
    private LiveReserveDao dao;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // The context and xUtils are set before the dao is read, so any use of them inside it
        // finds them set.
        BaseApplication.Companion.setContext(app);
        x.Ext.init(app);
        dao = LiveReserveDao.INSTANCE;
    }

    @Test
    public void reservationIsStoredFoundByDayAndDeleted() {
        // The later show is stored first. This lets the day query below show its ordering.
        assertTrue(dao.insert(new ReservationList("esp1", "Esporte Mais", "2026-12-13", "20:00-21:30", "Flamengo x Santos", null, 0)));
        assertTrue(dao.insert(new ReservationList("esp1", "Esporte Mais", "2026-12-13", "18:00-19:00", "Pré-jogo", null, 0)));
        assertTrue(dao.queryById("esp1", "Flamengo x Santos", "20:00-21:30", "2026-12-13"));

        List<ReservationList> day = dao.queryByDate("2026-12-13");
        assertEquals(2, day.size());
        // The earlier show, stored second, comes back first. Insert order would put the other one
        // first, and so would ordering by content, since F sorts before P. So the list follows the
        // time span.
        assertEquals("Pré-jogo", day.get(0).getContent());

        assertTrue(dao.deleteByDate("2026-12-13"));
        // After the whole day is deleted, the lookup that matched before finds nothing.
        assertFalse(dao.queryById("esp1", "Flamengo x Santos", "20:00-21:30", "2026-12-13"));
    }

    @Test
    public void notifiedLaterReservationIsNotRemindedAgainAndLateShowKeepsUntilItsEnd() {
        assertTrue(dao.insert(new ReservationList("esp1", "Esporte Mais", "2026-12-14", "23:30-00:30", "Resenha", null, 0)));
        // The notify flag is set to 1 on the row matched by the same channel, day, content and
        // time span it was stored with.
        assertTrue(dao.updateNotifyByDCT("esp1", "2026-12-14", "Resenha", "23:30-00:30", 1));
        // With the reservation already notified, the notify query for the evening before its day
        // is expected to be empty.
        assertTrue(dao.queryReserveNotifyList("2026-12-13", "20:00").isEmpty());

        // Ends at 00:30 on the next day, so it is still kept at midnight.
        assertTrue(dao.deleteExpireData(202612150000L));
        // The day still lists the one reservation, so the true from deleteExpireData did not mean
        // that this row was removed.
        assertEquals(1, dao.queryByDate("2026-12-14").size());
    }
}
