/*
 * Groups two nullable lists of PersonDetailInfo, where null differs from empty.
 */
package com.rentarex.result

data class PersonData(
    var directorList: List<PersonDetailInfo>?,
    var actorDisplayList: List<PersonDetailInfo>?
)
