// Stand-in for Titan Ranger (com.titan.ranger), a P2P stream engine that no registry serves: the members this app calls.
package com.titan.ranger.bean;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/** One CDN that the engine may fetch from, with its addresses and priority. */
public class Entry {
    private final String cdnId;
    private final String tag;
    private final String ruleId;
    private final String mainAddr;
    private final String mainAddrMark;
    private final String sparedAddr;
    private final String sparedAddrMark;
    private final String type;
    private final String link;
    private final String signType;
    private final int priority;
    private final int weight;
    private final List<String> urls;
    private final String groupId;

    public Entry(String cdnId, String tag, String ruleId, String mainAddr, String mainAddrMark,
                 String sparedAddr, String sparedAddrMark, String type, String link, String signType,
                 int priority, int weight, List<String> urls, String groupId) {
        this.cdnId = cdnId;
        this.tag = tag;
        this.ruleId = ruleId;
        this.mainAddr = mainAddr;
        this.mainAddrMark = mainAddrMark;
        this.sparedAddr = sparedAddr;
        this.sparedAddrMark = sparedAddrMark;
        this.type = type;
        this.link = link;
        this.signType = signType;
        this.priority = priority;
        this.weight = weight;
        this.urls = urls == null ? new ArrayList<>() : urls;
        this.groupId = groupId;
    }

    public String getCdnId() {
        return cdnId;
    }

    public String getTag() {
        return tag;
    }

    public String getRuleId() {
        return ruleId;
    }

    public String getMainAddr() {
        return mainAddr;
    }

    public String getMainAddrMark() {
        return mainAddrMark;
    }

    public String getSparedAddr() {
        return sparedAddr;
    }

    public String getSparedAddrMark() {
        return sparedAddrMark;
    }

    public String getType() {
        return type;
    }

    public String getLink() {
        return link;
    }

    public String getSignType() {
        return signType;
    }

    public int getPriority() {
        return priority;
    }

    public int getWeight() {
        return weight;
    }

    public List<String> getUrls() {
        return urls;
    }

    public String getGroupId() {
        return groupId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Entry)) return false;
        Entry e = (Entry) o;
        return priority == e.priority && weight == e.weight && Objects.equals(cdnId, e.cdnId)
                && Objects.equals(tag, e.tag) && Objects.equals(ruleId, e.ruleId)
                && Objects.equals(mainAddr, e.mainAddr) && Objects.equals(mainAddrMark, e.mainAddrMark)
                && Objects.equals(sparedAddr, e.sparedAddr) && Objects.equals(sparedAddrMark, e.sparedAddrMark)
                && Objects.equals(type, e.type) && Objects.equals(link, e.link)
                && Objects.equals(signType, e.signType) && urls.equals(e.urls) && Objects.equals(groupId, e.groupId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(cdnId, tag, priority, urls, groupId);
    }

    @Override
    public String toString() {
        return "Entry(cdnId=" + cdnId + ", tag=" + tag + ", priority=" + priority + ", urls=" + urls + ")";
    }
}
