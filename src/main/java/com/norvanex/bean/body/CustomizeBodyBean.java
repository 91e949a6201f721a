/*
 * Holds the event parameters as a list of KeyValueBean pairs. The field is null until
 * setParameter, and the list given is stored as it is, not copied.
 */
package com.norvanex.bean.body;

import java.util.List;

/**
 * The parameters of an event, serialized as its body.
 */
public class CustomizeBodyBean {
    private List<KeyValueBean> parameter;

    public List<KeyValueBean> getParameter() {
        return parameter;
    }

    public void setParameter(List<KeyValueBean> parameter) {
        this.parameter = parameter;
    }
}
