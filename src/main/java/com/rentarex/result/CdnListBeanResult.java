/*
 * One CDN entry with main and spared addresses, each with a mark, plus a type, a serial number and
 * its URL list, all read-only.
 */
package com.rentarex.result;

import java.io.Serializable;
import java.util.List;

/**
 * One CDN of the slb info; names follow the portal's snake_case JSON.
 */
public final class CdnListBeanResult implements Serializable {
    private String cdn_id_mark;
    private String tag;
    private String rule_id_mark;
    private String main_addr;
    private String main_addr_mark;
    /**
     * spared_addr is its own field beside main_addr, and nothing here chooses between them.
     */
    private String spared_addr;
    private String spared_addr_mark;
    private String cdn_type;
    /**
     * An int, so a missing serial_number reads as 0.
     */
    private int serial_number;
    private String group_id_mark;
    /**
     * Null when absent. The list is returned by reference, so callers editing it change this
     * entry.
     */
    private List<UrlListBeanResult> url_list;

    /**
     * The getters keep the snake_case too, as in getMain_addr.
     */
    public final String getCdn_id_mark() {
        return cdn_id_mark;
    }

    public final String getTag() {
        return tag;
    }

    public final String getRule_id_mark() {
        return rule_id_mark;
    }

    public final String getMain_addr() {
        return main_addr;
    }

    public final String getMain_addr_mark() {
        return main_addr_mark;
    }

    public final String getSpared_addr() {
        return spared_addr;
    }

    public final String getSpared_addr_mark() {
        return spared_addr_mark;
    }

    public final String getCdn_type() {
        return cdn_type;
    }

    public final int getSerial_number() {
        return serial_number;
    }

    public final String getGroup_id_mark() {
        return group_id_mark;
    }

    public final List<UrlListBeanResult> getUrl_list() {
        return url_list;
    }
}
