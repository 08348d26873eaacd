package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonClass

/**
 * A mortgage call to action: its routing URL and copy, plain and personalized.
 */
@JsonClass(generateAdapter = true)
data class MortgageCTA(
    val routingURL: String?,
    val ctaCopyText: String?,
    val personalizedRoutingURL: String?,
    val personalizedCtaCopyText: String?,
    val personalizedCta: PersonalizedCta?,
)
