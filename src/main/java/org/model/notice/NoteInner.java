/*
 * One channel-specific notice inside NoteInfo: its text, the seconds to show it and the channel
 * names it applies to.
 */
package org.model.notice;

import java.util.List;

public class NoteInner {
    /**
     * Matched exactly against the current channel name by sorting and binary search in
     * NoteService.CheckChannelNote; a null or empty list is skipped.
     */
    private List<String> channels;
    private long duration;
    /**
     * Null or empty text makes NoticeManager hide its views instead of showing this entry.
     */
    private String info;

    public List<String> getChannels() {
        return this.channels;
    }

    public long getDuration() {
        return this.duration;
    }

    public String getInfo() {
        return this.info;
    }

    public void setChannels(List<String> channels) {
        this.channels = channels;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    @Override
    public String toString() {
        return "NoteInner{info='" + this.info + '\'' + ", duration=" + this.duration + ", channels=" + this.channels + '}';
    }
}
