/*
 * Login callback: the result argument is ignored, and each call posts the same event with true.
 */
package app.live.content

import com.module.event.LoginSuccessRequestDataEvent
import com.rentarex.result.LoginResult
import org.greenrobot.eventbus.EventBus

/**
 * 登录成功后的回调: 发出 [LoginSuccessRequestDataEvent].
 */
internal fun postLoginEvent(ret: LoginResult) {
    EventBus.getDefault().post(LoginSuccessRequestDataEvent(true))
}
