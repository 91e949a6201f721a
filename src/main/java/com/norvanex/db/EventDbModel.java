/*
 * Maps one row of the xUtils-managed table "event" onto public fields, each bound by annotation to
 * the column of the same name.
 */
package com.norvanex.db;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * One usage event waiting for upload; reserveA holds the JSON parameter body.
 */
@Table(name = "event")
public class EventDbModel {
    /**
     * The database fills id on insert because autoGen is set, so callers should not assign it
     * themselves.
     */
    @Column(name = "id", isId = true, autoGen = true)
    public int id;
    @Column(name = "eventId")
    public String eventId;
    @Column(name = "appVer")
    public String appVer;
    @Column(name = "sysVer")
    public String sysVer;
    @Column(name = "startTime")
    public long startTime;
    @Column(name = "endTime")
    public long endTime;
    @Column(name = "reserveA")
    public String reserveA;
    @Column(name = "notIntactEvent")
    public boolean notIntactEvent;
}
