/*
 * Sealed so callers can handle the three hub shapes with an exhaustive when; the domain builder
 * picks at most one per property, preferring pre-approval, then personalized, then
 * non-personalized rates.
 */
package com.galvedex.android.hdp.affordability.domain

/**
 * The one financing hub a property shows: a pre-approval hub, or a personalized or
 * non-personalized rates hub.
 */
sealed class FinancingHub {

    /**
     * preApprovalDetails is never null: the builder gives an empty list when none are sent and
     * drops details that are neither text nor a button.
     */
    data class PreApprovalHub(
        val title: String?,
        val matchHeader: PreApprovalMatchHeader?,
        val preApprovalDetails: List<PreApprovalDetail>,
        val whatsNext: String?,
        val loanOfficerInfo: PreApprovalLoanOfficerInfo?,
        val licensing: String?,
    ) : FinancingHub()

    data class PersonalizedRatesHub(
        val header: String,
        val license: String,
        val rateCards: List<RatesHubRateCard>,
        val cta: RatesHubCta?,
        val analyticsSurfaceName: String,
    ) : FinancingHub() {
        /**
         * True for any hub from the domain builder, which returns null rather than a hub without
         * rate cards.
         */
        val hasRateCards: Boolean
            get() = rateCards.isNotEmpty()
    }

    data class NonPersonalizedRatesHub(
        val header: String,
        val license: String,
        val rateCards: List<RatesHubRateCard>,
        val cta: RatesHubCta?,
        val analyticsSurfaceName: String,
        val defaultRatesTabElementName: String?,
    ) : FinancingHub() {
        val hasRateCards: Boolean
            get() = rateCards.isNotEmpty()
    }
}
