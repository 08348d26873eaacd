package com.galvedex.android.data

import java.io.Serializable

/**
 * Why a home is recommended to the user: the source, whether to highlight it, its tag and the
 * source's tracking data.
 */
data class RecommendationInfo(
    val source: RecommendationSource,
    val shouldHighlight: Boolean,
    val relevanceTag: String,
    @get:JvmName("getHRSTracking")
    val hrsTracking: Map<String, String>?,
    var homeInsight: String? = null
) : Serializable
