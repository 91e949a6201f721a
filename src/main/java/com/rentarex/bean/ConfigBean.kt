/*
 * Pairs a module name with a group name; the generated equals compares both fields.
 */
package com.rentarex.bean

data class ConfigBean(var moduleName: String, var groupName: String)
