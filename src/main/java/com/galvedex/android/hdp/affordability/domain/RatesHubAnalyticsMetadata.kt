package com.galvedex.android.hdp.affordability.domain

/**
 * Analytics fields the server sends with a rates hub element (a tab, the sample terms button, the
 * CTA or a footer link); sent back as is when the element is used.
 */
data class RatesHubAnalyticsMetadata(
    val surfaceName: String?,
    val elementName: String?,
    val elementType: String?,
    val elementText: String?,
    val elementDestination: String?,
)
