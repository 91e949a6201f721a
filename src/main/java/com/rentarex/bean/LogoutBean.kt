/*
 * Serializable, mutable pair of user id and token; as a data class it gets equality and copy.
 */
package com.rentarex.bean

import java.io.Serializable

data class LogoutBean(var userId: String, var userToken: String) : Serializable
