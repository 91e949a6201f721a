/*
 * Bean that NoteService fills from the notice server's JSON with Gson; it holds the system notice
 * and a list of per-channel NoteInner entries, and its toString is used for logging.
 */
package org.model.notice;

import java.util.List;

public class NoteInfo {
    /**
     * Seconds to show the notice; NoticeManager multiplies it by 1000 to delay the hide.
     */
    private long duration;
    private String info;
    private List<NoteInner> inner;
    /**
     * NoteService.hasSystemNote counts only the exact string "1" as an active notice.
     */
    private String status;
    /**
     * NoticeManager hands the notice to its listener only when there is no tv_notice and this
     * value is non-empty.
     */
    private String type;

    public long getDuration() {
        return this.duration;
    }

    public String getInfo() {
        return this.info;
    }

    public List<NoteInner> getInner() {
        return this.inner;
    }

    public String getStatus() {
        return this.status;
    }

    public String getType() {
        return this.type;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setInner(List<NoteInner> inner) {
        this.inner = inner;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "NoteInfo{status='" + this.status + '\'' + ", info='" + this.info + '\'' + ", duration=" + this.duration + ", type='" + this.type + '\'' + ", inner=" + this.inner + '}';
    }
}
