/*
 * Carries a nullable Long start time and a nullable Long end time.
 */
package com.galvedex.android.webservices.property.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OpenHouseShowingJson(
    val startTime: Long?,
    val endTime: Long?
)
