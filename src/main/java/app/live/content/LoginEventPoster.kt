package app.live.content

import com.module.event.LoginSuccessRequestDataEvent
import com.rentarex.result.LoginResult
import ye.c_2

/**
 * 登录成功后的回调: 发出 [LoginSuccessRequestDataEvent].
 */
internal fun postLoginEvent(ret: LoginResult) {
    // The login result is not used; only the success event is posted.
    c_2.d().m(LoginSuccessRequestDataEvent(true))
}
