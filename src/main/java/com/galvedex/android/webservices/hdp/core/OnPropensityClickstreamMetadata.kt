package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonClass

/**
 * Click-stream metadata of a propensity-based mortgage call to action: its analytics tag and the
 * viewer's likely pre-approval propensity score.
 */
@JsonClass(generateAdapter = true)
data class OnPropensityClickstreamMetadata(
    val analyticsTag: String?,
    val likelyPreapprovalPropensityScore: Int?,
)
