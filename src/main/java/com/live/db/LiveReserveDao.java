/*
 * Stores two kinds of reminder data in the reservation database. ReservationList rows hold
 * reserved programmes, identified together by channel code, date, content and start time. A sports
 * fixture is a ReserveMatch plus its ReserveTeam and ReserveChannel rows, which are found again
 * through a gid column that matches the match's game id. insertReserveMatch writes all parts of a
 * fixture, and queryReserveMatchRecently rebuilds fixtures from them. Each method catches its
 * exceptions and reports failure as false, null or an empty list.
 */
package com.live.db;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.common.util.KeyValue;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

public class LiveReserveDao {

    private DbManager db;
    /**
     * Created at class load and used directly by callers, as there is no getInstance method.
     */
    public static LiveReserveDao INSTANCE = new LiveReserveDao();
    private String TAG = "LiveReserveDao";

    private LiveReserveDao() {
        db = XutilDb.getDbManager(XutilDb.DB_NAME_LIVE_RESERVATION_Data);
    }

    public boolean insert(ReservationList reservationListObj) {
        if (db == null) {
            return false;
        }
        boolean success = false;
        // A row without content is not saved. saveOrUpdate overwrites a row with the same id
        // rather than duplicating it.
        if (reservationListObj != null && reservationListObj.getContent() != null)
            try {
                db.saveOrUpdate(reservationListObj);
                success = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        return success;
    }

    public boolean deleteByDate(String date) {
        if (db == null) {
            return false;
        }
        boolean success = false;
        if (!TextUtils.isEmpty(date))
            try {
                // Removes every reservation on the given date across all channels; a blank date
                // returns false without deleting anything.
                db.delete(ReservationList.class, WhereBuilder.b("date", "=", date));
                success = true;
            } catch (DbException e) {
                e.printStackTrace();
                success = false;
            }
        return success;
    }

    public boolean deleteItemById(String channelCode, String content, String startTime) {
        if (db == null) {
            return false;
        }
        boolean success = false;
        if (!TextUtils.isEmpty(content))
            try {
                // Only content is checked for emptiness; the other values go into the in clauses
                // as given. With no date filter, a programme reserved at the same channel, content
                // and time on two dates loses both rows here, while deleteItemByDCT removes only
                // the named day's row.
                db.delete(ReservationList.class, WhereBuilder.b("channelCode", "in", new String[]{channelCode}).and("content", "in", new String[]{content}).and("time", "in", new String[]{startTime}));
                success = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        return success;
    }

    public boolean deleteItemByDCT(String channelCode, String date, String content, String startTime) {
        if (db == null) {
            return false;
        }
        boolean success = false;
        if (!TextUtils.isEmpty(content))
            try {
                db.delete(ReservationList.class, WhereBuilder.b("channelCode", "in", new String[]{channelCode})
                        .and("date", "in", new String[]{date})
                        .and("content", "in", new String[]{content})
                        .and("time", "in", new String[]{startTime}));
                success = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        return success;
    }

    public boolean updateNotifyByDCT(String channelCode, String date, String content, String startTime, int isNotified) {
        if (db == null) {
            return false;
        }
        boolean success = false;
        if (!TextUtils.isEmpty(content))
            try {
                // Sets isNotified on every row matching all four keys. Matching no rows still
                // returns true, because success only means no exception was thrown.
                db.update(ReservationList.class, WhereBuilder.b("channelCode", "in", new String[]{channelCode}).and("date", "in", new String[]{date}).and("content", "in", new String[]{content}).and("time", "in", new String[]{startTime}),
                        new KeyValue("isNotified", isNotified));
                success = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        return success;
    }

    public boolean updateItemByDCT(String channelCode, String date, String content, String startTime, int isRestore) {
        if (db == null) {
            return false;
        }
        boolean success = false;
        if (!TextUtils.isEmpty(content))
            try {
                // isRestore is written as its string form, so 1 is stored as "1", whereas
                // isNotified above is passed as an int.
                db.update(ReservationList.class, WhereBuilder.b("channelCode", "in", new String[]{channelCode}).and("date", "in", new String[]{date}).and("content", "in", new String[]{content}).and("time", "in", new String[]{startTime}),
                        new KeyValue("isRestore", String.valueOf(isRestore)));
                success = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        return success;
    }

    public boolean queryById(String channelCode, String content, String startTime, String date) {
        if (db == null) {
            return false;
        }
        boolean success = false;
        List<ReservationList> nvs = null;
        if (!TextUtils.isEmpty(content))
            try {
                // This presence check filters on the "time" column, while queryStartTime and the
                // sorts below use "startTime". An exception leaves nvs null, so an error reads as
                // not reserved.
                nvs = db.selector(ReservationList.class).where(WhereBuilder.b("channelCode", "in", new String[]{channelCode})
                        .and("date", "in", new String[]{date})
                        .and("time", "in", new String[]{startTime})
                        .and("content", "in", new String[]{content})).findAll();

            } catch (Exception e) {
                e.printStackTrace();
            }
        if (nvs != null && nvs.size() > 0) {
            success = true;
        }
        return success;
    }

    public ArrayList<ReservationList> queryAll() {
        if (db == null) {
            return null;
        }
        ArrayList<ReservationList> nvArray = null;
        try {
            // Returns null both when the handle is missing and when the query fails. queryByDate,
            // by contrast, always returns a list once the handle exists.
            nvArray = (ArrayList<ReservationList>) db.selector(ReservationList.class).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return nvArray;
    }

    public ArrayList<ReservationList> queryByDate(String date) {
        ArrayList<ReservationList> nvArray = new ArrayList<>();
        if (db == null) {
            return nvArray;
        }
        try {
            // Rows for the date come back with the descending flag off, so they are sorted by
            // startTime in ascending order.
            List<ReservationList> nvs = db.selector(ReservationList.class).where("date", "in", new String[]{date}).orderBy("startTime", false).findAll();
            if (nvs != null && nvs.size() > 0) {
                nvArray.addAll(nvs);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return nvArray;
    }

    public ArrayList<ReservationList> queryStartTime(String startTime, String date) {
        if (db == null) {
            return null;
        }
        ArrayList<ReservationList> nvArray = new ArrayList<>();
        // A missing handle gives null. An empty startTime gives an empty list without a query. The
        // date is not checked and goes into the filter as given.
        if (!TextUtils.isEmpty(startTime)) {
            try {
                List<ReservationList> nvs = db.selector(ReservationList.class).where("startTime", "in", new String[]{startTime}).and("date", "in", new String[]{date}).findAll();
                if (nvs != null && nvs.size() > 0) {
                    nvArray.addAll(nvs);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return nvArray;
    }

    public ArrayList<ReservationList> queryReserveNotifyList(String date, String startTime) {
        if (db == null) {
            return null;
        }
        ArrayList<ReservationList> nvArray = new ArrayList<>();
        // A blank date or start time returns an empty list before any query runs.
        if (TextUtils.isEmpty(date) || TextUtils.isEmpty(startTime)) {
            return nvArray;
        }
        List<ReservationList> nvs;
        try {
            // Picks reservations not yet notified, meaning isNotified is null or "0", that are
            // still to come. With date D and time T, a row on D at T or later qualifies, as does
            // any row on a date after D. A row on D before T does not. Results are sorted by date,
            // then startTime, both in ascending order.
            nvs = db.selector(ReservationList.class).where(WhereBuilder.b()
                    .and(WhereBuilder.b("isNotified", "=", null).or("isNotified", "=", "0"))
                    .and(WhereBuilder.b("date", "=", date).and("startTime", ">=", startTime)
                            .or("date", ">", date)))
                    .orderBy("date", false).orderBy("startTime", false).findAll();
            if (nvs != null && nvs.size() > 0) {
                nvArray.addAll(nvs);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return nvArray;
    }

    public boolean deleteExpireData(long expireTime) {
        if (db == null) {
            return false;
        }
        boolean success = false;
        // An expireTime of 0 counts as unset; it deletes nothing and returns false. Otherwise
        // every row whose expireTime is below the value is removed.
        if (0 != expireTime) {
            try {
                db.delete(ReservationList.class, WhereBuilder.b("expireTime", "<", expireTime));
                success = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return success;
    }

    /*********以下数据库存放体育赛程提醒表数据******/

    /**
     * 添加赛程
     */
    public boolean insertReserveMatch(ReserveMatch match) {
        if (db == null) {
            return false;
        }
        boolean result;
        // Saves both teams, then each channel, then the match, as separate calls with no
        // surrounding transaction. A DbException midway leaves the rows already saved in place
        // while the method returns false.
        try {
            // 添加球队
            db.save(match.getHomeTeam());
            db.save(match.getVisitTeam());
            // 添加频道
            ArrayList<ReserveChannel> channels = match.getChannels();
            if (channels != null && channels.size() > 0) {
                for (ReserveChannel rc : channels) {
                    db.save(rc);
                }
            }
            // 添加赛程
            db.save(match);
            result = true;
        } catch (DbException e) {
            e.printStackTrace();
            result = false;
        }
        return result;
    }

    /**
     * 根据赛程id删除所有相关数据
     */
    public boolean deleteReserveMatch(String gameId) {
        if (db == null) {
            return false;
        }
        boolean result;
        // Deletes the match, then its teams, then its channels by gid. An error after the first
        // delete leaves the later tables untouched and returns false.
        try {
            // 删除赛程
            db.delete(ReserveMatch.class, WhereBuilder.b("gid", "=", gameId));
            // 删除球队
            db.delete(ReserveTeam.class, WhereBuilder.b("gid", "=", gameId));
            // 删除频道
            db.delete(ReserveChannel.class, WhereBuilder.b("gid", "=", gameId));
            result = true;
        } catch (DbException e) {
            e.printStackTrace();
            result = false;
        }
        return result;
    }

    /**
     * 根据赛程id查询单个赛程
     */
    public boolean findReserveMatch(String gameId) {
        if (db == null) {
            return false;
        }
        boolean result = false;
        try {
            // True when at least one match row has this gid; a DbException reads as false.
            ReserveMatch match = db.selector(ReserveMatch.class).where("gid", "=", gameId).findFirst();
            if (match != null) {
                result = true;
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 查询开始时间不早于startTime的赛程, 任一赛程缺少球队或频道时返回null
     */
    public List<ReserveMatch> queryReserveMatchRecently(String startTime) {
        if (db == null) {
            return null;
        }
        List<ReserveMatch> matchList = null;
        try {
            // Matches are read in ascending game_time from startTime onward, then filled in place
            // with their teams and channels. A DbException thrown after matchList is set returns
            // that list with only the earlier matches filled in. An empty result returns null.
            List<ReserveMatch> matches = db.selector(ReserveMatch.class)
                    .where("game_time", ">=", startTime)
                    .orderBy("game_time", false).findAll();
            if (matches != null && matches.size() > 0) {
                matchList = matches;
                if (matchList != null && matchList.size() > 0) {
                    for (ReserveMatch match : matchList) {
                        // 每个赛程取两个球队关联
                        List<ReserveTeam> teamList = db.selector(ReserveTeam.class).where("gid", "=", match.getGameId())
                                .findAll();
                        // For example, if three matches load and the second has only one team row,
                        // the loop stops and null is returned. The teams and channels already
                        // attached to the first match are discarded with it.
                        if (teamList == null || teamList.size() < 2) {
                            matchList = null;
                            break;
                        } else {
                            // The first two team rows returned by the query become the home and
                            // visiting team.
                            match.setHomeTeam(teamList.get(0));
                            match.setVisitTeam(teamList.get(1));
                            // 获取频道
                            List<ReserveChannel> channelList = db.selector(ReserveChannel.class).where("gid", "=",
                                    match.getGameId()).findAll();
                            if (channelList == null || channelList.size() == 0) {
                                matchList = null;
                                break;
                            } else {
                                match.setChannels((ArrayList<ReserveChannel>) channelList);
                            }
                        }
                    }
                }
            }
        } catch (DbException e) {
            e.printStackTrace();
        }

        return matchList;
    }

    /**
     * 删除过期赛程
     */
    public boolean deleteReserveMatchByPastTime(String startTime) {
        if (db == null) {
            return false;
        }
        try {
            List<ReserveMatch> matches = db.selector(ReserveMatch.class)
                    .where("game_time", "<", startTime).findAll();
            if (matches != null && matches.size() > 0) {
                // Each past match is removed through deleteReserveMatch, whose result is ignored.
                // This method therefore returns true unless the selecting query itself throws.
                for (ReserveMatch match : matches) {
                    // 删除赛程
                    deleteReserveMatch(match.getGameId());
                }
            }
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

}
