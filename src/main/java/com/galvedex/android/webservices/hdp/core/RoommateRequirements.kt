package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonClass

/**
 * What the roommates require of a new roommate.
 */
@JsonClass(generateAdapter = true)
data class RoommateRequirements(
    val minimumAge: Int?,
    val genderTypes: List<String>?,
)
