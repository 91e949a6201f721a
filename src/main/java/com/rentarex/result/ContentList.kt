package com.rentarex.result

import java.io.Serializable

/**
 * @className 播放列表实体
 */
data class ContentList(var contentId: String
                       ,var  name: String?
                       ,var  viewPoint: String?
                       ,var  type: String
                       ,var  url: String?
                       ,var  description: String?
                       ,var  remark: String?
                       ,var  posterList: List<PosterList>?
                       ,var  columnPosterList: List<PosterList>? = null
                       ,var  programType: String? = null
                       ,var  updateCount: String? = null
                       ,var  specialFlag: String? = null
                       ,var  restricted: String? = null
                       ,var  columnAlias: String? = null



):Serializable
