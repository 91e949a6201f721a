/*
 * Posts a CloseForceBindEvent and then a LoginSuccessRequestDataEvent(true) on the default
 * EventDispatcher. Because the object is a (LoginResult?) -> Unit, it can be passed directly as a
 * login callback.
 */
package com.main.ui.activity

import bus.EventDispatcher
import com.module.event.CloseForceBindEvent
import com.module.event.LoginSuccessRequestDataEvent
import com.rentarex.result.LoginResult

object CloseBindAndLoginPoster : (LoginResult?) -> Unit {
    fun postCloseBindAndLoginSuccess(result: LoginResult?) {
        EventDispatcher.getDefault().post(
            CloseForceBindEvent()
        )
        EventDispatcher.getDefault().post(
            LoginSuccessRequestDataEvent(
                true
            )
        )
    }

    override operator fun invoke(param: LoginResult?) {
        postCloseBindAndLoginSuccess(param)
    }
}
