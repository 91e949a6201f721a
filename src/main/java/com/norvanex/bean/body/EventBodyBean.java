/*
 * Carries one event's versions, id, start and end timestamps and a parameter string, and copies
 * them onto an EventDbModel, putting the parameter in reserveA.
 */
package com.norvanex.bean.body;

import com.norvanex.bean.request.BaseRequestBean;
import com.norvanex.db.EventDbModel;

public class EventBodyBean extends BaseRequestBean
{
    private String TAG = "EventBodyBean";
    private String parameter;

    protected long endTime;

    public EventBodyBean()
    {

    }

    public EventBodyBean(String appVer,String sysVer, long startTime,String eventId,String parameter,long endTime,String rangerVer)
    {
      super(appVer,sysVer,startTime,eventId,rangerVer);
      this.parameter = parameter;
      this.endTime = endTime;
    }

    /**
     * Writes into the caller's model and returns that same object; a null model throws at the
     * first assignment, and rangerVer is not copied.
     */
    @Override
    public EventDbModel transportEventDbModel(EventDbModel model)
    {
        model.eventId = this.eventId;
        model.appVer = this.appVer;
        model.sysVer = this.sysVer;
        model.startTime = this.startTime;
        model.endTime = this.endTime;
        model.reserveA = this.parameter;
        return model;
    }
}
