package com.module.event;

/**
 * Asks the home screen to show the membership offer.
 */
public final class ShowJoinMembershipEvent {
}
