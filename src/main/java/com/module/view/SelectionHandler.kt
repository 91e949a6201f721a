/*
 * Marks the TextView carried by a message as selected, but only when the message code matches the
 * view's messageWhat.
 */
package com.module.view

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.widget.TextView

class SelectionHandler(private val selectionView: SelectionView, looper: Looper) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        if (msg.what == selectionView.messageWhat) {
            (msg.obj as TextView).isSelected = true
        }
    }
}
