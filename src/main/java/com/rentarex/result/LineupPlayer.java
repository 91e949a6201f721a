/*
 * One player in a lineup: shirt number, name and an icon string.
 */
package com.rentarex.result;

import java.io.Serializable;

public final class LineupPlayer implements Serializable {
    /**
     * Text, so the number is neither checked nor parsed here.
     */
    private String number;
    private String name;
    private String icon;

    public final String getNumber() {
        return number;
    }

    public final String getName() {
        return name;
    }

    public final String getIcon() {
        return icon;
    }
}
