/*
 * Names one channel that shows a match; Match.findFirstChannel only picks one whose channelCode is
 * non-null and non-empty.
 */
package com.rentarex.result;

import java.io.Serializable;

public final class MatchChannel implements Serializable {
    private String channelCode;
    private String channelName;
    private String epgName;

    public final String getChannelCode() {
        return channelCode;
    }

    public final String getChannelName() {
        return channelName;
    }

    public final String getEpgName() {
        return epgName;
    }
}
