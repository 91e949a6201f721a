/*
 * Holds the version, timestamp, event id and rangerVer fields shared by subclasses, leaving
 * transportEventDbModel from IEventTransport to each subclass, which decides how these fields
 * reach the database model.
 */
package com.norvanex.bean.request;

import com.norvanex.db.IEventTransport;

 /*
  * 请求基类，所有请求bean的基类
  * */
public abstract class BaseRequestBean implements IEventTransport
{
    protected String appVer;//app版本号
    protected String sysVer;//系统版本号
    protected long startTime;//开始时间戳
    protected String eventId;//请求事件Id

    protected String rangerVer;

    /**
     * Leaves all fields null or 0.
     */
    public BaseRequestBean()
    {

    }

    public BaseRequestBean(String appVer, String sysVer, long startTime, String eventId,String rangerVer)
    {
        this.appVer = appVer;
        this.sysVer = sysVer;
        this.startTime = startTime;
        this.eventId = eventId;
        this.rangerVer = rangerVer;
    }
}
