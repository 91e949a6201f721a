/*
 * Value object for one ad. The constructor fills every field and only getters follow, so a record
 * cannot change once built. Because it is Serializable, the whole record can be passed or stored
 * at once.
 */
package com.jalbevan.bean;

import java.io.Serializable;

/**
 * One ad from the ad service: what to show (media_type "picture" or "video" at url) and what a click does.
 */
public class AdInfo implements Serializable {
    private String ad_id;
    private String media_type;
    private String url;
    private String ad_name;
    private String action_type;
    private String action;
    private int duration;
    private int skip_time;
    private String is_dealer;
    private String md5;

    /**
     * Fields are copied in argument order with no checks, so null strings and zero or negative
     * counts are kept as given. Several neighbouring parameters share a type, so swapped arguments
     * still compile.
     */
    public AdInfo(String ad_id, String media_type, String url, String ad_name, String action_type, String action,
                  int duration, int skip_time, String is_dealer, String md5) {
        this.ad_id = ad_id;
        this.media_type = media_type;
        this.url = url;
        this.ad_name = ad_name;
        this.action_type = action_type;
        this.action = action;
        this.duration = duration;
        this.skip_time = skip_time;
        this.is_dealer = is_dealer;
        this.md5 = md5;
    }

    public String getAd_id() { return ad_id; }
    public String getMedia_type() { return media_type; }
    public String getUrl() { return url; }
    public String getAd_name() { return ad_name; }
    public String getAction_type() { return action_type; }
    public String getAction() { return action; }
    public int getDuration() { return duration; }
    public int getSkip_time() { return skip_time; }
    /**
     * Unlike the other getters, this one has no get prefix, and it returns the raw string rather
     * than a boolean.
     */
    public String is_dealer() { return is_dealer; }
    public String getMd5() { return md5; }
}
