/*
 * Describes one football match with its teams, channels and status, and works out its timing
 * against the device clock. startMillis turns gameTime into epoch milliseconds, and both
 * compareToGameTime and calcInFifteenMinutes compare that with the current time. findFirstChannel
 * stores its pick in firstChannel, so getFirstChannel is only current after it runs. subscribed
 * and inFifteenMinutes change only through their setters.
 */
package com.rentarex.result;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * A football match. status is "0" before kick-off, "1" while on, "2" when ended; gameTime is
 * "yyyy-MM-dd HH:mm". firstChannel, subscribed and inFifteenMinutes are client state.
 */
public final class Match implements Serializable {
    private String gameId;
    private String gameTime;
    private String matchId;
    private String matchName;
    private String matchAlias;
    private String matchLogo;
    private String score;
    private String status;
    private String playBackUrl;
    private Team team_a;
    private Team team_b;
    private List<MatchChannel> channelInfoList;
    private MatchChannel firstChannel;
    private boolean subscribed;
    private boolean inFifteenMinutes;

    public final String getGameId() {
        return gameId;
    }

    public final String getGameTime() {
        return gameTime;
    }

    public final void setGameTime(String gameTime) {
        this.gameTime = gameTime;
    }

    public final String getMatchId() {
        return matchId;
    }

    public final String getMatchName() {
        return matchName;
    }

    public final String getMatchAlias() {
        return matchAlias;
    }

    public final String getMatchLogo() {
        return matchLogo;
    }

    public final String getScore() {
        return score;
    }

    public final String getPlayBackUrl() {
        return playBackUrl;
    }

    public final Team getTeam_a() {
        return team_a;
    }

    public final Team getTeam_b() {
        return team_b;
    }

    public final List<MatchChannel> getChannelInfoList() {
        return channelInfoList;
    }

    public final MatchChannel getFirstChannel() {
        return firstChannel;
    }

    public final boolean isSubscribed() {
        return subscribed;
    }

    public final void setSubscribed(boolean subscribed) {
        this.subscribed = subscribed;
    }

    public final boolean isInFifteenMinutes() {
        return inFifteenMinutes;
    }

    public final void setInFifteenMinutes(boolean inFifteenMinutes) {
        this.inFifteenMinutes = inFifteenMinutes;
    }

    public final boolean isGameOnGoing() {
        return "1".equals(status);
    }

    public final boolean isGameEnd() {
        return "2".equals(status);
    }

    public final boolean isNotStarted() {
        // Any status other than "1" or "2" counts as not started, including null or an unknown
        // code.
        return !isGameOnGoing() && !isGameEnd();
    }

    /** Picks the first listed channel that has a code; false when there is none. */
    public final boolean findFirstChannel() {
        // Cleared first so that an earlier pick never survives a list with no usable channel.
        firstChannel = null;
        if (channelInfoList != null) {
            for (MatchChannel channel : channelInfoList) {
                // Skips null entries and codes that are null or empty.
                if (channel != null && channel.getChannelCode() != null && !channel.getChannelCode().isEmpty()) {
                    firstChannel = channel;
                    break;
                }
            }
        }
        return firstChannel != null;
    }

    /** True while kick-off is still ahead. */
    public final boolean compareToGameTime() {
        // A missing or unparsable gameTime gives 0, which is never after now, so this returns
        // false.
        return startMillis() > System.currentTimeMillis();
    }

    /** True when kick-off is ahead by at most fifteen minutes. */
    public final boolean calcInFifteenMinutes() {
        long left = startMillis() - System.currentTimeMillis();
        // Fifteen minutes is 900000 ms. Ten minutes ahead gives left = 600000 and true; twenty
        // minutes ahead gives 1200000 and false. A past kick-off gives a negative left and false.
        // This only computes; inFifteenMinutes changes only through setInFifteenMinutes.
        return left > 0 && left <= 15 * 60 * 1000L;
    }

    private long startMillis() {
        if (gameTime == null) {
            return 0L;
        }
        try {
            // Parsed in the device's default time zone; a new formatter on each call keeps no
            // parser state shared between calls.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).parse(gameTime).getTime();
        } catch (ParseException e) {
            return 0L;
        }
    }
}
