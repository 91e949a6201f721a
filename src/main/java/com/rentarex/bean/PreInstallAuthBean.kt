package com.rentarex.bean

import android.os.Build

//授权信息实体类
data class PreInstallAuthBean(
        var metadata: String,
        var signdata: String,
        var androidId: String,
        var wifiMac: String,
        var serialNumber: String,
        var apkVersion: String,
        var sysVersion: String,
        var appId: String,
        var model: String,
        var product: String,
        var channel: String,
        var display: String = Build.DISPLAY ?: "unknown",
        var brand: String = Build.BRAND ?: "unknown",
        var verId: String = Build.ID ?: "unknown",
        var cpuAbi: String = Build.CPU_ABI ?: "unknown",
        var hardware: String = Build.HARDWARE ?: "unknown",
        var manufacturer: String = Build.MANUFACTURER ?: "unknown",
        var fingerprint: String = Build.FINGERPRINT ?: "unknown",
        var host: String = Build.HOST ?: "unknown",
        var device: String = Build.DEVICE ?: "unknown",
        var tags: String = Build.TAGS ?: "unknown"
)
