/*
 * Parsed reply of the subtitle host. Only data has a getter, so returnCode and errorMessage are
 * filled but not readable through this class.
 */
package com.rentarex.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the subtitle host: the subtitle tracks of one programme.
 */
public final class SubTitleResult implements Serializable {
    private String returnCode;
    private String errorMessage;
    private List<SubTitleItemData> data;

    public final List<SubTitleItemData> getData() {
        return data;
    }
}
