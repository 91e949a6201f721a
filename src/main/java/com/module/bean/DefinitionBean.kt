/*
 * Pairs a quality with its sources; getSelectSource returns the source at selectSourceIndex.
 */
package com.module.bean

/**清晰度信息
 * */
data class DefinitionBean(
    val quality: String,//清晰度名
    val sourceList: List<SourceBean>,
    var selectSourceIndex: Int = 0
) {
    fun getSelectSource(): SourceBean {
        return sourceList[selectSourceIndex]
    }

}
