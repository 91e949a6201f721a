/*
 * Immutable event. The shorter constructors never pass null for uri: both fill in an empty string
 * when no uri is given, so only the two-argument constructor can leave it null.
 */
package com.module.event;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * An error code to show, with the api (uri) that gave it; "" when none.
 */
public final class ShowErrorMsgEvent {
    private final String errorCode;
    private final String uri;

    public ShowErrorMsgEvent(String errorCode, String uri) {
        this.errorCode = errorCode;
        this.uri = uri;
    }

    public ShowErrorMsgEvent(String errorCode) {
        this(errorCode, "");
    }

    /** Kotlin default-argument shape: bit 2 leaves uri "". */
    public ShowErrorMsgEvent(String errorCode, String uri, int mask, DefaultConstructorMarker marker) {
        // Example: mask 2 replaces any given uri with an empty string, and mask 0 keeps it.
        this(errorCode, (mask & 2) != 0 ? "" : uri);
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getUri() {
        return uri;
    }
}
