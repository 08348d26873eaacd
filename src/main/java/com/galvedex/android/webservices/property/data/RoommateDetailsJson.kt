package com.galvedex.android.webservices.property.data

import com.squareup.moshi.JsonClass

/**
 * Roommate details of a room for rent.
 */
@JsonClass(generateAdapter = true)
data class RoommateDetailsJson(
    val totalCount: String?,
)
