package com.module.event;

/**
 * The signed-in account changed.
 */
public final class ChangeUserAccountSuccessEvent {
}
