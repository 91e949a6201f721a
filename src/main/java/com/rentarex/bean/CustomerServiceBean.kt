/*
 * Wraps one read-only app id string, which cannot be changed after construction.
 */
package com.rentarex.bean

data class CustomerServiceBean(val appId: String)
