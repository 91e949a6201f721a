/*
 * Decides whether a channel is inside its parental lock window and, when the window has not
 * started yet, arms a one-shot timer for its start. Locked channels are stored in LiveLockedUpDao
 * and looked up by channel code. checkChannelLock reads one and asks isInLockTimeRange whether the
 * current HH:mm falls in its window; otherwise it hands the channel to scheduleLockMonitor, which
 * works out the delay until today's start time and calls startLockMonitor. Pending timers sit in a
 * static map keyed by a caller name, so each key holds at most one stored timer, and
 * cancelLockMonitor stops it.
 */
package app.channel;

import android.text.TextUtils;

import com.live.db.ChannelList;
import com.live.db.LiveLockedUpDao;
import com.rentarex.result.Channel;

import parental.AdultDialogs;
import parental.ChildLockPasswordStore;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.util.DateUtils;

import kotlin.jvm.functions.Function1;

import app.net.RxUtils;

import kotlin.jvm.internal.Intrinsics;

import rx.SchedulerTransformers;

import kotlin.text.StringsKt;

public final class ChannelLockManager {
    public static final ChannelLockManager INSTANCE = new ChannelLockManager();
    private static final String TAG;

    /**
     * Pending lock timers by caller key. An entry is overwritten on each new schedule and removed
     * only when cancelLockMonitor disposes it.
     */
    private static HashMap<String, Disposable> lockDisposables = new HashMap<>();

    static {
        // INSTANCE is declared above this block, so it is already constructed when getClass runs
        // here. Moving the block above that field would throw a NullPointerException.
        Class<?> cls = INSTANCE.getClass();
        TAG = cls.getSimpleName();
    }

    private ChannelLockManager() {
    }

    /**
     * Bit 4 of the mask means the caller gave no key, so "LiveFragment" is used; otherwise str is
     * kept. The trailing Object is ignored.
     */
    public static boolean checkChannelLock$default(ChannelLockManager channelLockManager, Channel channel, ReserveListener reserveListener, String str, int i, Object obj) {
        if ((i & 4) != 0) {
            str = "LiveFragment";
        }
        return channelLockManager.checkChannelLock(channel, reserveListener, str);
    }

    /**
     * Bit 1 of the mask means no key was given, so "LiveFragment" replaces str.
     */
    public static void cancelLockMonitor$default(ChannelLockManager channelLockManager, String str, int i,
            Object obj) {
        if ((i & 1) != 0) {
            str = "LiveFragment";
        }
        channelLockManager.cancelLockMonitor(str);
    }

    /**
     * Bit 4 of the mask selects the "LiveFragment" key in place of str.
     */
    public static void scheduleLockMonitor$default(ChannelLockManager channelLockManager,
            ChannelList channelList, ReserveListener reserveListener, String str, int i, Object obj) {
        if ((i & 4) != 0) {
            str = "LiveFragment";
        }
        channelLockManager.scheduleLockMonitor(channelList, reserveListener, str);
    }

    // The forms the Kotlin callers use, with the default "LiveFragment" key.
    public final boolean checkChannelLock(Channel channel, ReserveListener listener) {
        return checkChannelLock$default(this, channel, listener, null, 4, null);
    }

    public final void cancelLockMonitor() {
        cancelLockMonitor$default(this, null, 1, null);
    }

    public final void scheduleLockMonitor(ChannelList channelList, ReserveListener listener) {
        scheduleLockMonitor$default(this, channelList, listener, null, 4, null);
    }

    /**
     * Returns true only when adult content is confirmed and the channel is locked with a window
     * that contains the current time; in that case isInLockTimeRange has already notified the
     * listener. Every other locked case arms a timer for the window start instead. Unlocked
     * channels return false with no side effect.
     */
    public final boolean checkChannelLock(Channel channel, ReserveListener listener, String str) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(str, "form");
        // the restriction flag is compared, but the result does not gate the lock check
        Intrinsics.areEqual(channel.getRestricted(), "1");
        // Null when the code is empty or the channel has no stored lock.
        ChannelList channelList = getLockedChannel(channel.getChannelCode());
        if (!AdultDialogs.INSTANCE.isAdultConfirmed()) {
            if (channelList != null) {
                scheduleLockMonitor(channelList, listener, str);
            }
            return false;
        } else if (channelList != null) {
            if (isInLockTimeRange(channelList, listener)) {
                return true;
            }
            scheduleLockMonitor(channelList, listener, str);
        }
        return false;
    }

    /**
     * Compares zero-padded HH:mm strings lexicographically, which orders them like clock times. A
     * start before the end is a same-day window; otherwise the window crosses midnight, e.g.
     * 22:00-06:00 checked at 23:30 matches through the first half of the test. On a match the
     * listener gets onRefresh if no child lock password is set, else onClear. Missing bounds or
     * any exception give false.
     */
    private final boolean isInLockTimeRange(ChannelList channelList, ReserveListener reserveListener) {
        String localStart = channelList.getLocked_start_time();
        String localEnd = channelList.getLocked_end_time();
        String startZone = channelList.getLocked_time_zone();
        try {
            if (TextUtils.isEmpty(localStart) || TextUtils.isEmpty(localEnd)) {
                return false;
            }
            // A lock without its own zone is treated as being in the device zone, which skips the
            // conversion below.
            String curZone = DateUtils.getTimeZoneOffsetShort();
            if (TextUtils.isEmpty(startZone)) {
                Intrinsics.checkNotNullExpressionValue(curZone, "curZone");
                startZone = curZone;
            }
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.US);
            // The current time is formatted in the same HH:mm form so that plain string comparison
            // works.
            String nowTime = simpleDateFormat.format(new Date());
            if (!StringsKt.equals(curZone, startZone, true)) {
                // The zones differ, so each bound is prefixed with today's date and passed with
                // the lock's zone to DateUtils.getHourMinute. The HH:mm results replace the stored
                // bounds.
                String today = DateUtils.formatCurrentDate("yyyy-MM-dd");
                localStart = DateUtils.getHourMinute(startZone, today + " " + localStart, "yyyy-MM-dd HH:mm");
                Intrinsics.checkNotNullExpressionValue(localStart, "transferTimeToLocal(time\u2026startTime\", localPattern)");
                localEnd = DateUtils.getHourMinute(startZone, today + " " + localEnd, "yyyy-MM-dd HH:mm");
                Intrinsics.checkNotNullExpressionValue(localEnd, "transferTimeToLocal(time\u2026 $endTime\", localPattern)");
            }
            if (localStart.compareTo(localEnd) < 0) {
                Intrinsics.checkNotNullExpressionValue(nowTime, "nowTime");
                if (localStart.compareTo(nowTime) <= 0 && localEnd.compareTo(nowTime) >= 0) {
                    if (ChildLockPasswordStore.INSTANCE.getPassword().length() == 0) {
                        if (reserveListener != null) {
                            reserveListener.onRefresh();
                        }
                    } else if (reserveListener != null) {
                        reserveListener.onClear();
                    }
                    return true;
                }
            } else {
                // the lock range wraps around midnight
                Intrinsics.checkNotNullExpressionValue(nowTime, "nowTime");
                if (localStart.compareTo(nowTime) <= 0 && nowTime.compareTo("23:59") <= 0
                        || localStart.compareTo("00:00") >= 0 && nowTime.compareTo(localEnd) <= 0) {
                    if (ChildLockPasswordStore.INSTANCE.getPassword().length() == 0) {
                        if (reserveListener != null) {
                            reserveListener.onRefresh();
                        }
                    } else if (reserveListener != null) {
                        reserveListener.onClear();
                    }
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Disposes and forgets the timer under this key. A missing or already disposed entry is left
     * alone, so a finished timer stays in the map until the key is scheduled again.
     */
    public final void cancelLockMonitor(String str) {
        Intrinsics.checkNotNullParameter(str, "form");
        HashMap hashMap = lockDisposables;
        Disposable disposable = (Disposable) hashMap.get(str);
        boolean shouldDispose = true;
        if (disposable == null || disposable.isDisposed()) {
            shouldDispose = false;
        }
        if (shouldDispose) {
            disposable.dispose();
            hashMap.remove(str);
        }
    }

    /**
     * Only the start time is read, because the timer is aimed at today's start of the window.
     */
    public final void scheduleLockMonitor(ChannelList channelList, ReserveListener listener, String str) {
        Intrinsics.checkNotNullParameter(channelList, "lockedChannel");
        Intrinsics.checkNotNullParameter(str, "form");
        String lockedStartTime = channelList.getLocked_start_time();
        String zone = channelList.getLocked_time_zone();
        try {
            if (RxUtils.isEmptyString(lockedStartTime)) {
                return;
            }
            String curZone = DateUtils.getTimeZoneOffsetShort();
            if (TextUtils.isEmpty(zone)) {
                Intrinsics.checkNotNullExpressionValue(curZone, "curZone");
                zone = curZone;
            }
            String currentDate = DateUtils.formatCurrentDate("yyyy-MM-dd");
            // Start as epoch millis on today's date. The device-zone case parses it directly; the
            // other case goes through DateUtils.parseInTimeZone with the current zone.
            long startTime = StringsKt.equals(curZone, zone, true) ? DateUtils.parseToTimestamp(currentDate + ' ' + lockedStartTime, "yyyy-MM-dd HH:mm") : DateUtils.parseInTimeZone(curZone, currentDate + ' ' + lockedStartTime, "yyyy-MM-dd HH:mm");
            long delay = startTime - System.currentTimeMillis();
            // A start already past today, e.g. 08:00 seen at 09:00, gives a negative delay, so no
            // timer is armed, not even for the next day.
            if (delay < 0) {
                return;
            }
            startLockMonitor(delay, listener, str);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private final void startLockMonitor(long delayMillis, ReserveListener reserveListener, String str) {
        // Cancelling first keeps one timer per key. It still runs when the listener is null, so a
        // null listener only clears the key's timer.
        cancelLockMonitor(str);
        if (reserveListener == null) {
            return;
        }
        // The delay is cut to whole seconds, e.g. 5,400,900 ms waits 5400 s. The emitted string is
        // only a marker; LockMonitorCallback ignores its value.
        Observable compose = Observable.just("find lock time range, request input password.").delay(delayMillis / 1000, TimeUnit.SECONDS).compose(SchedulerTransformers.ioMain());
        Function1 lockCallback = new LockMonitorCallback(reserveListener);
        Function1 errorLogger = LockErrorLogger.INSTANCE;
        // Success goes to LockMonitorCallback; errors go to LockErrorLogger, which only prints
        // them.
        Disposable subscribe = compose.subscribe(item -> lockCallback.invoke(item), error -> errorLogger.invoke(error));
        HashMap<String, Disposable> hashMap = lockDisposables;
        Intrinsics.checkNotNullExpressionValue(subscribe, "lockMonitorDisposable");
        // Stored under the key so that a later cancel or reschedule can dispose it.
        hashMap.put(str, subscribe);
    }

    /**
     * This method and the next two pass straight through to the LiveLockedUpDao singleton and
     * return whatever it reports.
     */
    public final boolean insertLockedChannel(ChannelList channelList) {
        return LiveLockedUpDao.Companion.getInstance().insert(channelList);
    }

    public final boolean deleteLockedChannel(String str) {
        Intrinsics.checkNotNullParameter(str, "programCode");
        return LiveLockedUpDao.Companion.getInstance().deleteItemById(str);
    }

    public final ArrayList<ChannelList> getLockedChannels() {
        return LiveLockedUpDao.Companion.getInstance().queryAll();
    }

    public final ChannelList getLockedChannel(String str) {
        // An empty code returns null without a DAO query.
        if (RxUtils.isEmptyString(str)) {
            return null;
        }
        return LiveLockedUpDao.Companion.getInstance().queryByCode(str);
    }
}
