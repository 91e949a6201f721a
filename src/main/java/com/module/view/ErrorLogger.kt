/*
 * Acts as an Rx error callback that prints each received throwable's stack trace.
 */
package com.module.view

internal object ErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        error.printStackTrace()
    }
}
