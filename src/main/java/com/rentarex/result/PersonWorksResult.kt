package com.rentarex.result

/**
 * View Personal Works
 */
data class PersonWorksResult(var returnCode: String, var errorMessage: String?, var data: PersonWorksData?)
