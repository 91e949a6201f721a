/*
 * Football match response with a non-null return code and data and a nullable error message.
 */
package com.rentarex.result

data class FootballMatchResult (var returnCode:String,var errorMessage:String?,var data:FootballMatchData)
