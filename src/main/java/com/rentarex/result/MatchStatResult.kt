/*
 * Wraps a response as a returnCode, an optional errorMessage and a nullable MatchStatData payload.
 */
package com.rentarex.result

data class MatchStatResult(
  var returnCode: String,
  var errorMessage: String?,
  var data: MatchStatData?)
