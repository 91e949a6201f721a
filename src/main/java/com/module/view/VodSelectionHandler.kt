/*
 * Marks the TextView carried by a message as selected when the message code equals the given
 * VodSelectionView's messageWhat.
 */
package com.module.view

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.widget.TextView

class VodSelectionHandler(private val vodSelectionView: VodSelectionView, looper: Looper) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        if (msg.what == vodSelectionView.messageWhat) {
            (msg.obj as TextView).isSelected = true
        }
    }
}
