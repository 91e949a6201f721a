package com.module.event;

/**
 * The user signed out from the account page.
 */
public final class AccountLogoutEvent {
}
