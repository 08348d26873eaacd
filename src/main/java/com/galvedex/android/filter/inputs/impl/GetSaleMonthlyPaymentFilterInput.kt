/*
 * Builds a monthly-cost criterion for for-sale searches from the mortgage payment range and loan
 * settings, or returns null otherwise.
 */
package com.galvedex.android.filter.inputs.impl

import com.apollographql.apollo.api.Optional
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.webservices.queries.zggraph.type.MinMaxIntFilterInput
import com.galvedex.android.webservices.queries.zggraph.type.MonthlyCostFilterInput
import com.galvedex.android.webservices.queries.zggraph.type.PropertySearchFilterInput
import javax.inject.Inject

@ContributesMultibinding(scope = AppScope::class)
class GetSaleMonthlyPaymentFilterInput @Inject constructor() : GetSearchFilterInput {
    override fun invoke(filter: HomeSearchFilter): PropertySearchFilterInput? {
        // All three must hold: a for-sale search, the monthly mortgage filter in use, and a range
        // with limits.
        return if (filter.isIncludeAnyFMR && filter.isUsingMonthlyMortgageFilter && filter.monthlyMortgagePriceRange.hasLimits()) {
            PropertySearchFilterInput(
                monthlyCost = Optional.present(
                    MonthlyCostFilterInput(
                        creditScoreBucket = Optional.presentIfNotNull(filter.creditScore?.toCreditScoreRangeBucket()),
                        downPaymentAmount = Optional.present(filter.downPaymentAmount),
                        interestRate = Optional.presentIfNotNull(filter.interestRate),
                        loanTerm = Optional.presentIfNotNull(filter.loanTerm),
                        price = MinMaxIntFilterInput(
                            min = Optional.present(filter.monthlyMortgagePriceRange.min.takeIf { it != 0 }),
                            max = Optional.present(filter.monthlyMortgagePriceRange.max.takeIf { it != 0 }),
                        ),
                    )
                )
            )
        } else {
            null
        }
    }
}
