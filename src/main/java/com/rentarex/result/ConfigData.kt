/*
 * Carries a single nullable raw config string with a readable toString.
 */
package com.rentarex.result

data class ConfigData (
    var config: String?,
) {
    override fun toString(): String {
        return "ConfigData(config=$config)"
    }
}
