/*
 * Holds four mutable strings; as a data class it gets value equality, copy and toString.
 */
package com.rentarex.bean

data class LineupBean(var userToken: String, var userId: String, var portalCode: String, var gameId: String)
