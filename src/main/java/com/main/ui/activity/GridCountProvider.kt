/*
 * Returns 2 when the VIP config reports isVip and 1 otherwise, reading the config fresh on each
 * call.
 */
package com.main.ui.activity

import app.bridge2.AppEnvironment

object GridCountProvider : () -> Int {
    override operator fun invoke(): Int {
        return 1 + if (AppEnvironment.getVipConfig().isVip) 1 else 0
    }
}
