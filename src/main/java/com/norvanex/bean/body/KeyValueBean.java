/*
 * A key and a value fixed at construction. There are no setters, and the value may be any Object,
 * null included.
 */
package com.norvanex.bean.body;

/**
 * One named parameter of an event.
 */
public class KeyValueBean {
    private final String key;
    private final Object value;

    public KeyValueBean(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }
}
