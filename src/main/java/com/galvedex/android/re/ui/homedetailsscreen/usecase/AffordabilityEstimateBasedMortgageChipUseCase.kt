/*
 * Declares how to decide whether a home details mortgage chip is driven by an affordability
 * estimate, and how to pull its amount, label, tooltip, link text and route from that estimate or
 * from a personalized payment domain.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase

import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.hdp.personalizedpayment.domain.PersonalizedPaymentDomain
import com.galvedex.android.hdp.personalizedpayment.ui.state.PersonalizedPaymentTooltipState
import com.galvedex.android.webservices.hdp.core.AffordabilityEstimate

/**
 * Every estimate-based getter accepts a null estimate. Only getMonthlyPaymentAmount and
 * getPersonalizedPaymentTooltip may return null; the other getters must always produce a String.
 */
interface AffordabilityEstimateBasedMortgageChipUseCase {
    // Query Operations
    fun shouldUseAffordabilityEstimate(
        saleStatus: SaleStatus?,
        listingSubType: HomeInfo.ListingSubType? = null
    ): Boolean

    // Data Extraction Operations
    fun getMonthlyPaymentAmount(affordability: AffordabilityEstimate?): Float?
    fun getMonthlyPaymentLabel(affordability: AffordabilityEstimate?): String
    fun getTooltipText(affordability: AffordabilityEstimate?): String
    fun getCtaLinkText(affordability: AffordabilityEstimate?): String
    fun getRoutingUrl(affordability: AffordabilityEstimate?): String

    // Personalized Payment specific methods
    fun getPersonalizedPaymentCtaLinkText(personalizedPaymentDomain: PersonalizedPaymentDomain): String
    fun getPersonalizedPaymentTooltip(domain: PersonalizedPaymentDomain): PersonalizedPaymentTooltipState?
}
