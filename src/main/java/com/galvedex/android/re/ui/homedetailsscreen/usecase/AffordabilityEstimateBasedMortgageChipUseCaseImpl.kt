/*
 * Builds the mortgage chip's texts, monthly amount and routing URL from an affordability estimate
 * or a personalized payment domain. Most estimate getters go through the private unless and
 * extract helpers. These return null for hidden sections and log an error when the estimate is
 * null or a needed field is missing. The string getters then turn null into an empty string. CTA
 * text and URL also read for-sale experiment flags, which choose between personalized and default
 * fields.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase

import com.squareup.anvil.annotations.ContributesBinding
import com.zg.android.monitoring.ZGTelemetry
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.forsalehdp.experiments.ForSaleHdpExperiments
import com.galvedex.android.hdp.personalizedpayment.domain.PersonalizedPaymentDomain
import com.galvedex.android.hdp.personalizedpayment.ui.state.InlineTooltipLink
import com.galvedex.android.hdp.personalizedpayment.ui.state.PersonalizedPaymentTooltipState
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.hdp.core.AffordabilityEstimate
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

/**
 * Anvil binds this class as the app-scoped implementation of the use case interface.
 */
@ContributesBinding(AppScope::class)
class AffordabilityEstimateBasedMortgageChipUseCaseImpl @Inject constructor(
    private val forSaleHdpExperiments: ForSaleHdpExperiments,
    private val dispatcherProvider: CoroutineDispatcherProvider
) : AffordabilityEstimateBasedMortgageChipUseCase {

    /**
     * True only for for-sale or pending homes that are neither bank owned nor for auction. A null
     * sub type counts as eligible, while a null status gives false.
     */
    override fun shouldUseAffordabilityEstimate(
        saleStatus: SaleStatus?,
        listingSubType: HomeInfo.ListingSubType?
    ) = (saleStatus == SaleStatus.FOR_SALE || saleStatus == SaleStatus.PENDING) &&
        (listingSubType == null || (!listingSubType.isBankOwned && !listingSubType.isForAuction))

    /**
     * Text is picked in priority order: personalized pathways text, then personalized copy when
     * its flag is on and both copy and URL are non-blank, then the default copy. When chip or CTA
     * is hidden, the else branch still logs a non-null estimate and returns empty.
     */
    override fun getCtaLinkText(affordability: AffordabilityEstimate?): String = when {
        affordability?.showMortgageChip == true &&
            affordability.mortgageChipData?.showCTA == true -> {
            // existed mortgage CTA
            val isPersonalizedPathwaysEnabled = runBlocking(
                context = dispatcherProvider.io
            ) {
                // runBlocking waits on the io dispatcher for this experiment check, blocking the
                // calling thread meanwhile.
                forSaleHdpExperiments.isPersonalizedPathwaysEnabled()
            }
            if (isPersonalizedPathwaysEnabled && !affordability.mortgageChipData?.mortgageCTA?.personalizedCta?.text.isNullOrBlank()) {
                affordability.mortgageChipData?.mortgageCTA?.personalizedCta?.text
            } else if (forSaleHdpExperiments.isPersonalizedMortgageCtaUseEnabled() &&
                !affordability.mortgageChipData?.mortgageCTA?.personalizedCtaCopyText.isNullOrBlank() &&
                !affordability.mortgageChipData?.mortgageCTA?.personalizedRoutingURL.isNullOrBlank()
            ) {
                affordability.mortgageChipData?.mortgageCTA?.personalizedCtaCopyText
            } else {
                affordability?.extract { this.mortgageChipData?.mortgageCTA?.ctaCopyText }
            }
        }

        else -> affordability?.extract<Nothing> { null }
    }.orEmpty()

    /**
     * Nothing is logged here: a hidden chip, hidden CTA or missing copy all give an empty string.
     */
    override fun getPersonalizedPaymentCtaLinkText(personalizedPaymentDomain: PersonalizedPaymentDomain): String = when {
        personalizedPaymentDomain.showMortgageChip == true &&
            personalizedPaymentDomain.mortgageChipSection?.showCTA == true -> {
            // personalized payment mortgage CTA
            val mortgageChipSection = personalizedPaymentDomain.mortgageChipSection
            mortgageChipSection?.mortgageCTA?.copy
        }

        else -> null
    }.orEmpty()

    /**
     * The hero section's title tooltip, when the section says to show it; its link is carried
     * over as an inline link.
     */
    override fun getPersonalizedPaymentTooltip(domain: PersonalizedPaymentDomain): PersonalizedPaymentTooltipState? =
        domain.heroSection?.takeIf { it.showTitleTooltip == true }?.titleTooltip?.let { tooltip ->
            PersonalizedPaymentTooltipState(
                title = tooltip.title,
                bodyCopy = tooltip.bodyCopy,
                link = tooltip.link?.let { InlineTooltipLink(copy = it.copy, link = it.link) },
                provider = null,
            )
        }

    /**
     * Empty when the estimate is null (logged), the chip is hidden (not logged) or the chip copy
     * is missing (logged).
     */
    override fun getMonthlyPaymentLabel(affordability: AffordabilityEstimate?): String =
        affordability.unless { this.showMortgageChip != true }?.extract { this.mortgageChipData?.chipCopyText }.orEmpty()

    /**
     * Like the label: a null estimate is logged, a hidden tooltip gives no text, and a shown
     * tooltip with no copy text is logged.
     */
    override fun getTooltipText(affordability: AffordabilityEstimate?): String =
        affordability.unless { this.mortgageChipData?.showTooltip != true }?.extract { this.mortgageChipData?.tooltipCopyText }.orEmpty()

    /**
     * Returns a nullable amount, null in the same three cases as the label, with the same logging.
     */
    override fun getMonthlyPaymentAmount(affordability: AffordabilityEstimate?) =
        affordability.unless { this.showMortgageChip != true }?.extract { this.totalMonthlyCost }

    override fun getRoutingUrl(affordability: AffordabilityEstimate?): String = when {
        affordability?.showMortgageChip == true &&
            affordability.mortgageChipData?.showCTA == true -> {
            // Same test as the personalized-copy branch of getCtaLinkText, so text and URL come
            // from one CTA variant. For example, copy present but URL blank falls back to
            // routingURL.
            val shouldUsePersonalizedUrl = !affordability.mortgageChipData?.mortgageCTA?.personalizedCtaCopyText.isNullOrBlank() &&
                !affordability.mortgageChipData?.mortgageCTA?.personalizedRoutingURL.isNullOrBlank() &&
                forSaleHdpExperiments.isPersonalizedMortgageCtaUseEnabled()

            if (shouldUsePersonalizedUrl) {
                affordability.mortgageChipData?.mortgageCTA?.personalizedRoutingURL // return personalized routing url here
            } else {
                affordability?.extract { this.mortgageChipData?.mortgageCTA?.routingURL }
            }
        }

        else -> affordability?.extract<Nothing> { null }
    }.orEmpty()

    /**
     * Gives the estimate only when the predicate is false. A null receiver is logged and gives
     * null without running the predicate, and a true predicate gives null silently.
     */
    private fun AffordabilityEstimate?.unless(isHiddenPredicate: AffordabilityEstimate.() -> Boolean) =
        when {
            this == null -> logInvalidAffordabilityEstimate(null).let { null }
            !isHiddenPredicate() -> this
            else -> null
        }

    /**
     * Logs the whole estimate whenever the extracted value is null; present values pass through
     * unchanged.
     */
    private fun <T> AffordabilityEstimate.extract(extractor: AffordabilityEstimate.() -> T?) = extractor().let {
        if (it == null) {
            logInvalidAffordabilityEstimate(this).let { null }
        } else {
            it
        }
    }

    /**
     * Reports to the local log and telemetry under one title, using toString, so a null estimate
     * shows as null.
     */
    private fun logInvalidAffordabilityEstimate(affordability: AffordabilityEstimate?) {
        val errorTitle = "InvalidAffordabilityEstimateError"
        ZLog.error("$errorTitle: $affordability")
        ZGTelemetry.logError(errorTitle, hashMapOf("AffordabilityEstimate" to affordability.toString()))
    }

    companion object
}
