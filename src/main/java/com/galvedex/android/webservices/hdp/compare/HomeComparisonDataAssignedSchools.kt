package com.galvedex.android.webservices.hdp.compare

import com.squareup.moshi.JsonClass

/**
 * A school assigned to a compared home, with its rating and level.
 */
@JsonClass(generateAdapter = true)
data class HomeComparisonDataAssignedSchools(
    val rating: Int?,
    val level: String?,
    val name: String?,
)
