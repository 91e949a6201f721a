package com.jalbevan.bean

/**
 * Wrapper class for AdInfo
 */
data class AdInfoWrapper(
        var adInfo: AdInfo?,
        var cachePath: String
)
