/*
 * Checks two analytics payload builders, for the mortgage row and for the modal, that combine the
 * personalized payment domain with the affordability estimate. Both report the estimate's payment,
 * the stored down payment and the rate source. Credit scores and the personalized flag depend on
 * whether the inputs came from the financial profile, and a missing monthly cost shows up as an
 * error reason.
 */
package com.galvedex.android.hdp.analytics.data

import com.galvedex.android.hdp.personalizedpayment.domain.PersonalizedPaymentDomain
import com.galvedex.android.hdp.personalizedpayment.domain.UsedInputs
import com.galvedex.android.webservices.hdp.core.AffordabilityEstimate
import com.galvedex.android.webservices.hdp.core.AffordabilityEstimateInputs
import com.galvedex.android.webservices.hdp.core.LoanDetails
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class PersonalizedPaymentLiteBuildersTest {

    /**
     * Only the profile flag varies; the credit score bounds and the down payment stay fixed.
     */
    private fun domain(fromFinancialProfile: Boolean?) = PersonalizedPaymentDomain(
        usedInputs = UsedInputs(
            creditScore = UsedInputs.CreditScore(creditScoreMax = 759, creditScoreMin = 720, rangeType = null),
            downPaymentAmount = 90000.0,
            downPaymentPercent = 20.0,
            fromFinancialProfile = fromFinancialProfile,
        ),
    )

    private val estimate = AffordabilityEstimate(
        showMortgageChip = true,
        mortgageChipData = null,
        totalMonthlyCost = 3100f,
        usedInputs = AffordabilityEstimateInputs(loan = LoanDetails(rateSource = "ZHL")),
    )

    @Test
    fun mortgageRowReportsProfileCreditScoresAndTheStoredDownPayment() {
        val lite = HdpMortgageRowDetailsLiteBuilder().build(domain(fromFinancialProfile = true), estimate)

        // The Float 3100 converts to a Double exactly, so a zero delta holds.
        assertEquals(3100.0, lite.estPaymentAmt!!, 0.0)
        assertEquals(true, lite.estPaymentIsPersonalized)
        assertEquals(90000.0, lite.storedDownPaymentDollarAmt!!, 0.0)
        assertEquals(20.0, lite.storedDownPaymentPercentAmt!!, 0.0)
        // The score's max feeds the high field and its min feeds the low one.
        assertEquals(759.0, lite.storedCreditScoreHighAmt!!, 0.0)
        assertEquals(720.0, lite.storedCreditScoreLowAmt!!, 0.0)
        assertEquals("ZHL", lite.rateSourceTxt)
        assertEquals("ZHL_PERSONALIZED_PAYMENT_ANDROID_MVP", lite.experimentTrialTxt)
        assertEquals("ON", lite.experimentTreatmentTxt)
        assertNull(lite.errorReasonTxt)
        assertNull(lite.legalLinkTxt)
    }

    @Test
    fun modalHidesCreditScoresNotFromTheProfileAndFlagsAMissingRate() {
        // A null profile flag counts as not personalized, and copy keeps every estimate field
        // except the monthly cost, which is set to null.
        val lite = PersonalizedPaymentModalDetailsLiteBuilder().build(
            domain(fromFinancialProfile = null),
            estimate.copy(totalMonthlyCost = null),
        )

        assertEquals(false, lite.estPaymentIsPersonalized)
        assertNull(lite.storedCreditScoreHighAmt)
        assertNull(lite.storedCreditScoreLowAmt)
        // The down payment is still reported when the credit scores are hidden.
        assertEquals(90000.0, lite.storedDownPaymentDollarAmt!!, 0.0)
        // A null monthly cost yields this error reason.
        assertEquals("No Rate", lite.errorReasonTxt)
        assertNull(lite.inputDownPaymentPreferenceTxt)
        assertNull(lite.legalLinkTxt)
    }
}
