/*
 * Posts a LoginSuccessRequestDataEvent(true) on the default EventDispatcher. The object is itself
 * a (LoginResult?) -> Unit, so it serves as a login callback through invoke.
 */
package com.main.ui.activity

import bus.EventDispatcher
import com.module.event.LoginSuccessRequestDataEvent
import com.rentarex.result.LoginResult

object DefaultLoginPoster : (LoginResult?) -> Unit {
    fun postLoginSuccess(result: LoginResult?) {
        EventDispatcher.getDefault().post(
            LoginSuccessRequestDataEvent(
                true
            )
        )
    }

    override operator fun invoke(param: LoginResult?) {
        postLoginSuccess(param)
    }
}
