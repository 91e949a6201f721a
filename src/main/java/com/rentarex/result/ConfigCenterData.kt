/*
 * Holds one config-center entry whose raw JSON string is parsed on demand into a ConfigBean and
 * cached in the object.
 */
package com.rentarex.result

import android.text.TextUtils
import app.util4.GsonProvider
import com.rentarex.bean.ConfigBean
import java.io.Serializable

data class ConfigCenterData (
    var id: Int?,
    var moduleName: String?,
    var groupName: String?,
    var config: String?,
): Serializable {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore this cached value.
     */
    private var configDetail: ConfigBean? = null

    // Parses the raw config JSON; keeps the last parsed value when it is empty or invalid.
    fun getConfig(): ConfigBean? {
        if (!TextUtils.isEmpty(config)) {
            try {
                // Each call with non-empty text parses again and replaces the cached value.
                configDetail = GsonProvider.getGson().fromJson((config), ConfigBean::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return configDetail
    }
    override fun toString(): String {
        return "ConfigCenterData(id=$id, moduleName=$moduleName, groupName=$groupName, config=$config)"
    }
}
