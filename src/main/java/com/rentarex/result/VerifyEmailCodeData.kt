/*
 * Carries one non-null integer count of reward days.
 */
package com.rentarex.result

data class VerifyEmailCodeData(
    var rewardDays:Int
)
