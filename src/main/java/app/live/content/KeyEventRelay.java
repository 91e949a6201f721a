package app.live.content;

import android.view.KeyEvent;

import app.data.PlayRecordStore;

/**
 * Передаёт нажатия клавиш в окне ошибки сети обратно в {@code onKeyDown} фрагмента.
 */
public final class KeyEventRelay implements PlayRecordStore.KeyListener {
    /**
     * Holds the fragment strongly for as long as the dialog keeps this listener.
     */
    final MatchPlayFragment fragment;

    KeyEventRelay(MatchPlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onKey(int keyCode, KeyEvent event) {
        // Only key code and event are forwarded; the result of onKeyDown is discarded.
        fragment.onKeyDown(keyCode, event);
    }
}
