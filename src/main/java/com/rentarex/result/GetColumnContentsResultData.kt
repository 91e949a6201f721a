/*
 * Holds an optional list of child columns and can be written with Java serialization.
 */
package com.rentarex.result

import java.io.Serializable

data class GetColumnContentsResultData(var childColumnList: List<ChildColumn>?) : Serializable
