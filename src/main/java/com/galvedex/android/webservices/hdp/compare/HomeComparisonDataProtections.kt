package com.galvedex.android.webservices.hdp.compare

import com.squareup.moshi.JsonClass

/**
 * One local protection: its type and description.
 */
@JsonClass(generateAdapter = true)
data class HomeComparisonDataProtections(
    val type: String?,
    val description: String?,
)
