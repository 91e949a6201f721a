/*
 * Reads the customer email from ConfigManager on each call, or hands the callback to resolveConfig
 * as its l_email argument.
 */
package helper

import app.ui.ConfigManager

/** The customer-service email: the one known now, and a refresh that hands it over when known. */
object EmailUtil {
    @JvmStatic
    fun getSyncEmail(): String = ConfigManager.getCustomerEmail()

    @JvmStatic
    fun syncEmail(callback: (String) -> Unit) {
        ConfigManager.resolveConfig(l_email = callback)
    }
}
