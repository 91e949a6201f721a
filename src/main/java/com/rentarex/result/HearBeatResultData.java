/*
 * Read-only holder for one heartbeat reply.
 */
package com.rentarex.result;

import java.io.Serializable;

/**
 * Heartbeat payload: a refreshed token and the coupon time left in seconds.
 */
public final class HearBeatResultData implements Serializable {
    private String userToken;
    /**
     * A primitive long, so a reply without it reads 0 seconds left.
     */
    private long availableTime;

    public final String getUserToken() {
        return userToken;
    }

    public final long getAvailableTime() {
        return availableTime;
    }
}
