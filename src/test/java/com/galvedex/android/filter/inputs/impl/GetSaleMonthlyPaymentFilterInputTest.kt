/*
 * Builds a for-sale filter with MAKE_ME_MOVE as its only sale status, a 0 to 3000 monthly range, a
 * 660-719 credit score and a 15-year term. It runs that filter through
 * GetSaleMonthlyPaymentFilterInput with monthly mode on and off.
 */
package com.galvedex.android.filter.inputs.impl

import com.apollographql.apollo.api.Optional
import com.galvedex.android.data.FinancialResumeCreditScore
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.util.IntegerRange
import com.galvedex.android.webservices.queries.zggraph.type.CreditScoreRangeBucket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The for-sale monthly-payment filter: sent only in monthly-payment mode with a limit, with the
 * credit score's bucket, the loan term in years and an unbounded end as null.
 */
@RunWith(RobolectricTestRunner::class)
class GetSaleMonthlyPaymentFilterInputTest {
    private val input = GetSaleMonthlyPaymentFilterInput()

    /**
     * Only isUsingMonthlyMortgageFilter changes between the two tests.
     */
    private fun forSaleFilter(usingMonthly: Boolean) = HomeSearchFilter().apply {
        saleStatusFilter.setSaleStatusNone()
        saleStatusFilter.setSaleStatus(SaleStatus.MAKE_ME_MOVE, true)
        isUsingMonthlyMortgageFilter = usingMonthly
        monthlyMortgagePriceRange = IntegerRange(0, 3000)
        creditScore = FinancialResumeCreditScore.CS_660_719
        loanTerm = 15
    }

    @Test
    fun monthlyModeSendsBucketTermAndOpenLowerBound() {
        // Both the input and its monthlyCost must be present; the forced casts and !! fail the
        // test otherwise.
        val cost = (input(forSaleFilter(usingMonthly = true))!!.monthlyCost as Optional.Present).value!!
        // CS_660_719 maps to the GOOD bucket.
        assertEquals(Optional.present(CreditScoreRangeBucket.GOOD), cost.creditScoreBucket)
        assertEquals(Optional.present(15), cost.loanTerm)
        // The range's lower end of 0 goes out as a present null, while 3000 goes out as the
        // maximum.
        assertEquals(Optional.present(null), cost.price.min)
        assertEquals(Optional.present(3000), cost.price.max)
    }

    @Test
    fun priceModeSendsNoMonthlyCost() {
        assertNull(input(forSaleFilter(usingMonthly = false)))
    }
}
