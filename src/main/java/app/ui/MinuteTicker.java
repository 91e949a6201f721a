/*
 * Publishes a TimeChangedEvent on the default EventBus at each minute boundary. restart() cancels
 * any pending run and schedules run() at once. Each run formats the current time, schedules the
 * next run for the start of the following minute, and posts the split-out date, time and weekday.
 * The Future of the pending run is the shared state, and restart(), cancel() and run() all change
 * it under lock. After cancel(), nothing runs until restart() is called.
 */
package app.ui;

import kotlin.Unit;
import com.module.event.TimeChangedEvent;
import kotlin.jvm.internal.Intrinsics;
import app.util.TaskRunner;
import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class MinuteTicker implements Runnable {

    /**
     * The pending or running task. It is guarded by lock, and each run replaces it with the next
     * one.
     */
    private Future scheduledTask;

    /**
     * The fixed-width pattern lets run() cut the text by position: characters 0-9 are dd/MM/yyyy,
     * 11-15 are HH:mm, and everything from 17 on is the weekday name.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm E", Locale.getDefault());

    public final void restart() {
        synchronized (lock) {
            Future future = scheduledTask;
            // cancel(true) interrupts the task if it is executing, and run() checks that interrupt
            // so it does not reschedule after being replaced.
            if (future != null && !future.isDone() && !future.isCancelled()) {
                future.cancel(true);
            }
            scheduledTask = null;
            scheduledTask = TaskRunner.getScheduler().schedule(this, 0L, TimeUnit.MILLISECONDS);
            Unit unit = Unit.INSTANCE;
        }
    }

    public final void cancel() {
        synchronized (lock) {
            Future future = scheduledTask;
            if (future != null && !future.isDone() && !future.isCancelled()) {
                future.cancel(true);
            }
            scheduledTask = null;
            Unit unit = Unit.INSTANCE;
        }
    }

    /**
     * Snapshot posted with each TimeChangedEvent; delayMillis is the wait until the next run.
     */
    public static final class TimeInfo
    {
        private final long delayMillis;

        private final long currentTimeMillis;

        private final String date;

        private final String time;

        private final String weekDay;

        public TimeInfo(long delayMillis, long currentTimeMillis, String date, String time, String weekDay) {Intrinsics.checkNotNullParameter(date, "date"); Intrinsics.checkNotNullParameter(time, "time"); Intrinsics.checkNotNullParameter(weekDay, "weekDay"); this.delayMillis = delayMillis; this.currentTimeMillis = currentTimeMillis; this.date = date; this.time = time; this.weekDay = weekDay;}

        public final long getCurrentTimeMillis() {return currentTimeMillis;}

        @Override
        public String toString() {return "TimeInfo(delaySecond=" + delayMillis + ", currentTimeMills=" + this.currentTimeMillis + ", date='" + date + '\'' + ", time='" + time + '\'' + ", weekDay='" + weekDay + "'" + ")";}
    }

    private final Object lock = new Object();

    // Publishes the current time and reschedules itself for the start of the next minute
    @Override
    public void run() {
        long now = System.currentTimeMillis();
        long minuteMillis = 60000;
        // Milliseconds left in the current minute. If the remainder is 12,345 ms, the next run is
        // 60,000 - 12,345 = 47,655 ms away; exactly on a boundary, it waits a full 60,000.
        long timeToNextMinute = minuteMillis - (now % minuteMillis);
        Date date = new Date(now);
        String timeInfo = this.dateFormat.format(date);
        Intrinsics.checkNotNullExpressionValue(timeInfo, "formatDate");
        String datePart = timeInfo.substring(0, 10);
        Intrinsics.checkNotNullExpressionValue(datePart, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        String timePart = timeInfo.substring(11, 16);
        Intrinsics.checkNotNullExpressionValue(timePart, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        String weekDayPart = timeInfo.substring(17);
        Intrinsics.checkNotNullExpressionValue(weekDayPart, "this as java.lang.String).substring(startIndex)");
        MinuteTicker.TimeInfo timeInfo2 = new MinuteTicker.TimeInfo(timeToNextMinute, now, datePart, timePart, weekDayPart);
        synchronized (lock) {
            // The task reschedules itself before posting, so a subscriber that throws does not
            // stop the ticking. A cancel() or restart() that runs while this task is executing
            // interrupts this thread, and then no new run is scheduled here.
            if (!Thread.currentThread().isInterrupted()) {
                scheduledTask = TaskRunner.getScheduler().schedule(this, timeToNextMinute, TimeUnit.MILLISECONDS);
            }
            Unit unit = Unit.INSTANCE;
        }
        EventBus.getDefault().post(new TimeChangedEvent(timeInfo2));
    }
}
