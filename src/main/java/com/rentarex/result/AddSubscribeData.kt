/*
 * Wraps a single subscribeId, typed as Int, so it can never be null.
 */
package com.rentarex.result

data class AddSubscribeData(var subscribeId: Int)
