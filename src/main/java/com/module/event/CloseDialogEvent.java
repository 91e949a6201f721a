package com.module.event;

/**
 * Asks open dialogs to close.
 */
public final class CloseDialogEvent {
}
