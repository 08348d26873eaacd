/*
 * Builds the cost summary card model from a costs-and-fees fragment by handing each part to an
 * injected builder. In the costs branch, the move-in, monthly and base-rent totals go through the
 * cost builder, the move-in, monthly and when-used fee sections go through the fee section
 * builder, and the currency goes through the currency builder. When the costs data is absent, the
 * error variant decides whether a bare error card or null comes back.
 */
package com.galvedex.android.rentalhdp.costsummarycard.data.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHdpCostsAndFeesFragment
import com.galvedex.android.rentalhdp.costsummarycard.data.CostDomainBuilder
import com.galvedex.android.rentalhdp.costsummarycard.data.CostSummaryCardDomainBuilder
import com.galvedex.android.rentalhdp.costsummarycard.data.CostsAndFeesCurrencyDomainBuilder
import com.galvedex.android.rentalhdp.costsummarycard.data.FeeSectionDomainBuilder
import com.galvedex.android.rentalhdp.costsummarycard.domain.AllCostsDomain
import com.galvedex.android.rentalhdp.costsummarycard.domain.AllFeesDomain
import com.galvedex.android.rentalhdp.costsummarycard.domain.CostSummaryCardDomain
import javax.inject.Inject

/**
 * Anvil binds this class as the CostSummaryCardDomainBuilder implementation in the app scope, so
 * injection sites that ask for the interface receive it.
 */
@ContributesBinding(AppScope::class)
class CostSummaryCardDomainBuilderImpl @Inject constructor(
    private val costDomainBuilder: CostDomainBuilder,
    private val feeSectionDomainBuilder: FeeSectionDomainBuilder,
    private val currencyDomainBuilder: CostsAndFeesCurrencyDomainBuilder
) : CostSummaryCardDomainBuilder {

    override fun convertToDomain(data: RentalHdpCostsAndFeesFragment): CostSummaryCardDomain? {
        // Costs data takes precedence over the error variant, and in this branch hasError is true
        // only when the error variant also carries a non-blank message. In the fallback, a null
        // message gives null, "" gives a card with hasError false, and a non-blank message gives
        // hasError true.
        return data.rentalCostsAndFees?.onRentalCostsAndFees?.let { rentalCostsAndFees ->
            CostSummaryCardDomain(
                allCostsDomain = AllCostsDomain(
                    moveIn = costDomainBuilder.convertToDomain(rentalCostsAndFees.costs.costTotalsFragment.moveIn.costFragment),
                    monthly = costDomainBuilder.convertToDomain(rentalCostsAndFees.costs.costTotalsFragment.monthly.costFragment),
                    baseRent = costDomainBuilder.convertToDomain(rentalCostsAndFees.costs.costTotalsFragment.baseRent.costFragment)

                ),
                allFeesDomain = AllFeesDomain(
                    moveIn = feeSectionDomainBuilder.convertToDomain(rentalCostsAndFees.fees.allFeesFragment.moveIn.feeSectionFragment),
                    monthly = feeSectionDomainBuilder.convertToDomain(rentalCostsAndFees.fees.allFeesFragment.monthly.feeSectionFragment),
                    whenUsed = feeSectionDomainBuilder.convertToDomain(rentalCostsAndFees.fees.allFeesFragment.whenUsed.feeSectionFragment)
                ),
                disclaimer = rentalCostsAndFees.disclaimer,
                hasError = !data.rentalCostsAndFees?.onRentalCostsAndFeesError?.message.isNullOrBlank(),
                currency = currencyDomainBuilder.convertToDomain(data.currency)
            )
        } ?: data.rentalCostsAndFees?.onRentalCostsAndFeesError?.let {
            // Without costs and fees, only an error message yields a card
            it.message?.let { errorMessage ->
                CostSummaryCardDomain(hasError = errorMessage.isNotBlank())
            }
        }
    }
}
