/*
 * Turns a FinancingHub domain model into the RatesHubState that the rates hub UI renders. build
 * picks a branch by hub variant, and both rates-hub variants go through buildFromRatesHub. That
 * method converts cards, tag styles, the CTA and footer segments with small private mappers that
 * each produce one part of the state. Pre-approval hubs and hubs with no rate cards give null, and
 * the class holds no state between calls.
 */
package com.galvedex.android.hdp.affordability.ui.impl.statebuilder

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.affordability.domain.FinancingHub
import com.galvedex.android.hdp.affordability.domain.RatesHubCta
import com.galvedex.android.hdp.affordability.domain.RatesHubCtaFooterSegment
import com.galvedex.android.hdp.affordability.domain.RatesHubRateCard
import com.galvedex.android.hdp.affordability.domain.RatesHubRateTagStyle
import com.galvedex.android.hdp.affordability.ui.RatesHubState
import com.galvedex.android.hdp.affordability.ui.RatesHubStateBuilder

import java.util.Locale
import javax.inject.Inject

/**
 * Has no fields or dependencies, and Anvil binds it as the RatesHubStateBuilder in AppScope.
 */
@ContributesBinding(AppScope::class)
class RatesHubStateBuilderImpl @Inject constructor() : RatesHubStateBuilder {

    override fun build(financingHub: FinancingHub): RatesHubState? {
        // This when is used as a value and has no else branch, so it must cover every FinancingHub
        // subtype to compile.
        return when (financingHub) {
            is FinancingHub.PersonalizedRatesHub -> {
                // Personalized hubs have no default tab, so defaultRatesTab is null here.
                buildFromRatesHub(
                    header = financingHub.header,
                    license = financingHub.license,
                    rateCards = financingHub.rateCards,
                    cta = financingHub.cta,
                    hasMultipleRateCards = financingHub.hasRateCards,
                    surfaceName = financingHub.analyticsSurfaceName,
                    defaultRatesTab = null
                )
            }
            is FinancingHub.NonPersonalizedRatesHub -> {
                // Only the non-personalized variant passes a default tab element name through to
                // the state.
                buildFromRatesHub(
                    header = financingHub.header,
                    license = financingHub.license,
                    rateCards = financingHub.rateCards,
                    cta = financingHub.cta,
                    hasMultipleRateCards = financingHub.hasRateCards,
                    surfaceName = financingHub.analyticsSurfaceName,
                    defaultRatesTab = financingHub.defaultRatesTabElementName
                )
            }
            is FinancingHub.PreApprovalHub -> null
        }
    }

    private fun buildFromRatesHub(
        header: String,
        license: String,
        rateCards: List<RatesHubRateCard>,
        cta: RatesHubCta?,
        hasMultipleRateCards: Boolean,
        surfaceName: String,
        defaultRatesTab: String?
    ): RatesHubState? {
        // An empty card list yields no state at all rather than a hub with nothing to show.
        if (rateCards.isEmpty()) return null
        // map keeps the input order, so a card's position here is the tab index used by the tab
        // row.
        val mappedRateCards = rateCards.map { toRateCardState(it) }
        val footer = toCtaContentState(cta)
        // showTabs comes from the hub's hasRateCards flag, not from counting mappedRateCards.
        return RatesHubState(
            title = header,
            license = license,
            rateCards = mappedRateCards,
            showTabs = hasMultipleRateCards,
            ctaContent = footer,
            surfaceName = surfaceName,
            defaultRatesTab = defaultRatesTab
        )
    }

    /**
     * loanProgram fills both the card's program field and its tab label, and rate and APR become
     * fixed three-decimal strings.
     */
    private fun toRateCardState(rateCard: RatesHubRateCard): RatesHubState.RateCardState {
        return RatesHubState.RateCardState(
            loanProgram = rateCard.loanProgram,
            tabLabel = rateCard.loanProgram,
            badgeText = rateCard.tag?.title,
            badgeStyle = rateCard.tag?.style.toBadgeStyle(),
            rateLabel = rateCard.rateLabel,
            rateValue = formatRate(rateCard.rate),
            aprLabel = rateCard.aprLabel,
            aprValue = formatRate(rateCard.apr),
            sampleLoanTerms = rateCard.sampleLoanTerms?.let {
                // Missing tooltip title or body becomes an empty string, while buttonText is
                // passed through unchanged.
                RatesHubState.SampleLoanTermsState(
                    buttonText = it.buttonText,
                    tooltipTitle = it.tooltipTitle.orEmpty(),
                    tooltipBody = it.tooltipBody.orEmpty()
                )
            },
            tabAnalyticsMetadata = rateCard.tabAnalyticsMetadata,
            sampleLoanTermsAnalyticsMetadata = rateCard.sampleLoanTermsAnalyticsMetadata,
        )
    }

    /**
     * Defined on the nullable type so it can take rateCard.tag?.style directly. A missing tag or
     * style maps to DEFAULT, and EMPHASIZED maps to WARNING.
     */
    private fun RatesHubRateTagStyle?.toBadgeStyle(): RatesHubState.BadgeStyle {
        return when (this) {
            null -> RatesHubState.BadgeStyle.DEFAULT
            RatesHubRateTagStyle.SUCCESS -> RatesHubState.BadgeStyle.SUCCESS
            RatesHubRateTagStyle.INFO -> RatesHubState.BadgeStyle.INFO
            RatesHubRateTagStyle.EMPHASIZED -> RatesHubState.BadgeStyle.WARNING
        }
    }

    private fun toCtaContentState(cta: RatesHubCta?): RatesHubState.CtaContentState {
        // A missing CTA still produces a state object, with empty button text, no footer segments
        // and no navigation action or analytics.
        if (cta == null) {
            return RatesHubState.CtaContentState(
                buttonText = "",
                footerSegments = emptyList(),
                navAction = null,
                buttonAnalyticsMetadata = null,
            )
        }
        // Footer segments are converted one by one and keep their order.
        return RatesHubState.CtaContentState(
            buttonText = cta.buttonText,
            footerSegments = cta.footerSegments.map { segment ->
                toFooterSegment(segment)
            },
            navAction = cta.buttonNavAction,
            buttonAnalyticsMetadata = cta.buttonAnalyticsMetadata
        )
    }

    private fun toFooterSegment(segment: RatesHubCtaFooterSegment): RatesHubState.FooterSegment {
        // Text keeps only its display text, and WebLink also carries its destination and analytics
        // metadata.
        return when (segment) {
            is RatesHubCtaFooterSegment.Text -> RatesHubState.FooterSegment.Text(
                displayText = segment.displayText
            )
            is RatesHubCtaFooterSegment.WebLink -> RatesHubState.FooterSegment.WebLink(
                displayText = segment.displayText,
                linkDestination = segment.linkDestination,
                analyticsMetadata = segment.analyticsMetadata
            )
        }
    }

    private fun formatRate(rate: Double): String {
        // With Locale.US the decimal separator is always a period, whatever the device locale. For
        // example, 6.5 gives "6.500%" and 6.12345 gives "6.123%", and %% writes a literal percent
        // sign.
        return String.format(Locale.US, "%.3f%%", rate)
    }
}
