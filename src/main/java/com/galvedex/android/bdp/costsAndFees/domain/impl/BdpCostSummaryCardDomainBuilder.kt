/*
 * Maps a building's cost-and-fee query fragments into a cost summary card model. The public
 * convertToDomain pulls cost totals and fee sections out of the optional data and hands each one
 * to the injected cost and fee-section builders. It passes the currency to the currency builder,
 * then wraps the results with the disclaimer and rental links. A private overload with the same
 * name turns the links fragment into a links model.
 */
package com.galvedex.android.bdp.costsAndFees.domain.impl

import com.galvedex.android.bdp.data.zggraph.fragment.BdpCostsAndFees
import com.galvedex.android.bdp.data.zggraph.fragment.BdpRentalLinksFragment
import com.galvedex.android.rentalhdp.costsummarycard.data.CostDomainBuilder
import com.galvedex.android.rentalhdp.costsummarycard.data.CostsAndFeesCurrencyDomainBuilder
import com.galvedex.android.rentalhdp.costsummarycard.data.FeeSectionDomainBuilder
import com.galvedex.android.rentalhdp.costsummarycard.domain.AllCostsDomain
import com.galvedex.android.rentalhdp.costsummarycard.domain.AllFeesDomain
import com.galvedex.android.rentalhdp.costsummarycard.domain.CostSummaryCardDomain
import com.galvedex.android.rentalhdp.costsummarycard.domain.RentalLinksDomain
import com.galvedex.android.webservices.queries.zggraph.type.CurrencyType
import javax.inject.Inject

class BdpCostSummaryCardDomainBuilder @Inject constructor(
    private val costDomainBuilder: CostDomainBuilder,
    private val feeSectionDomainBuilder: FeeSectionDomainBuilder,
    private val currencyDomainBuilder: CostsAndFeesCurrencyDomainBuilder,
) {

    fun convertToDomain(
        data: BdpCostsAndFees?,
        currency: CurrencyType?,
        linksData: BdpRentalLinksFragment?,
    ): CostSummaryCardDomain {
        // Every access here is null-safe, so a null data still reaches the sub-builders as null
        // fragments and the card is always built.
        val costTotals = data?.costs?.costTotalsFragment
        val fees = data?.fees?.allFeesFragment

        // The arguments are positional, so the move-in, monthly and base-rent results must stay in
        // the order the AllCostsDomain constructor expects; the same holds for the three fee
        // sections below.
        val allCosts = AllCostsDomain(
            costDomainBuilder.convertToDomain(costTotals?.moveIn?.costFragment),
            costDomainBuilder.convertToDomain(costTotals?.monthly?.costFragment),
            costDomainBuilder.convertToDomain(costTotals?.baseRent?.costFragment),
        )
        val allFees = AllFeesDomain(
            feeSectionDomainBuilder.convertToDomain(fees?.moveIn?.feeSectionFragment),
            feeSectionDomainBuilder.convertToDomain(fees?.monthly?.feeSectionFragment),
            feeSectionDomainBuilder.convertToDomain(fees?.whenUsed?.feeSectionFragment),
        )
        return CostSummaryCardDomain(
            allCosts,
            allFees,
            disclaimer = data?.disclaimer,
            currency = currencyDomainBuilder.convertToDomain(currency),
            rentalLinks = convertToDomain(linksData),
        )
    }

    /**
     * Yields null when no links fragment is given; otherwise it pairs the market trends URL with
     * the rent Zestimate URL.
     */
    private fun convertToDomain(linksData: BdpRentalLinksFragment?) =
        linksData?.let {
            RentalLinksDomain(
                it.marketTrendsURL,
                it.rentZestimateURL,
            )
        }
}
