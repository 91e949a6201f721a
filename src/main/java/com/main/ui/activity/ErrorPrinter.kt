/*
 * Serves as a (Throwable) -> Unit handler that prints the error's stack trace to standard error.
 */
package com.main.ui.activity

object ErrorPrinter : (Throwable) -> Unit {
    fun printError(error: Throwable) {
        error.printStackTrace()
    }

    override operator fun invoke(param: Throwable) {
        printError(param)
    }
}
