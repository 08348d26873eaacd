/*
 * Holds what the rates hub UI draws, as built by RatesHubStateBuilder from a FinancingHub; nested
 * types describe each rate card, its optional sample terms tooltip, the badge style and the CTA
 * with its footer, while the analytics metadata fields carry the server's values through to event
 * tracking.
 */
package com.galvedex.android.hdp.affordability.ui

import com.galvedex.android.hdp.affordability.domain.RatesHubAnalyticsMetadata
import com.galvedex.android.hdp.affordability.domain.RatesHubNavAction

/**
 * What the rates hub draws: its header, the rate cards (one tab each when [showTabs]), and the
 * CTA with its footer. [surfaceName] and [defaultRatesTab] go with the hub's analytics events.
 */
data class RatesHubState(
    val title: String,
    val license: String,
    val rateCards: List<RateCardState>,
    val showTabs: Boolean,
    val ctaContent: CtaContentState,
    val surfaceName: String,
    val defaultRatesTab: String?,
) {
    data class RateCardState(
        val loanProgram: String,
        val tabLabel: String,
        val badgeText: String?,
        val badgeStyle: BadgeStyle,
        val rateLabel: String,
        val rateValue: String,
        val aprLabel: String,
        val aprValue: String,
        val sampleLoanTerms: SampleLoanTermsState?,
        val tabAnalyticsMetadata: RatesHubAnalyticsMetadata?,
        val sampleLoanTermsAnalyticsMetadata: RatesHubAnalyticsMetadata?,
    )

    data class SampleLoanTermsState(
        val buttonText: String,
        val tooltipTitle: String,
        val tooltipBody: String,
    )

    /**
     * These constants differ from RatesHubRateTagStyle, which has EMPHASIZED and no WARNING or
     * DEFAULT, so the two cannot be matched by name.
     */
    enum class BadgeStyle {
        SUCCESS,
        INFO,
        WARNING,
        DEFAULT,
    }

    /**
     * navAction may be null; the domain builder yields no nav action for a URL action that has no
     * ctaUrl.
     */
    data class CtaContentState(
        val buttonText: String,
        val footerSegments: List<FooterSegment>,
        val navAction: RatesHubNavAction?,
        val buttonAnalyticsMetadata: RatesHubAnalyticsMetadata?,
    )

    sealed class FooterSegment {
        data class Text(val displayText: String) : FooterSegment()

        data class WebLink(
            val displayText: String,
            val linkDestination: String,
            val analyticsMetadata: RatesHubAnalyticsMetadata?,
        ) : FooterSegment()
    }
}
