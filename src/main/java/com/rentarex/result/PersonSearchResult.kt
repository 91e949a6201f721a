/*
 * Pairs a total count with a person list that may be null.
 */
package com.rentarex.result

data class PersonSearchResult(
        var totalSize: Int,
        var personList: List<PersonDetailInfo>?
)
