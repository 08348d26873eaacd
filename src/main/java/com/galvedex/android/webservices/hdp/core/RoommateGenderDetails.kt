package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonClass

/**
 * How many roommates there are of one gender.
 */
@JsonClass(generateAdapter = true)
data class RoommateGenderDetails(
    val type: String?,
    val genderCount: String?,
)
