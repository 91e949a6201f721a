/*
 * Exposes the signed-in user's fields and flags by reading UserSession.INSTANCE on every access.
 * Nothing is cached here, so a change in the session shows up at once. currentUser and getUserInfo
 * return the same value.
 */
package app.user

import com.rentarex.result.AuthInfoList
import com.rentarex.result.UserInfo

/**
 * The signed-in user as screens read it: a view over [UserSession].
 */
object UserManager {

    val currentUser: UserInfo?
        get() = UserSession.INSTANCE.currentUser

    fun getUserInfo(): UserInfo? = UserSession.INSTANCE.currentUser

    val userId: String?
        get() = UserSession.INSTANCE.userId

    val userName: String?
        get() = UserSession.INSTANCE.userName

    fun resolveAccountType(): String? = UserSession.INSTANCE.resolveAccountType()

    fun getFirstAuthInfo(): AuthInfoList? = UserSession.INSTANCE.firstAuthInfo

    fun isChargeRenewable(): Boolean = UserSession.INSTANCE.isChargeRenewable

    fun isChargeRenewOrShow(): Boolean = UserSession.INSTANCE.isChargeRenewOrShow

    fun isCouponQualified(): Boolean = UserSession.INSTANCE.isCouponQualified

    fun isUnbindAllowed(): Boolean = UserSession.INSTANCE.isUnbindAllowed
}
