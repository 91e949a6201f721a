/*
 * Serves as a (LoginResult?) -> Unit login callback whose invoke posts
 * LoginSuccessRequestDataEvent(true) on the default EventDispatcher, the same event that
 * DefaultLoginPoster posts.
 */
package com.main.ui.activity

import bus.EventDispatcher
import com.module.event.LoginSuccessRequestDataEvent
import com.rentarex.result.LoginResult

object DefaultLoginSuccessPoster : (LoginResult?) -> Unit {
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
