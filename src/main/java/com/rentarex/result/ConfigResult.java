/*
 * Wraps one config-centre reply; code is an int, so a reply without it reads 0, never 200.
 */
package com.rentarex.result;

import java.io.Serializable;

/**
 * Reply of the config centre: code 200 means success, data holds the config text.
 */
public final class ConfigResult implements Serializable {
    private int code;
    private ConfigData data;

    public final int getCode() {
        return code;
    }

    public final ConfigData getData() {
        return data;
    }
}
