/*
 * Assembles the owner-options hub state for a home: a fixed title plus three cards, shown in this
 * order: a claim-your-home card, a rent-listing card and a refinance card. Each card gets its link
 * from the injected OwnerOptionsUrlProvider. Only the rent and refinance cards carry a price line.
 * The refinance price comes from a monthly-payment lookup over the PropertyDomain's domain parts.
 * That lookup prefers a refinance estimate and otherwise computes a mortgage payment from the
 * listed home price.
 */
package com.galvedex.android.off.market.hdp.view.impl.hubandspoke.resources

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.hdp.affordability.domain.AffordabilityDomain
import com.galvedex.android.hdp.affordability.domain.LoanType
import com.galvedex.android.hdp.datachip.domain.DataChipDomain
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.refiestimate.domain.RefiEstimateDomain
import com.galvedex.android.hdp.waystosell.ui.OwnerOptionsDescriptionData
import com.galvedex.android.hdp.waystosell.ui.R
import com.galvedex.android.hdp.waystosell.ui.WaysToSellData
import com.galvedex.android.hdp.waystosell.ui.WaysToSellState
import com.galvedex.android.hdp.waystosell.ui.providers.OwnerOptionsUrlProvider
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.util.MortgagePaymentCalculator
import com.galvedex.android.constellation.lib.R as ConstellationR
import javax.inject.Inject

/**
 * The builder keeps no mutable state; each build call derives a fresh state from its arguments
 * alone.
 */
@StabilityInferred(parameters = 0)
class OwnerOptionsHubStateBuilder @Inject constructor(
    private val ownerOptionsUrlProvider: OwnerOptionsUrlProvider
) {
    /**
     * Entry point: wraps the owner-option cards in a WaysToSellState under the owner options
     * title.
     */
    fun build(
        homeMapItem: HomeMapItem,
        propertyDomain: PropertyDomain
    ) = WaysToSellState(
        titleResourceId = R.string.owner_options_title,
        waysToSellList = getOwnerOptionsList(homeMapItem, propertyDomain)
    )

    private fun getOwnerOptionsList(
        homeMapItem: HomeMapItem,
        propertyDomain: PropertyDomain
    ): List<WaysToSellData> {
        // List order is display order. The your-home card has no OwnerOptionsDescriptionData, so
        // it shows no price text.
        return listOf(
            getYourHomeOwnerOption(homeMapItem),
            getHomeForRentOwnerOption(homeMapItem),
            getRefinanceOwnerOption(homeMapItem, propertyDomain),
        )
    }

    /**
     * getMonthlyPayment runs twice here, once for the URL price and once for the description
     * price; both read the same PropertyDomain.
     */
    private fun getRefinanceOwnerOption(
        homeMapItem: HomeMapItem,
        propertyDomain: PropertyDomain
    ) = WaysToSellData(
        titleResourceId = R.string.refinance_and_save_title,
        iconResourceId = ConstellationR.drawable.ic_cn_edit_outline,
        descriptionResourceId = R.string.refinance_and_save_description,
        ctaTextResourceId = R.string.refinance_and_save_cta_text,
        ctaUrl = ownerOptionsUrlProvider.getRefinanceOwnerOptionsUrl(
            zpid = homeMapItem.zpid,
            price = getMonthlyPayment(propertyDomain)
        ),
        ownerOptionsDescriptionData = OwnerOptionsDescriptionData(
            descriptionResourceId = R.string.refinance_and_save_description,
            priceTextPrefixResourceId = R.string.refinance_and_save_price,
            priceTextSuffixResourceId = R.string.monthly_payment_suffix,
            price = getMonthlyPayment(propertyDomain)
        )
    )

    /**
     * Resolves the payment in two tiers: the refinance estimate's total monthly cost, or else a
     * computed mortgage payment. Each domain-part lookup keeps only a Success whose part casts to
     * the expected type. Loading, Error, a missing key or a mismatched type all become null.
     */
    private fun getMonthlyPayment(
        propertyDomain: PropertyDomain
    ): Int {
        // Prefer the total monthly cost from the refinance estimate
        val refiEstimateDomain = when (val result = propertyDomain.domainPartResults[defaultIdentifier(RefiEstimateDomain::class)]) {
            is DomainPartResult.Success -> result.domainPart as? RefiEstimateDomain
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        }

        // When the estimate has a total monthly cost, it is truncated to Int and returned at once,
        // skipping the fallback; for example 2345.9 returns 2345.
        refiEstimateDomain?.affordabilityEstimate?.totalMonthlyCost?.toInt()?.let {
            return it
        }

        // Fallback: calculate the payment from the DataChipDomain home price
        val dataChipDomain = when (val result = propertyDomain.domainPartResults[defaultIdentifier(DataChipDomain::class)]) {
            is DomainPartResult.Success -> result.domainPart as? DataChipDomain
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        }
        // Despite its name, this holds the home price parsed from the data chip's full value text,
        // or 0 when the chip or its price is absent.
        val monthlyPayment = dataChipDomain?.priceData?.value?.fullValue.extractPriceInt()

        val affordabilityDomain = when (val result = propertyDomain.domainPartResults[defaultIdentifier(AffordabilityDomain::class)]) {
            is DomainPartResult.Success -> result.domainPart as? AffordabilityDomain
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        }
        // The thirty-year fixed rate from the affordability part is used when present; otherwise
        // 6.25 is passed on as the rate.
        val interestRate = affordabilityDomain?.interestRates?.get(LoanType.THIRTY_YEAR_FIXED) ?: 6.25
        // Hands the home price, down payment percent, term in months and rate to the shared
        // calculator, then truncates the Double result to Int. When the fallback found no price,
        // the calculator receives 0 as the home price.
        return MortgagePaymentCalculator.monthlyPaymentForHomePrice(
            monthlyPayment.toDouble(),
            20.0, // down payment percentage
            30 * 12.0, // loan term in months (30 years)
            interestRate
        ).toInt()
    }

    /**
     * Rent card: its URL takes no arguments, and its price is the home's rentZestimate as it
     * stands.
     */
    private fun getHomeForRentOwnerOption(
        homeMapItem: HomeMapItem
    ) = WaysToSellData(
        titleResourceId = R.string.list_your_home_for_rent_title,
        iconResourceId = ConstellationR.drawable.ic_cn_light_bulb_outline,
        descriptionResourceId = R.string.list_your_home_for_rent_description,
        ctaTextResourceId = R.string.list_your_home_for_rent_cta_text,
        ctaUrl = ownerOptionsUrlProvider.getHomeForRentOwnerOptionsUrl(),
        ownerOptionsDescriptionData = OwnerOptionsDescriptionData(
            descriptionResourceId = R.string.list_your_home_for_rent_description,
            priceTextPrefixResourceId = R.string.list_your_home_for_rent_price,
            priceTextSuffixResourceId = R.string.monthly_payment_suffix,
            price = homeMapItem.home.rentZestimate // TODO: Zestimate vs. get price from rental comps?
        )
    )

    /**
     * Claim card: links to a URL built from the item's zpid and sets no description data.
     */
    private fun getYourHomeOwnerOption(
        homeMapItem: HomeMapItem
    ): WaysToSellData =
        WaysToSellData(
            titleResourceId = R.string.is_this_your_home_title,
            iconResourceId = ConstellationR.drawable.ic_cn_house_heart_outline,
            descriptionResourceId = R.string.is_this_your_home_description,
            ctaTextResourceId = R.string.is_this_your_home_cta_text,
            ctaUrl = ownerOptionsUrlProvider.getYourHomeOwnerOptionsUrl(homeMapItem.zpid)
        )

    /**
     * Strips every non-digit character and parses what remains, so "$450,000" gives 450000. Null,
     * text with no digits, or a digit run beyond Int range gives 0.
     */
    private fun String?.extractPriceInt(): Int {
        return this?.replace(Regex("\\D"), "")?.toIntOrNull() ?: 0
    }

    private companion object
}
