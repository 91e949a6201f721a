/*
 * Groups the events of both teams that share one event time, with a separate list per team. Groups
 * are ordered by that time read as a whole number, so sorting a list of them gives ascending time.
 */
package com.live.bean;

import com.rentarex.result.TeamEvent;

import java.util.ArrayList;
import java.util.List;

public final class MatchEventBean implements Comparable<MatchEventBean> {
    private String eventTime;
    private List<TeamEvent> ATeamEventList;
    private List<TeamEvent> BTeamEventList;

    public final String getEventTime() {
        return this.eventTime;
    }

    public final void setEventTime(String eventTime) {
        this.eventTime = eventTime;
    }

    public final List<TeamEvent> getATeamEventList() {
        return this.ATeamEventList;
    }

    public final void setATeamEventList(List<TeamEvent> list) {
        this.ATeamEventList = list;
    }

    public final List<TeamEvent> getBTeamEventList() {
        return this.BTeamEventList;
    }

    public final void setBTeamEventList(List<TeamEvent> list) {
        this.BTeamEventList = list;
    }

    public MatchEventBean(String eventTime) {
        this.eventTime = eventTime;
        // Both lists start empty and can be added to at once, so callers never need to create
        // them.
        this.ATeamEventList = new ArrayList<>();
        this.BTeamEventList = new ArrayList<>();
    }

    @Override
    public int compareTo(MatchEventBean other) {
        int result = 0;

        try {
            // For example, times "90" and "45" give 1, and the reverse gives -1; equal numbers
            // fall through to 0. A null other also ends in the catch and yields 0.
            if (Integer.parseInt(this.eventTime) > Integer.parseInt(other.eventTime)) {
                return 1;
            }

            if (Integer.parseInt(this.eventTime) < Integer.parseInt(other.eventTime)) {
                return -1;
            }
        } catch (Exception ignored) {
            // Times that are not numbers compare as equal.
        }

        return result;
    }
}
