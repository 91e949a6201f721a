/*
 * Keeps the identity in one volatile string, so a value set on one thread is seen by the others.
 * Null is stored as "", and an empty value means no identity. Status and Checker only forward
 * needsLogin for static calls from Java.
 */
package app.util

/**
 * The operator identity of a box that is provisioned for its user. A device with no identity
 * (the usual case) needs the user to sign in with an account.
 */
object DeviceIdentity {

    @Volatile
    private var identity: String = ""

    fun getIdentity(): String = identity

    fun setIdentity(value: String?) {
        identity = value.orEmpty()
    }

    fun hasIdentity(): Boolean = identity.isNotEmpty()

    /** True when there is no device identity, so an account sign-in is needed. */
    fun needsLogin(): Boolean = !hasIdentity()

    object Status {
        @JvmStatic
        fun needsLogin(): Boolean = DeviceIdentity.needsLogin()
    }

    object Checker {
        @JvmStatic
        fun needsLogin(): Boolean = DeviceIdentity.needsLogin()
    }
}
