/*
 * Singleton that holds EPG and reservation state for live TV. It imports a parsed EPG file into
 * the database, grouped by channel and day, and serves per-channel and per-day program lists read
 * back from that database. It also wraps reservation inserts, updates and deletes, most of which
 * then call ReservationNotifier. The current day's map from channel code to ChannelEpg is rebuilt
 * off the calling thread by the DateKeyMapper, ChannelEpgMapper and EpgMapUpdater chain and
 * delivered to every registered ResultCallback. All state lives in static fields shared by the
 * whole process.
 */
package app.channel;

import android.content.Context;
import android.text.TextUtils;

import app.user.DateFormatter;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.live.bean.EpgDate;
import com.live.bean.ReserveDate;
import com.live.db.LiveEpgDao;
import com.live.db.LiveReserveDao;
import com.live.db.ReservationList;
import com.rentarex.bean.BackProgram;
import com.rentarex.bean.ChannelEpg;
import com.rentarex.bean.EpgProgram;
import com.rentarex.result.Channel;

import app.epg.ChannelEpgPool;
import app.epg.EpgParser;
import app.epg.EpgProgramPool;

import io.reactivex.Observable;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.util4.GsonProvider;
import rx.SchedulerTransformers;

import app.ui.ImageLoader2;
import app.util.DateUtils;
import app.net.RxUtils;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.reserve.EpgLoadCallback;
import app.reserve.ReserveService;

public final class EpgManager implements EpgLoadCallback {
    private EpgManager() {
    }

    public static final EpgManager INSTANCE = new EpgManager();
    private static final String TAG = INSTANCE.getClass().getSimpleName();

    private static boolean backPlayFlag;
    private static Channel backChannel;
    private static String backChannelCode;
    /**
     * Starts at -1 until setBackChannelIndex is called. Like the other back-play fields, it is
     * only read and written through the accessors below.
     */
    private static int backChannelIndex = -1;
    /**
     * 当前播放的频道位置
     */
    private static int channelPosition = -1;

    private static Channel playingChannel;

    /**
     * Holds the yyyyMMdd day of the map in epgMap; an empty value makes the next
     * updateEpgAndNotify reload. It is also the monitor used by updateEpgAndNotify and
     * EpgMapUpdater.
     */
    private static String currentDay = "";
    /**
     * key is channel code, value is the channel's ChannelEpg
     */
    private static HashMap epgMap = new HashMap();

    /**
     * Refilled in place by setPlayingEpgs, so a reference taken from getPlayingEpgs sees later
     * contents.
     */
    private static final ArrayList playingEpgs = new ArrayList();
    /**
     * registerCallback adds receivers without duplicates. onFinished only reloads when at least
     * one receiver is present.
     */
    private static final ArrayList callbacks = new ArrayList();

    /**
     * Map of playback programs, key is channel code
     */
    private static HashMap backProgramMap = new HashMap();

    /**
     * 通知预约信息有变化
     */
    private void notifyReserveChanged() {
        // Reservation changes that should refresh reminders all go through here.
        ReservationNotifier.INSTANCE.startChecking();
    }

    /*
     * compare time,return time state
     * future:return 2，past:return 0，just:return 1
     */
    public final int getTimeState(EpgProgram epgResultData) {
        final long currentTime = new Date().getTime();
        final String date = epgResultData.getDate();
        final String startTime = epgResultData.getStart();
        final String stopTime = epgResultData.getStop();
        // Date and times are joined so that they match the yyyy-MM-dd HH:mm pattern below.
        final String nowDate = date + " " + startTime;
        final String nowStopDate = date + " " + stopTime;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        // Stays 0 (past) when parsing fails, so a program with a bad date or time counts as
        // already played.
        int state = 0;
        long startMillis = 0L;
        long endMillis = 0L;
        try {
            startMillis = simpleDateFormat.parse(nowDate).getTime();
            endMillis = simpleDateFormat.parse(nowStopDate).getTime();
            // something like: 23:58:00 -> 00:02:00
            if (startMillis > endMillis) {
                // Adds one day. For example, start 23:58 and stop 00:02 on the same date yield an
                // end 4 minutes after the start.
                endMillis += 24 * 60 * 60 * 1000;
            }
            if (endMillis < currentTime) {
                state = 0;
            } else if (currentTime >= startMillis && currentTime <= endMillis) {
                state = 1;
            } else if (currentTime < startMillis) {
                state = 2;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return state;
    }

    /**
     * 获取所查询时间的节目表
     *
     * @param dateInfo eg. 2016-09-26
     * @return epg program list
     */
    private List getEpgByCodeAndDate(String code, String dateInfo) {
        // Returns null rather than an empty list for an empty code, a missing row, blank JSON, an
        // empty list or malformed JSON.
        if (RxUtils.isEmptyString(code)) {
            return null;
        }

        LiveEpgDao liveEpgDao = new LiveEpgDao();
        ChannelEpg channelEpg = liveEpgDao.queryByCodeAndDate(code, dateInfo);
        if (channelEpg != null && !RxUtils.isEmptyString(channelEpg.getEpgJson())) {
            try {
                List<EpgProgram> epgPrograms = GsonProvider.get().fromJson(channelEpg.getEpgJson(), new EpgProgramListType().getType());
                if (RxUtils.isNullOrEmptyList(epgPrograms)) {
                    return null;
                }

                for (EpgProgram epgProgram : epgPrograms) {
                    // Type "1" marks programs read back from the database; splitCrossDayPrograms
                    // leaves these out.
                    epgProgram.setType("1");
                }

                return epgPrograms;
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    /**
     * 获取所查询时间的节目表
     *
     * @param date    eg. 2016-09-26
     * @param curTime eg. 20160926100605
     * @return epg program list
     */
    private ArrayList queryEpgByDate(String date, String curTime) {
        // Returns the day's ChannelEpg rows, with each program list rebuilt from its JSON. Rows
        // with blank JSON are not parsed, and ChannelEpgMapper drops any row left without
        // programs.
        LiveEpgDao liveEpgDao = new LiveEpgDao();
        ArrayList<ChannelEpg> queryChannelEpgs = liveEpgDao.queryByDate(date);
        if (RxUtils.isNullOrEmptyList(queryChannelEpgs)) {
            return new ArrayList<>();
        }

        ArrayList<EpgProgram> epgPrograms;
        ChannelEpg channelEpg;
        Gson gson = GsonProvider.get();
        for (ChannelEpg queryChannelEpg : queryChannelEpgs) {
            channelEpg = queryChannelEpg;
            if (RxUtils.isEmptyString(channelEpg.getEpgJson())) {
                continue;
            }

            // A JsonSyntaxException here is not caught; it fails the Rx chain and reaches
            // LoadErrorLogger.
            epgPrograms = gson.fromJson(channelEpg.getEpgJson(), new EpgProgramArrayListType().getType());
            if (RxUtils.hasItems(epgPrograms)) {
                EpgProgram epgProgram;
                // Walks backwards so that removing an element does not shift the elements still to
                // visit.
                for (int i = epgPrograms.size() - 1; -1 < i; i--) {
                    epgProgram = epgPrograms.get(i);
                    final String endTime = epgProgram.getEndTime();
                    // Lexical comparison of timestamps. With curTime 20160926100605, a program
                    // ending 20160926100000 is removed and one ending 20160926110000 is kept. A
                    // null end time compares as "" and is always removed.
                    if (curTime.compareTo(endTime == null ? "" : endTime) > 0) {
                        epgPrograms.remove(epgProgram);
                    } else {
                        epgProgram.setType("1");
                    }
                }

                channelEpg.setProgramList(epgPrograms);
            }

        }

        return queryChannelEpgs;
    }

    /**
     * Accessor used by {@link DateKeyMapper} to query the programs of a day.
     */
    public static final ArrayList<EpgProgram> getEpgForDate(EpgManager manager, String date, String curTime) {
        return manager.queryEpgByDate(date, curTime);
    }

    /**
     * 判断是否是失效节目
     *
     * @param epgProgram program info
     * @return is invalid program
     */
    private boolean isInvalidProgram(EpgProgram epgProgram) {
        final String date = epgProgram.getDate();
        final String startLocalTime = epgProgram.getStart();
        final String stopLocalTIme = epgProgram.getStop();
        if (TextUtils.isEmpty(stopLocalTIme)
                || TextUtils.isEmpty(date)
                || TextUtils.isEmpty(startLocalTime)) {
            // Any missing date, start or stop marks the program invalid.
            return true;
        }
        if (!TextUtils.isEmpty(stopLocalTIme)
                && TextUtils.equals(stopLocalTIme, "00:00")) {
            // A stop of exactly 00:00 is accepted without comparing start and end times.
            return false;
        }
        final String startTime = epgProgram.getStartTime();
        final String endTime = epgProgram.getEndTime();
        // Otherwise the program is invalid only when its start time sorts after its end time; null
        // times compare as "".
        return (startTime == null ? "" : startTime).compareTo(endTime != null ? endTime : "") > 0;
    }

    /**
     * 节目表分组填充并存入数据库
     */
    private void groupAndSaveEpg(Gson gson, LiveEpgDao liveEpgDao, ArrayList saveEpgList,
                                 HashMap everyDayEpg, ChannelEpg channelEpg, String today) {
        // Called once per parsed channel. everyDayEpg and saveEpgList are shared across calls, and
        // importEpgFile empties them between channels.
        if (channelEpg == null) {
            return;
        }
        List<EpgProgram> programList = channelEpg.getProgramList();
        if (programList != null) {
            // Ascending start time, with null treated as "", so each day's list is saved in start
            // order. getNowPlaying relies on that order.
            Collections.sort(programList, (epgProgram1, epgProgram2) -> {
                String startTime = epgProgram1.getStartTime();
                startTime = startTime == null ? "" : startTime;
                String endTime = epgProgram2.getStartTime();
                return startTime.compareTo(endTime == null ? "" : endTime);
            });
        }
        // 按天来归类节目信息
        List<EpgProgram> epgList = channelEpg.getProgramList();
        if (epgList != null) {
            for (EpgProgram epgProgram : epgList) {
                // Drops programs whose getYearAndDate sorts before today's yyyyMMdd string.
                if (epgProgram.getYearAndDate().compareTo(today) < 0) {
                    continue;
                }
                ArrayList<EpgProgram> programs = (ArrayList<EpgProgram>) everyDayEpg.get(epgProgram.getDate());
                if (programs == null) {
                    programs = new ArrayList<>(56);
                    everyDayEpg.put(epgProgram.getDate(), programs);
                }
                programs.add(epgProgram);
            }
        }
        // 将分组好后的节目表存入数据库中
        for (Object o : everyDayEpg.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            ArrayList<EpgProgram> epgProgramList = (ArrayList<EpgProgram>) entry.getValue();
            if (RxUtils.hasItems(epgProgramList)) {
                // Save rows come from ChannelEpgPool; importEpgFile recycles them after this
                // insert.
                ChannelEpg saveEpg = ChannelEpgPool.obtain();
                saveEpg.setChannelCode(channelEpg.getChannelCode());
                saveEpg.setEpgDate((String) entry.getKey());
                saveEpg.setEpgJson(gson.toJson(epgProgramList));
                saveEpgList.add(saveEpg);
            }
        }
        // Inserts all of this channel's days in one call.
        liveEpgDao.insertChannelEpg(saveEpgList);
    }

    /* Import EPG file to DB */
    private void importEpgFile(File epgFile) {
        final LiveEpgDao liveEpgDao = new LiveEpgDao();
        // Drops the whole EPG table first, so the file replaces all stored programs instead of
        // merging with them.
        liveEpgDao.deleteTable();

        final Gson gson = GsonProvider.get();
        // today is fixed once, as yyyyMMdd, for the whole import.
        final String today = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());
        final ArrayList<ChannelEpg> saveEpgList = new ArrayList<>(8);
        final HashMap<String, List<EpgProgram>> everyDayEpg = new HashMap<>(16);

        try {
            // For each channel: group and save it, return the channel, its programs and its save
            // rows to their pools, then empty the shared buffers for the next channel.
            new EpgParser().parseFile(epgFile, channelEpg -> {
                groupAndSaveEpg(gson, liveEpgDao, saveEpgList, everyDayEpg, channelEpg, today);
                EpgProgramPool.recycleAll(channelEpg.getProgramList());
                ChannelEpgPool.recycle(channelEpg);
                for (ChannelEpg epg : saveEpgList) {
                    ChannelEpgPool.recycle(epg);
                }
                saveEpgList.clear();
                clearDayLists(everyDayEpg);
            });
            // Pools are destroyed only when parsing finishes without throwing; an exception jumps
            // past these calls to the catch.
            EpgProgramPool.destroy();
            ChannelEpgPool.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void clearDayLists(HashMap<String, List<EpgProgram>> everyDayEpg) {
        // Empties each day list in place rather than removing keys, so later channels reuse the
        // lists.
        if (everyDayEpg.size() <= 0) {
            return;
        }

        for (List<EpgProgram> programs : everyDayEpg.values()) {
            if (RxUtils.hasItems(programs)) {
                programs.clear();
            }
        }
    }

    private void updateEpgAndNotify() {
        // With the service disabled, it stops the service and delivers nothing to callbacks.
        if (!ReserveService.INSTANCE.isEnabled()) {
            stopReserveService();
            return;
        }

        // curTime is yyyyMMddHHmmss; its first 8 characters are the day compared against
        // currentDay.
        final String curTime = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date());
        synchronized (currentDay) {
            final String day = curTime.substring(0, 8);
            // Same day: every callback gets the cached epgMap at once, on the calling thread.
            if (currentDay.equals(day)) {
                // Same day, reuse the loaded EPG map
                ArrayList<ResultCallback> cbs = callbacks;
                if (RxUtils.isNullOrEmptyList(cbs)) {
                    return;
                }
                for (ResultCallback result : cbs) {
                    result.onResult(epgMap);
                }
                return;
            }

            // currentDay is set before the load runs, so another call on the same day returns the
            // current map instead of starting a second load. The chain below reads the day from
            // the database and builds the map, then passes it to EpgMapUpdater; errors go to
            // LoadErrorLogger.
            currentDay = day;
        }

        // 开启线程处理数据
        Observable.just(curTime)
                .map(o -> (ArrayList) DateKeyMapper.INSTANCE.invoke(o))
                .map(o -> (HashMap) ChannelEpgMapper.INSTANCE.invoke(o))
                .compose(SchedulerTransformers.ioMain())
                .subscribe(o -> EpgMapUpdater.INSTANCE.invoke(o), o -> LoadErrorLogger.INSTANCE.invoke(o));
    }

    /**
     * 删除过期预约数据
     */
    private boolean deleteExpiredReserves(boolean nofity) {
        // The current yyyyMMddHHmm, for example 201609261006, parsed to a long is the expiry
        // cutoff passed to the DAO.
        String curDate = DateUtils.formatCurrentDate("yyyyMMddHHmm");
        boolean delete = LiveReserveDao.INSTANCE.deleteExpireData(Long.parseLong(curDate));
        // Callers that are about to query the list pass false to skip the notifier.
        if (nofity) {
            notifyReserveChanged();
        }

        return delete;
    }

    public final boolean deleteReserveByDate(String date) {
        Intrinsics.checkNotNullParameter(date, "date");
        boolean result = LiveReserveDao.INSTANCE.deleteByDate(date);
        notifyReserveChanged();
        return result;
    }

    public final void deleteReserve(ReservationList reservationList) {
        if (reservationList == null) {
            return;
        }
        // The row is identified by channel code, content and time; no date is passed.
        LiveReserveDao.INSTANCE.deleteItemById(reservationList.getChannelCode(), reservationList.getContent(), reservationList.getTime());
        notifyReserveChanged();
    }

    public final void unregisterCallback(ResultCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Removing a callback that is not registered does nothing.
        if (!callbacks.contains(callback)) {
            return;
        }
        callbacks.remove(callback);
    }

    public final void deleteReserveByProgram(Channel backChannel, EpgProgram epgProgram) {
        // The time key is start-stop, such as 10:00-11:00, as addReserve builds it; a null program
        // gives "null-null". Unlike deleteReserve, this does not call notifyReserveChanged.
        LiveReserveDao.INSTANCE.deleteItemById(backChannel != null ? backChannel.getChannelCode() : null,
                epgProgram != null ? epgProgram.getProgramName() : null,
                (epgProgram != null ? epgProgram.getStart() : null) + '-' +
                        (epgProgram != null ? epgProgram.getStop() : null));
    }

    public final void updateReserve(ReservationList reserve) {
        Intrinsics.checkNotNullParameter(reserve, "reserve");
        LiveReserveDao.INSTANCE.updateItemByDCT(reserve.getChannelCode(), reserve.getDate(), reserve.getContent(), reserve.getTime(), reserve.isRestore());
        notifyReserveChanged();
    }

    /**
     * Forgets the day of the loaded EPG map, so the next update reads the map again.
     */
    public final void reset() {
        currentDay = "";
    }

    public final void stopReserveService() {
        ReserveService.INSTANCE.stop();
    }

    public final void updateReserveNotify(ReservationList reservationList) {
        Intrinsics.checkNotNullParameter(reservationList, "reserve");
        // Only stores the notified flag; it does not call notifyReserveChanged.
        LiveReserveDao.INSTANCE.updateNotifyByDCT(reservationList.getChannelCode(), reservationList.getDate(), reservationList.getContent(), reservationList.getTime(), reservationList.isNotified());
    }

    public final int getChannelPosition() {
        return channelPosition;
    }

    /**
     * 获取回看节目
     *
     * @param channelCode channelCode
     */
    public final ArrayList<EpgProgram> getBackProgramList(String channelCode) {
        // Never returns null: a null code, an unknown code or a missing list gives a new empty
        // list.
        if (channelCode == null) {
            return new ArrayList<>();
        }

        BackProgram backProgram = (BackProgram) backProgramMap.get(channelCode);
        if (backProgram == null || backProgram.getBackProgramList() == null) {
            return new ArrayList<>();
        }

        return backProgram.getBackProgramList();
    }

    /**
     * 获取回看节目数据请求时间
     *
     * @param channelCode channelCode
     */
    public final long getBackRequestTime(String channelCode) {
        Intrinsics.checkNotNullParameter(channelCode, "channelCode");
        BackProgram backProgram = (BackProgram) backProgramMap.get(channelCode);
        // Returns 0 when nothing was stored for the code.
        return backProgram != null ? backProgram.getRequestTime() : 0;
    }

    /**
     * 获取某个频道某日的节目表
     *
     * @param channelCode 频道编号
     * @param date        频道播放日期
     * @return 节目表列表
     */
    public final ArrayList<EpgProgram> getFutureEpgs(String channelCode, EpgDate date) {
        ArrayList epgList = new ArrayList();
        // A disabled service is stopped and yields an empty list.
        if (!ReserveService.INSTANCE.isEnabled()) {
            stopReserveService();
            return epgList;
        }

        if (RxUtils.isEmptyString(channelCode) || date == null) {
            return epgList;
        }
        List<EpgProgram> preDatePrograms = getEpgByCodeAndDate(channelCode, date.getYearInfo());
        final String curTime = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date());
        if (RxUtils.hasItems(preDatePrograms) && preDatePrograms != null) {
            for (EpgProgram epgProgram : preDatePrograms) {
                final String endTime = epgProgram.getEndTime();
                // Keeps programs whose end time sorts after now, so a program still running is
                // included; null end times are dropped.
                if (curTime.compareTo(endTime != null ? endTime : "") < 0) {
                    epgList.add(epgProgram);
                }
            }
        }

        return epgList;
    }

    /**
     * 筛选出所请求日期中已播放完的节目
     *
     * @param epgDate       所请求的日期
     * @param epgResultData 解析完的节目表
     * @return 过滤后的节目表
     */
    public final ArrayList<EpgProgram> filterCurrentPrograms(EpgDate epgDate, List epgResultData) {
        Intrinsics.checkNotNullParameter(epgResultData, "epgPrograms");
        ArrayList epgList = new ArrayList();
        String today = DateUtils.formatCurrentDate("yyyy-MM-dd");
        // A null epgDate, an empty input or a requested date after today all yield an empty list.
        if (epgDate != null) {
            if (RxUtils.isNullOrEmptyList(epgResultData) || today.compareTo(epgDate.getYearInfo()) < 0) {
                return epgList;
            }

            // nowTime joins yyyy-MM-dd and HH:mm with no separator, for example 2016-09-2610:06.
            // This matches getDate() plus getStart(), so equal-length strings compare in time
            // order.
            final String nowTime = today + new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date());
            for (Object currentPrograms1 : epgResultData) {
                EpgProgram currentPrograms = (EpgProgram) currentPrograms1;
                // A program is kept when it is on the requested date, now is past its start, and
                // now is at or past its stop. At 10:06, a 09:00 to 10:00 program is kept and a
                // 10:00 to 11:00 one is not.
                if (Intrinsics.areEqual(currentPrograms.getDate(), epgDate.getYearInfo())
                        && nowTime.compareTo(currentPrograms.getDate() + currentPrograms.getStart()) > 0
                        && nowTime.compareTo(currentPrograms.getDate() + currentPrograms.getStop()) >= 0) {
                    epgList.add(currentPrograms);
                }
            }
        }

        return epgList;
    }

    public final Channel getBackChannel() {
        return this.backChannel;
    }

    public final boolean isBackPlaying() {
        return this.backPlayFlag;
    }

    public final String getBackChannelCode() {
        // A null code reads as an empty string.
        return this.backChannelCode == null ? "" : this.backChannelCode;
    }

    public final int getBackChannelIndex() {
        return this.backChannelIndex;
    }

    /**
     * Returns the static list itself, not a copy, so callers share it with EpgMapUpdater.
     */
    public static final ArrayList getCallbacks() {
        return callbacks;
    }

    public static final String getCurDate() {
        return currentDay;
    }

    /**
     * Returns the current map object; setEpgMap later swaps in a new one rather than changing this
     * one.
     */
    public static final HashMap getEpgMap() {
        return epgMap;
    }

    public static final void setEpgMap(HashMap map) {
        epgMap = map;
    }

    public final Channel getPlayingChannel() {
        return playingChannel;
    }

    public final ArrayList getPlayingEpgs() {
        return playingEpgs;
    }

    /**
     * initialize reserve service
     *
     * @param context context
     * @param flag    show sdCard error dialog flag
     */
    public final void initService(Context context, int flag) {
        Intrinsics.checkNotNullParameter(context, "context");
        ReserveService reserveService = ReserveService.INSTANCE;
        reserveService.init(context, flag);
        // Registers this manager as ReserveService's EpgLoadCallback, so the service can call
        // loadEpgFile and onFinished.
        reserveService.setListener(this);
    }

    /**
     * 添加预约
     *
     * @param backChannel 频道信息
     * @param epgDate     日期实体
     * @param epgProgram  节目信息
     */
    public final void addReserve(Channel backChannel, EpgDate epgDate, EpgProgram epgProgram) {
        Intrinsics.checkNotNullParameter(epgDate, "epgDate");
        Intrinsics.checkNotNullParameter(epgProgram, "epg");
        ReservationList reservationList;
        LiveReserveDao liveReserveDao;
        // A null channel adds nothing.
        if (backChannel == null) {
            return;
        }

        liveReserveDao = LiveReserveDao.INSTANCE;
        // The row holds the code, name, yyyy-MM-dd date, start-stop time, program name ("" when
        // null), the channel's icon URL and 1.
        reservationList = new ReservationList(backChannel.getChannelCode(), backChannel.getName(), epgDate.getYearInfo(),
                epgProgram.getStart() + '-' + epgProgram.getStop(),
                epgProgram.getProgramName() != null ? epgProgram.getProgramName() : "",
                ImageLoader2.INSTANCE.findFileUrl(backChannel.getPosterList(), ImageLoader2.PosterType.Icon),
                1);
        liveReserveDao.insert(reservationList);
        notifyReserveChanged();
    }

    public final boolean isReserveEnabled() {
        // Uses isSupported, a different check from the isEnabled gate used by the EPG methods.
        return ReserveService.INSTANCE.isSupported();
    }

    /**
     * 判断是否为当前播放的频道
     */
    public final boolean isPlayingChannel(String backChannelCode) {
        // An empty code never matches, even when no channel is playing.
        if (RxUtils.isEmptyString(backChannelCode)) {
            return false;
        }

        Channel channel = playingChannel;
        String playingCode = channel != null ? channel.getChannelCode() : null;
        return Intrinsics.areEqual(backChannelCode, playingCode);
    }

    public final void addListener(ReservationCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        ReservationNotifier.INSTANCE.setCallback(callback);
    }

    /* get programs which are playing, plus the next one to be played */
    public final ArrayList<EpgProgram> getNowPlaying(String channelCode) {
        ArrayList playingPrograms = new ArrayList();
        // A disabled service gives an empty list, but unlike getFutureEpgs the service is not
        // stopped.
        if (!ReserveService.INSTANCE.isEnabled()) {
            return playingPrograms;
        }

        final String curTime = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date());
        String curYear = curTime.substring(0, 4);
        String curMonth = curTime.substring(4, 6);
        String curDay = curTime.substring(6, 8);
        // For example, 20160926100605 gives 2016-09-26.
        final String today = curYear + '-' + curMonth + '-' + curDay;
        List preDatePrograms = getEpgByCodeAndDate(channelCode, today);

        if (RxUtils.hasItems(preDatePrograms)) {
            EpgProgram epgProgram;
            for (Object preDateProgram : preDatePrograms) {
                epgProgram = (EpgProgram) preDateProgram;
                // Programs without a name are ignored entirely.
                if (RxUtils.isEmptyString(epgProgram.getProgramName())) {
                    continue;
                }

                final String startTime = epgProgram.getStartTime();
                final String endTime = epgProgram.getEndTime();
                // Collects every program running now, with both bounds inclusive, then the first
                // program starting later, and stops there. This relies on the stored day being
                // sorted by start time.
                if (curTime.compareTo(startTime == null ? "" : startTime) >= 0 && curTime.compareTo(endTime == null ? "" : endTime) <= 0) {
                    playingPrograms.add(epgProgram);
                } else if (curTime.compareTo(startTime != null ? startTime : "") < 0) {
                    playingPrograms.add(epgProgram);
                    break;
                }
            }
        }

        return playingPrograms;
    }

    /**
     * 根据所传入日期返回日期集合(自己以及之后的6天, 或者自己以及前后各6天)
     */
    public final ArrayList<EpgDate> getWeekDates(long currentDay, boolean beforeToday) {
        // beforeToday gives 13 dates, from 6 days before through 6 days after. Otherwise it gives
        // 7 dates starting at currentDay.
        int dayOffset = beforeToday ? -6 : 0;
        ArrayList weekDays = new ArrayList();
        Locale locale = Locale.getDefault();
        SimpleDateFormat formatDate = new SimpleDateFormat("yyyy-MM-dd", locale);
        for (int i = dayOffset; i < 7; ++i) {
            // Fixed 24-hour steps in milliseconds. For i from -6 to 6 the int product stays within
            // range, at most 518400000.
            long day = currentDay + i * 24 * 3600 * 1000;
            String yearInfo = formatDate.format(new Date(day));
            Intrinsics.checkNotNullExpressionValue(yearInfo, "yearInfo");
            // The label drops the year: 2016-09-26 becomes 09-26.
            String substring = yearInfo.substring(5);
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
            weekDays.add(new EpgDate(substring, yearInfo));
        }

        return weekDays;
    }

    @Override
    public void loadEpgFile(File epgFile) {
        Intrinsics.checkNotNullParameter(epgFile, "epgFile");

        // A missing file leaves the stored EPG untouched; only an existing file triggers the table
        // wipe and import.
        if (!epgFile.exists()) {
            return;
        }

        try {
            importEpgFile(epgFile);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * mark reserve list has mark status
     *
     * @param epgPrograms epgPrograms
     * @param backChannel channelId
     */
    public final void markReserveFlags(List epgPrograms, String backChannel) {
        Intrinsics.checkNotNullParameter(epgPrograms, "epgPrograms");
        if (RxUtils.isNullOrEmptyList(epgPrograms)) {
            return;
        }

        if (RxUtils.isEmptyString(backChannel)) {
            return;
        }

        for (Object epgProgram : epgPrograms) {
            // One DAO query per program, matching code, name, start-stop and date. The flag
            // becomes 1 when a row is found and 0 otherwise.
            boolean hasReserve = LiveReserveDao.INSTANCE.queryById(backChannel, ((EpgProgram) epgProgram).getProgramName(),
                    ((EpgProgram) epgProgram).getStart() + "-" + ((EpgProgram) epgProgram).getStop(), ((EpgProgram) epgProgram).getDate());
            ((EpgProgram) epgProgram).setFlag(hasReserve ? 1 : 0);
        }
    }

    /**
     * 根据节目开始时间和日期返回预约列表
     */
    public final ArrayList<ReservationList> getReserveListByStart(EpgDate epgDate, EpgProgram epgProgram) {
        Intrinsics.checkNotNullParameter(epgDate, "epgDate");
        Intrinsics.checkNotNullParameter(epgProgram, "epg");
        // Matches only start time and date, so reservations on any channel starting then are
        // returned.
        ArrayList reserveList = LiveReserveDao.INSTANCE.queryStartTime(epgProgram.getStart(), epgDate.getYearInfo());
        Intrinsics.checkNotNullExpressionValue(reserveList, "INSTANCE.queryStartTime(…tart(), epgDate.yearInfo)");
        return reserveList;
    }

    /**
     * 返回当前时间需要提醒的预约列表
     */
    public final ArrayList<ReservationList> getReserveNotifyList() {
        // Deletes expired rows first, without notifying, so the query sees only current
        // reservations.
        deleteExpiredReserves(false);
        String date = DateUtils.formatCurrentDate("yyyy-MM-dd HH:mm");
        Intrinsics.checkNotNullExpressionValue(date, "date");
        // Splits yyyy-MM-dd HH:mm: 2016-09-26 10:06 gives the date 2016-09-26 and, from index 11,
        // the time 10:06.
        String curDate = date.substring(0, 10);
        Intrinsics.checkNotNullExpressionValue(curDate, "this as java.lang.String…ing(startIndex, endIndex)");
        String curTime = date.substring(11);
        Intrinsics.checkNotNullExpressionValue(curTime, "this as java.lang.String).substring(startIndex)");
        ArrayList notifyList = LiveReserveDao.INSTANCE.queryReserveNotifyList(curDate, curTime);
        Intrinsics.checkNotNullExpressionValue(notifyList, "INSTANCE.queryReserveNotifyList(curDate, curTime)");
        return notifyList;
    }

    /**
     * 返回从传入时间起7天的预约日期集合
     */
    public final ArrayList<ReserveDate> getReserveDates(long currentTime) {
        ArrayList reserveDates = new ArrayList();
        for (int i = 0; i < 7; ++i) {
            // Same 24-hour stepping as getWeekDates, over 7 days from currentTime.
            long dayMillis = currentTime + i * 24 * 3600 * 1000;
            Date date = new Date(dayMillis);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);

            String year = String.valueOf(calendar.get(Calendar.YEAR));
            String month = String.valueOf(calendar.get(Calendar.MONTH) + 1);
            String day = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
            // Pads month and day to two digits, for example 9 becomes 09, so the dates match
            // yyyy-MM-dd.
            if (Integer.valueOf(month) < 10) {
                month = '0' + month;
            }
            if (Integer.valueOf(day) < 10) {
                day = '0' + day;
            }

            ReserveDate reserveDate = new ReserveDate(month + '-' + day, year + '-' + month + '-' + day);
            reserveDates.add(reserveDate);
        }

        return reserveDates;
    }

    /**
     * 根据日期来返回预约列表
     */
    public final ArrayList<ReservationList> getReserveListByDate(String date) {
        Intrinsics.checkNotNullParameter(date, "date");
        // Expired rows are purged first, so they never appear in the list.
        deleteExpiredReserves(false);
        ArrayList reserveList = LiveReserveDao.INSTANCE.queryByDate(date);
        // Rows airing now are marked before the list is returned.
        markPlayingReservations(reserveList);
        Intrinsics.checkNotNullExpressionValue(reserveList, "reserveList");
        return reserveList;
    }

    private final void markPlayingReservations(ArrayList reserveList) {
        // Compared below against start and end values written as HHmm integers.
        final int curTimeInfo = DateUtils.getCurrentHHmm();
        ReservationList reservationList;
        if (reserveList != null && reserveList.size() > 0) {
            int size = reserveList.size();
            int i = 0;

            while (i < size) {
                Object item = reserveList.get(i);
                Intrinsics.checkNotNullExpressionValue(item, "reservationLists[i]");
                reservationList = (ReservationList) item;
                String timeInfo = reservationList.getTime();
                // timeInfo looks like "HH:mm-HH:mm"
                if (timeInfo != null && timeInfo.length() == 11) {
                    String startInfo = timeInfo.substring(0, 5);
                    // Removing the colon turns 10:30 into 1030.
                    Integer startValue = Integer.valueOf(startInfo.replace(":", ""));
                    String endInfo = timeInfo.substring(6, timeInfo.length());
                    Integer endValue = Integer.valueOf(endInfo.replace(":", ""));
                    // A start after the end means the slot crosses midnight. For 23:30-00:30, it
                    // is playing when now is at least 2330 or below 30; the end is exclusive.
                    if (startValue > endValue) {
                        if (curTimeInfo >= startValue || curTimeInfo < endValue) {
                            reservationList.setPlaying(true);
                        }
                    } else if (curTimeInfo >= startValue && curTimeInfo < endValue) {
                        reservationList.setPlaying(true);
                    }
                }

                ++i;
            }
        }
    }

    /**
     * 注册回调事件
     *
     * @param callback 自定义回调
     */
    public final void registerCallback(ResultCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        // A duplicate is ignored and triggers no update. A new callback triggers
        // updateEpgAndNotify, which on an already loaded day sends the cached map to every
        // callback, not just the new one.
        if (callbacks.contains(callback)) {
            return;
        }
        callbacks.add(callback);
        updateEpgAndNotify();
    }

    public final void setBackPlayFlag(boolean backPlayFlag) {
        this.backPlayFlag = backPlayFlag;
    }

    public final void setBackChannel(Channel backChannel) {
        Intrinsics.checkNotNullParameter(backChannel, "backChannel");
        this.backChannel = backChannel;
    }

    public final void setBackChannelCode(String backChannelCode) {
        Intrinsics.checkNotNullParameter(backChannelCode, "backChannelCode");
        this.backChannelCode = backChannelCode;
    }

    public final void setBackChannelIndex(int backChannelIndex) {
        this.backChannelIndex = backChannelIndex;
    }

    public final void setChannelPosition(int position) {
        channelPosition = position;
    }

    /**
     * 加载完成回调
     */
    @Override
    public void onFinished() {
        // Clearing currentDay makes updateEpgAndNotify reload from the database instead of serving
        // the cached map. Without callbacks, nothing loads until the next registerCallback.
        reset();
        if (!RxUtils.isNullOrEmptyList(callbacks)) {
            updateEpgAndNotify();
        }
    }

    /**
     * 存储回看节目列表
     *
     * @param channelCode    频道编号
     * @param epgProgramList 节目表数据
     */
    public final void putBackProgram(String channelCode, ArrayList epgProgramList) {
        Intrinsics.checkNotNullParameter(channelCode, "channelCode");
        Intrinsics.checkNotNullParameter(epgProgramList, "epgPrograms");
        // Replaces any earlier entry for the code and stamps it with the current time.
        backProgramMap.put(channelCode, new BackProgram(channelCode, epgProgramList, System.currentTimeMillis()));
    }

    public final ArrayList<EpgProgram> splitCrossDayPrograms(List epgResultData) {
        Intrinsics.checkNotNullParameter(epgResultData, "epgPrograms");
        ArrayList epgList = new ArrayList();
        boolean tbl = RxUtils.isNullOrEmptyList(epgResultData);
        if (tbl) {
            return epgList;
        }

        EpgProgram epgProgram;
        for (Object epgResult : (Iterable) epgResultData) {
            epgProgram = (EpgProgram) epgResult;
            // Type "1" programs, which were read back from the database, are left out of the
            // result entirely.
            if (Intrinsics.areEqual(epgProgram.getType(), "1")) {
                continue;
            }

            String startLocalTime = epgProgram.getStart();
            String stopLocalTime = epgProgram.getStop();
            // Only type "0" programs get the isInvalidProgram check; other types only need a
            // non-empty start and stop.
            boolean isInvalid = Intrinsics.areEqual(epgProgram.getType(), "0") && INSTANCE.isInvalidProgram(epgProgram);
            if (isInvalid || RxUtils.isEmptyString(startLocalTime) || RxUtils.isEmptyString(stopLocalTime)) {
                continue;
            }

            String epgDate = epgProgram.getDate();
            DateFormatter instance = DateFormatter.INSTANCE;
            String startTime = instance.format(epgDate + ' ' + startLocalTime, "yyyy-MM-dd HH:mm");
            // An empty formatted start or stop skips the program.
            if (RxUtils.isEmptyString(startTime)) {
                continue;
            }

            String stopTime = instance.format(epgDate + ' ' + stopLocalTime, "yyyy-MM-dd HH:mm");
            if (RxUtils.isEmptyString(stopTime)) {
                continue;
            }

            String startDay = startTime.substring(0, 10);
            // Different calendar days for the formatted start and stop mean the program crosses
            // midnight.
            if (!Intrinsics.areEqual(startDay, stopTime.substring(0, 10))) {
                // the program crosses midnight: keep the part of the first day ...
                epgProgram.setDate(startTime.substring(0, 10));
                epgProgram.setStart(startTime.substring(11));
                // The first part always ends at 23:59 on the start day.
                epgProgram.setStop("23:59");
                epgList.add(epgProgram);

                // ... and add a copy for the part of the next day
                String endTime = epgProgram.getEndTime();
                // The next day's date comes from the first eight characters of getEndTime, read as
                // yyyyMMdd, and is joined with the original stop time.
                String year = endTime != null ? endTime.substring(0, 4) : "";
                String month = endTime != null ? endTime.substring(4, 6) : "";
                String day = endTime != null ? endTime.substring(6, 8) : "";
                String stopTimeInfo = year + '-' + month + '-' + day + ' ' + stopLocalTime;
                String endTimeDate = instance.format(stopTimeInfo, "yyyy-MM-dd HH:mm");
                // No second part is added when the stop lands exactly on 00:00.
                if (!RxUtils.isEmptyString(endTimeDate) && !Intrinsics.areEqual(endTimeDate.substring(11), "00:00")) {
                    // The second part is a clone, so the first part keeps its 23:59 stop.
                    EpgProgram endTimeA = epgProgram.clone();
                    endTimeA.setDate(endTimeDate.substring(0, 10));
                    endTimeA.setStart("00:00");
                    endTimeA.setStop(endTimeDate.substring(11));
                    epgList.add(endTimeA);
                }

                continue;
            }

            // Same-day program: date, start and stop are rewritten to the formatted values.
            epgProgram.setDate(startTime.substring(0, 10));
            epgProgram.setStart(startTime.substring(11));
            epgProgram.setStop(stopTime.substring(11));
            epgList.add(epgProgram);
        }

        return epgList;
    }

    public final void setPlayingChannel(Channel channel) {
        playingChannel = channel;
    }

    /**
     * 开启子线程来计算可回看(已播放完)的节目
     *
     * @param epgList         节目表
     * @param channelPosition 节目表中的起始下标
     */
    public final void startPlayback(ArrayList epgList, final int channelPosition, String channelCode) {
        // An empty list returns without posting any playback event.
        if (RxUtils.isNullOrEmptyList(epgList)) {
            return;
        }

        final PlayEpgListConsumer onLoaded = new PlayEpgListConsumer(channelCode);
        // Collects programs at or after channelPosition whose time state is 0 (finished).
        // PlayEpgListConsumer then stores them and posts the event.
        Observable.create(emitter -> {
                    ArrayList playingEpgs = new ArrayList();
                    int index = 0;
                    if (epgList != null) {
                        for (Object obj : epgList) {
                            int indexEpg = index++;
                            // Guards the index against int overflow; it can only go negative after
                            // more than Integer.MAX_VALUE items.
                            if (indexEpg < 0) {
                                CollectionsKt.throwIndexOverflow();
                            }

                            EpgProgram epgProgram = (EpgProgram) obj;
                            if (indexEpg >= channelPosition && INSTANCE.getTimeState(epgProgram) == 0) {
                                playingEpgs.add(epgProgram);
                            }
                        }
                    }

                    emitter.onNext(playingEpgs);
                    emitter.onComplete();
                })
                .compose(SchedulerTransformers.ioMain())
                .subscribe(o -> onLoaded.invoke(o), o -> ErrorLogger.INSTANCE.invoke(o));
    }

    public final void setPlayingEpgs(ArrayList playingEpgs) {
        Intrinsics.checkNotNullParameter(playingEpgs, "playingEpgs");
        // Clears and refills the shared list in place, so references from getPlayingEpgs stay
        // valid.
        EpgManager.playingEpgs.clear();
        if (!RxUtils.isNullOrEmptyList(playingEpgs)) {
            EpgManager.playingEpgs.addAll(playingEpgs);
        }
    }

    public final void sortPrograms(List epgList) {
        if (RxUtils.isNullOrEmptyList(epgList)) {
            return;
        }

        try {
            // Orders by start-time string. A program with a null start compares equal to
            // everything, and any exception from sorting is only printed.
            Collections.sort(epgList, (o1, o2) -> {
                String times = ((EpgProgram) o1).getStartTime();
                int content = 0;
                if (times != null) {
                    String otherTimes = ((EpgProgram) o2).getStartTime();
                    content = times.compareTo(otherTimes == null ? "" : otherTimes);
                }
                return content;
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void startReserveService() {
        ReservationNotifier.INSTANCE.clearCallback();
    }

    /**
     * 将回看节目清空
     *
     * @param channelCode 频道Code
     */
    public final void clearBackPrograms(String channelCode) {
        if (channelCode == null) {
            return;
        }

        // Empties the stored list but keeps the entry, and with it the time recorded by
        // putBackProgram.
        BackProgram backProgram = (BackProgram) backProgramMap.get(channelCode);
        if (backProgram != null) {
            List programList = backProgram.getBackProgramList();
            if (programList != null) {
                programList.clear();
            }
        }
    }

    public final void deleteReserveByKey(ReservationList reserve) {
        Intrinsics.checkNotNullParameter(reserve, "reserve");
        // Matches on channel code, date, content and time; unlike deleteReserve, the date narrows
        // the match.
        LiveReserveDao.INSTANCE.deleteItemByDCT(reserve.getChannelCode(), reserve.getDate(), reserve.getContent(), reserve.getTime());
        notifyReserveChanged();
    }

}
