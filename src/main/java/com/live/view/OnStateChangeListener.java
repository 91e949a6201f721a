/*
 * Callback interface with one method taking a boolean state.
 */
package com.live.view;

public interface OnStateChangeListener {
    void onStateChanged(boolean state);
}
