/*
 * Holds the slb payload fields under their wire names, underscores included.
 */
package com.rentarex.result;

import java.io.Serializable;
import java.util.List;

/**
 * Slb info: CDN list, player parameters and the validity in seconds.
 */
public final class GetSlbInfoBeanResultData implements Serializable {
    /**
     * Kept as text even though it counts seconds, so a caller parses it before doing arithmetic.
     */
    private String invalidTime;
    /**
     * Boxed, so an absent code reads null rather than 0.
     */
    private Integer error_code;
    private String play_params;
    private List<CdnListBeanResult> cdn_list;

    public final String getInvalidTime() {
        return invalidTime;
    }

    public final Integer getError_code() {
        return error_code;
    }

    public final String getPlay_params() {
        return play_params;
    }

    public final List<CdnListBeanResult> getCdn_list() {
        return cdn_list;
    }
}
