/*
 * Stores match reservations through LiveReserveDao and shows a reminder dialog ten minutes before
 * each reserved game. attach records the activity, registers ActivityLifecycleHandler and starts
 * the reminder chain; the chain reads upcoming reserves, emits the first game not yet notified,
 * delays it through DelayedReserveMapper and hands it to ReserveNotifier, which shows the dialog,
 * marks the game notified and restarts the chain. All state is static, and each start disposes the
 * previous subscription so one reminder is pending at a time.
 */
package app.channel;

import android.app.Activity;
import android.app.Application;

import com.live.db.LiveReserveDao;
import com.live.db.ReserveChannel;
import com.live.db.ReserveMatch;
import com.live.db.ReserveTeam;
import com.rentarex.result.Match;
import com.rentarex.result.MatchChannel;

import app.net.RxUtils;
import app.util.DateUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import rx.SchedulerTransformers;

public final class ReserveManager {
    public static final ReserveManager instance = new ReserveManager();
    private static final String TAG = instance.getClass().getSimpleName();
    private static Activity currentActivity;
    private static Disposable subscription;
    /**
     * Stays true until the first chain run purges past reservations, so the purge runs once per
     * process lifetime.
     */
    private static boolean firstRun = true;
    /**
     * Game ids already shown in a dialog, held in memory only, so the list starts empty after a
     * restart; the chain skips any game listed here.
     */
    private static LinkedList<String> notifiedGameIds = new LinkedList<>();

    private ReserveManager() {
    }

    /**
     * The field is cleared only when the handle was live; an already-disposed handle stays until
     * the next subscribe overwrites it.
     */
    private void disposeSubscription() {
        if (subscription != null && !subscription.isDisposed()) {
            if (subscription != null) subscription.dispose();
            subscription = null;
        }
    }

    private void deleteExpiredReserves() {
        if (!firstRun) return;
        String time_current = DateUtils.formatNow("yyyy-MM-dd HH:mm");
        // Passes the current minute, formatted like stored game times, to the DAO's past-time
        // delete.
        LiveReserveDao.INSTANCE.deleteReserveMatchByPastTime(time_current);
        firstRun = false;
    }

    public static final Activity getCurrentActivity() {
        return ReserveManager.currentActivity;
    }

    public static final void setCurrentActivity(Activity activity) {
        ReserveManager.currentActivity = activity;
    }

    /**
     * Called on activity pause; the pending delayed reminder is dropped and rebuilt by the next
     * refresh.
     */
    public static final void pauseReminders(ReserveManager manager) {
        manager.disposeSubscription();
    }

    public static final void refreshReminders(ReserveManager manager) {
        manager.subscribeReminders();
    }

    private void subscribeReminders() {
        // Disposing first keeps a single pending reminder; otherwise each refresh would add
        // another delayed emission and could show the same dialog twice.
        disposeSubscription();
        Observable<ReserveMatch> dueReservations = Observable.create((emitter) -> {
            instance.deleteExpiredReserves();
            String time_current = DateUtils.formatNow("yyyy-MM-dd HH:mm");
            // Example: if the first recent game is already notified, the loop emits the second; if
            // every game is notified, nothing is emitted and the stream just completes.
            List<ReserveMatch> reserves = LiveReserveDao.INSTANCE.queryReserveMatchRecently(time_current);
            if (RxUtils.hasItems(reserves)) {
                // Emit only the first upcoming reservation that has not been notified yet.
                for (ReserveMatch match : reserves) {
                    if (!ReserveManager.notifiedGameIds.contains(match.getGameId())) {
                        emitter.onNext(match);
                        break;
                    }
                }
            }
            emitter.onComplete();
        });
        Observable<ReserveMatch> delayedReservations = dueReservations
                .flatMap(match -> (ObservableSource<ReserveMatch>) DelayedReserveMapper.INSTANCE.invoke(match))
                .compose(SchedulerTransformers.applySchedulers());
        // ReserveNotifier calls back into subscribeReminders from onNext, disposing this
        // subscription and scheduling the next game.
        subscription = delayedReservations.subscribe(match -> ReserveNotifier.INSTANCE.invoke(match),
                error -> ReserveErrorLogger.INSTANCE.invoke(error), () -> {
                });
    }

    public final boolean isReserved(Match match) {
        LiveReserveDao reserveDao = LiveReserveDao.INSTANCE;
        // True when a stored reserve exists for this game id.
        return reserveDao.findReserveMatch(match.getGameId());
    }

    public final void markNotified(String gameId) {
        // Ids are appended without a duplicate check; the chain's contains test only needs one
        // entry.
        notifiedGameIds.add(gameId);
    }

    public final void attach(Activity activity) {
        // The handler registered here replaces this activity on each resume; every attach call
        // registers a further handler.
        currentActivity = activity;
        Application app = activity.getApplication();
        app.registerActivityLifecycleCallbacks(new ActivityLifecycleHandler());
        ReserveManager.instance.subscribeReminders();
    }

    public final void reserve(Match match) {
        ReserveMatch reserve = this.toReserveMatch(match);
        // The insert result gates the rebuild, so a failed insert leaves the schedule as it was.
        if (LiveReserveDao.INSTANCE.insertReserveMatch(reserve)) {
            this.updateNotified(true, match.getGameId());
        }
    }

    public final void cancelReserve(Match match) {
        if (LiveReserveDao.INSTANCE.deleteReserveMatch(match.getGameId())) {
            this.updateNotified(false, match.getGameId());
        }
    }

    /**
     * Copies the match into a ReserveMatch whose teams and channels are each keyed by the game id.
     * team_b becomes the home team and team_a the visiting team; null logos become empty strings,
     * and a null channel list gives an empty channel list.
     */
    private ReserveMatch toReserveMatch(Match match) {
        ReserveMatch reserve = new ReserveMatch();
        reserve.setGameId(match.getGameId());
        reserve.setGameTime(match.getGameTime());
        reserve.setMatchId(match.getMatchId());
        reserve.setMatchName(match.getMatchName());
        reserve.setMatchAlias(match.getMatchAlias());
        ReserveTeam homeTeam = new ReserveTeam();
        homeTeam.setGid(match.getGameId());
        homeTeam.setTeamId(match.getTeam_b().getTeamId());
        homeTeam.setName(match.getTeam_b().getTeamName());
        homeTeam.setAlias(match.getTeam_b().getTeamAlias());
        String teamLogo = match.getTeam_b().getTeamLogo();
        if (teamLogo == null) {
            teamLogo = "";
        }
        homeTeam.setLogo(teamLogo);
        reserve.setHomeTeam(homeTeam);
        ReserveTeam visitTeam = new ReserveTeam();
        visitTeam.setGid(match.getGameId());
        visitTeam.setTeamId(match.getTeam_a().getTeamId());
        visitTeam.setName(match.getTeam_a().getTeamName());
        visitTeam.setAlias(match.getTeam_a().getTeamAlias());
        teamLogo = match.getTeam_a().getTeamLogo();
        if (teamLogo == null) {
            teamLogo = "";
        }
        visitTeam.setLogo(teamLogo);
        reserve.setVisitTeam(visitTeam);
        ArrayList<ReserveChannel> channels = new ArrayList<>();

        List channelList = match.getChannelInfoList();
        if (channelList != null) {
            for (Object item : channelList) {
                ReserveChannel channel = new ReserveChannel();
                channel.setGid(match.getGameId());
                channel.setCode(((MatchChannel) item).getChannelCode());
                channel.setName(((MatchChannel) item).getChannelName());
                channels.add(channel);
            }
        }

        reserve.setChannels(channels);
        return reserve;
    }

    private void updateNotified(boolean notified, String gameId) {
        // Dropping the id lets a re-reserved game remind again, and the rebuild picks up the new
        // insert or delete.
        notifiedGameIds.remove(gameId);
        subscribeReminders();
    }
}
