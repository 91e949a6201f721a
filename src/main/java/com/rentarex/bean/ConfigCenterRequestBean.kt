/*
 * Holds the same two fields as ConfigBean, but implements Serializable for Java serialization.
 */
package com.rentarex.bean

import java.io.Serializable

data class ConfigCenterRequestBean(var moduleName: String, var groupName: String):Serializable
