/*
 * Passes each key event from a PlayRecordStore dialog's key listener to the owning
 * MatchBackPlayFragment's onKeyDown. The fragment registers it on the dialog that its network
 * check listener creates.
 */
package app.live.content;

import android.view.KeyEvent;

import app.data.PlayRecordStore;

import kotlin.jvm.internal.Intrinsics;

public final class MatchBackPlayFragment$KeyInterceptListener$KeyForwarder implements PlayRecordStore.KeyListener {
    final MatchBackPlayFragment fragment;

    MatchBackPlayFragment$KeyInterceptListener$KeyForwarder(MatchBackPlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onKey(int keyCode, KeyEvent event) {
        // A null event fails this check before the fragment is reached.
        Intrinsics.checkNotNullParameter(event, "event");
        this.fragment.onKeyDown(keyCode, event);
    }
}
