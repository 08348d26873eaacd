/*
 * Checks the refinance info state builder against a for-sale domain with an affordability
 * estimate, with and without a personalized payment chip. The chip use case fake treats only
 * for-sale homes as estimate-based and reads the CTA text from the personalized domain. The string
 * provider fake returns the per-month suffix for any id, so the expected payment is the formatted
 * amount plus that suffix.
 */
package com.galvedex.android.hdp.refiestimate.ui.impl.builder

import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.hdp.personalizedpayment.domain.CTASection
import com.galvedex.android.hdp.personalizedpayment.domain.MortgageChipSection
import com.galvedex.android.hdp.personalizedpayment.domain.PersonalizedPaymentDomain
import com.galvedex.android.hdp.personalizedpayment.ui.state.PersonalizedPaymentTooltipState
import com.galvedex.android.hdp.refiestimate.domain.RefiEstimateDomain
import com.galvedex.android.re.ui.homedetailsscreen.usecase.AffordabilityEstimateBasedMortgageChipUseCase
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.ui.formatters.CurrencyFormatter
import com.galvedex.android.webservices.hdp.core.AffordabilityEstimate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class RefiInfoStateBuilderImplTest {

    /** Reads the chip CTA of the personalized payment domain the way the app's use case does. */
    private val chipUseCase = object : AffordabilityEstimateBasedMortgageChipUseCase {
        // Only FOR_SALE turns on the estimate path; every other status, null included, is refused.
        override fun shouldUseAffordabilityEstimate(saleStatus: SaleStatus?, listingSubType: HomeInfo.ListingSubType?) =
            saleStatus == SaleStatus.FOR_SALE
        override fun getMonthlyPaymentAmount(affordability: AffordabilityEstimate?) = affordability?.totalMonthlyCost
        override fun getMonthlyPaymentLabel(affordability: AffordabilityEstimate?) = "Est. payment"
        override fun getTooltipText(affordability: AffordabilityEstimate?) = ""
        override fun getCtaLinkText(affordability: AffordabilityEstimate?) = "Get pre-qualified"
        override fun getRoutingUrl(affordability: AffordabilityEstimate?) = ""
        // The CTA text is the chip's CTA copy, or empty when the section or its CTA is missing.
        override fun getPersonalizedPaymentCtaLinkText(personalizedPaymentDomain: PersonalizedPaymentDomain): String =
            personalizedPaymentDomain.mortgageChipSection?.mortgageCTA?.copy.orEmpty()
        override fun getPersonalizedPaymentTooltip(domain: PersonalizedPaymentDomain): PersonalizedPaymentTooltipState? = null
    }

    private val stringProvider = object : StringProvider {
        override fun getString(id: Int) = "/mo"
        override fun getString(id: Int, vararg formatArgs: Any?) = "/mo"
    }

    private val builder = RefiInfoStateBuilderImpl(chipUseCase, CurrencyFormatter(), stringProvider)

    /**
     * The estimate carries a total monthly cost of 2450; chip data and used inputs stay null.
     */
    private val forSale = RefiEstimateDomain(
        saleStatus = SaleStatus.FOR_SALE,
        affordabilityEstimate = AffordabilityEstimate(
            showMortgageChip = true,
            mortgageChipData = null,
            totalMonthlyCost = 2450f,
            usedInputs = null,
        ),
    )

    @Test
    fun personalizedPaymentChipSetsLabelAndCtaAndKeepsTheFormattedPayment() {
        val domain = PersonalizedPaymentDomain(
            showMortgageChip = true,
            mortgageChipSection = MortgageChipSection(
                chipCopyText = "Your payment",
                showCTA = true,
                mortgageCTA = CTASection(copy = "Personalize"),
            ),
        )

        val state = builder.create(forSale, domain, null, true, false, null)!!

        // The personalized chip text replaces the estimate label and its CTA copy replaces the
        // link text, while the payment amount still comes from the estimate.
        assertEquals("Your payment", state.refiEstimateLabel)
        // 2450f is formatted as whole dollars with a thousands separator, then the suffix is
        // added.
        assertEquals("$2,450/mo", state.refiEstimate)
        assertEquals("Personalize", state.preapprovalText)
    }

    @Test
    fun withoutPersonalizedPaymentTheEstimateLabelAndCtaAreUsed() {
        // With no personalized domain, the label and CTA come from the chip use case's estimate
        // methods.
        val state = builder.create(forSale, null, null, null, null, null)!!

        assertEquals("Est. payment", state.refiEstimateLabel)
        assertEquals("Get pre-qualified", state.preapprovalText)
        // Null flags leave the estimate hidden.
        assertEquals(false, state.shouldShowRefiEstimate)
    }

    @Test
    fun aHomeNotForSaleGivesNoState() {
        // A sold home yields null even with both flags true.
        assertNull(builder.create(RefiEstimateDomain(saleStatus = SaleStatus.SOLD), null, null, true, true, null))
    }
}
