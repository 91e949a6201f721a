/*
 * Describes one event of a team in a match: when it happened, its type and its name, all as text.
 */
package com.rentarex.result;

import java.io.Serializable;

public final class TeamEvent implements Serializable {
    private String eventTime;
    private String eventType;
    private String eventName;

    public final String getEventTime() {
        return eventTime;
    }

    public final String getEventType() {
        return eventType;
    }

    public final String getEventName() {
        return eventName;
    }
}
