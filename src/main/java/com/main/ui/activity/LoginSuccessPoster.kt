/*
 * Posts a LoginSuccessRequestDataEvent carrying the constructor flag, true and the given
 * LoginResult, so unlike the other posters it passes the result into the event.
 */
package com.main.ui.activity

import bus.EventDispatcher
import com.module.event.LoginSuccessRequestDataEvent
import com.rentarex.result.LoginResult

class LoginSuccessPoster(private val flag: Boolean) : (LoginResult?) -> Unit {
    fun postLoginSuccess(result: LoginResult?) {
        EventDispatcher.getDefault()
            .post(LoginSuccessRequestDataEvent(flag, true, result))
    }

    override operator fun invoke(param: LoginResult?) {
        postLoginSuccess(param)
    }
}
