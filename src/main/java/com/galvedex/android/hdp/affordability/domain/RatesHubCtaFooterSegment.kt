/*
 * A footer segment is either plain text or a link with a destination and optional analytics; both
 * kinds compare by value.
 */
package com.galvedex.android.hdp.affordability.domain

sealed class RatesHubCtaFooterSegment {
    data class Text(
        val displayText: String
    ): RatesHubCtaFooterSegment()

    data class WebLink(
        val displayText: String,
        val linkDestination: String,
        val analyticsMetadata: RatesHubAnalyticsMetadata?
    ): RatesHubCtaFooterSegment()
}
