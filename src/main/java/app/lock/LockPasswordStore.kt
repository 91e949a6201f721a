/*
 * Forwards to the child-lock store, so both locks share one password.
 */
package app.lock

import parental.ChildLockPasswordStore

/**
 * The channel-lock password: the same one the child lock stores.
 */
object LockPasswordStore {
    fun getPassword(): String? = ChildLockPasswordStore.getPassword()
}
