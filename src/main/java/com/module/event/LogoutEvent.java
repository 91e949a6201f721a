package com.module.event;

/**
 * The session ended (sign-out or account change).
 */
public final class LogoutEvent {
}
