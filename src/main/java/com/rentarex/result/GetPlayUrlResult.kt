/*
 * Holds the play-URL reply fields as mutable properties; only cdn_type and redirect_url_ipv6 may
 * be null.
 */
package com.rentarex.result

data class GetPlayUrlResult(
    var rst_flag: Int,
    var code_desc: String,
    var mark: String,
    var redirect_url: String,
    var result_code: Int,
    var rst_port: Int,
    var cdn_type: String?,
    var redirect_url_ipv6: String?
)
