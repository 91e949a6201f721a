/*
 * Serializable holder of five String fields, every one of them nullable.
 */
package com.rentarex.bean

import java.io.Serializable

data class Epg4bRequestBean(
    var sn: String?,
    var app: String?,
    var version: String?,
    var pkg: String?,
    var vercode: String?
) : Serializable {}
