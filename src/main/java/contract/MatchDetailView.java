/*
 * Detail screen callbacks: loading states, the match header and tab setup, a live or catch-up
 * player, a countdown to an expiry time, status hints, and the reminder toggle with its toast.
 */
package contract;

import com.rentarex.result.Match;

import app.livematch.FilterState;

/**
 * MatchDetailActivity as MatchPresenter drives it: match header, tabs, player and status hints.
 */
public interface MatchDetailView {
    void showLoading();

    void hideLoading();

    void bindMatchDetail(FilterState matchDetail);

    void setupNavigation(FilterState matchDetail, Match matchData);

    void attachChannelPlayer(String channelCode);

    /** Catch-up player; a null channel code plays the channel and programmes set on MatchBackPlayFragment. */
    void attachBackPlayer(String channelCode);

    void showCountDown(long expireTime);

    void showNotVipHint();

    void showContentUnavailableHint();

    void showRecordingHint();

    void showGoToChannelHint();

    void showSystemBusyToast();

    void showMatchLoading();

    void removeMatchLoading();

    void setSubscribed(boolean subscribed);

    void showSubscribeToast(boolean subscribed, boolean simple);

    final class Companion {
        private Companion() {
        }

        /**
         * Mask bit 1 replaces the code with null, so mask 1 starts the catch-up player on the
         * fragment's preset channel and mask 0 passes the given code.
         */
        public static void startPlayback$default(MatchDetailView view, String channelCode, int mask, Object marker) {
            view.attachBackPlayer((mask & 1) != 0 ? null : channelCode);
        }
    }
}
