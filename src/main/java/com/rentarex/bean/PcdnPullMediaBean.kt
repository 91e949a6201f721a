/*
 * Describes one media source to pull as five nullable, mutable strings.
 */
package com.rentarex.bean

data class PcdnPullMediaBean(
    var name: String?,
    var mediaCode: String?,
    var type: String?,
    var protocol: String?,
    var sourceUrl: String?
){
    /**
     * Declared without const, so these are read through the companion rather than inlined at
     * compile time.
     */
    companion object{
        val MEDIA_INFO_STREAM = "stream"
        val MEDIA_INFO_ENTITY = "entity"
        val MEDIA_INFO_HLS = "hls"
        val MEDIA_INFO_HTTP = "http"
    }

}
