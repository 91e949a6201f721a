/*
 * Immutable value for one picture quality: the text shown to the user, the value the portal uses,
 * and a high-definition flag. All three are fixed in the constructor and read through final
 * getters.
 */
package com.module.bean;

/** A picture quality: the label shown (e.g. "720P"), the value the portal uses (e.g. "720p"), and whether it is high definition. */
public class QualityBean {
    private final String displayQuality;
    private final String qualityValue;
    private final boolean isHighDef;

    public QualityBean(String displayQuality, String qualityValue, boolean isHighDef) {
        this.displayQuality = displayQuality;
        this.qualityValue = qualityValue;
        this.isHighDef = isHighDef;
    }

    public final String getDisplayQuality() {
        return displayQuality;
    }

    public final String getQualityValue() {
        return qualityValue;
    }

    public final boolean isHighDef() {
        return isHighDef;
    }
}
