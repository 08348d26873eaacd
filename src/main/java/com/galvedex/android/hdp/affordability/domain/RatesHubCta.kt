/*
 * Holds a RatesHub call-to-action: the button label, optional navigation and analytics data, and
 * the footer segments. Equality, hashing and toString are written by hand over all four fields,
 * matching what a data class would generate.
 */
package com.galvedex.android.hdp.affordability.domain

class RatesHubCta(
    val buttonText: String,
    val buttonNavAction: RatesHubNavAction?,
    val buttonAnalyticsMetadata: RatesHubAnalyticsMetadata?,
    val footerSegments: List<RatesHubCtaFooterSegment>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RatesHubCta) return false

        if (buttonText != other.buttonText) return false
        if (buttonNavAction != other.buttonNavAction) return false
        if (buttonAnalyticsMetadata != other.buttonAnalyticsMetadata) return false
        if (footerSegments != other.footerSegments) return false

        return true
    }

    /**
     * The hash combines the fields in declaration order with multiplier 31, and null fields add 0,
     * so any two instances that equals accepts get the same hash.
     */
    override fun hashCode(): Int {
        var result = buttonText.hashCode()
        result = 31 * result + (buttonNavAction?.hashCode() ?: 0)
        result = 31 * result + (buttonAnalyticsMetadata?.hashCode() ?: 0)
        result = 31 * result + footerSegments.hashCode()
        return result
    }

    override fun toString(): String {
        return "RatesHubCta(buttonText=$buttonText, buttonNavAction=$buttonNavAction, " +
            "buttonAnalyticsMetadata=$buttonAnalyticsMetadata, footerSegments=$footerSegments)"
    }
}
