/*
 * Adapts PlayRecordStore key callbacks to the live fragment, passing each key code and event
 * through unchanged.
 */
package app.live.content

import android.view.KeyEvent
import app.data.PlayRecordStore

/**
 * 把按键事件转交给 [LiveFragment.onKeyDown]。
 */
internal class KeyForwardListener(private val fragment: LiveFragment) : PlayRecordStore.KeyListener {
    override fun onKey(keyCode: Int, event: KeyEvent) {
        fragment.onKeyDown(keyCode, event)
    }
}
