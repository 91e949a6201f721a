/*
 * Immutable event with one flag. The no-argument constructor and the Kotlin default-argument
 * constructor both delegate to the one-argument constructor, which is the only place the field is
 * set.
 */
package com.module.event;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The user info shown on screen should be redrawn; userIdentityChanged when the account itself
 * changed.
 */
public final class RefreshUerInfoDisplayEvent {
    private final boolean userIdentityChanged;

    public RefreshUerInfoDisplayEvent(boolean userIdentityChanged) {
        this.userIdentityChanged = userIdentityChanged;
    }

    public RefreshUerInfoDisplayEvent() {
        this(false);
    }

    /** Kotlin default-argument shape: bit 1 leaves userIdentityChanged false. */
    public RefreshUerInfoDisplayEvent(boolean userIdentityChanged, int mask, DefaultConstructorMarker marker) {
        // Example: mask 1 with true gives false, and mask 0 with true gives true.
        this((mask & 1) == 0 && userIdentityChanged);
    }

    public boolean getUserIdentityChanged() {
        return userIdentityChanged;
    }
}
