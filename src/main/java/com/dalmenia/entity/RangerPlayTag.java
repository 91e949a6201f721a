/*
 * Each constant carries a lowercase string from getValue, which differs from its uppercase name();
 * for example, VOD gives vod.
 */
package com.dalmenia.entity;

/**
 * The business a Titan Ranger programme is played under (Program.buss).
 */
public enum RangerPlayTag {
    LIVE("live"),
    VOD("vod"),
    RECORD("record");

    private final String value;

    RangerPlayTag(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
