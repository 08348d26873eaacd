/*
 * Turns one bed-count group's domain data into the UI state for its selector section. Each unit in
 * the group becomes an item state through the unit selector state builder, and a header that
 * counts those items is placed in front of them. The group's bed label, base-rent label, formatted
 * min and max prices and fee-override card state are then filled in. The fee card state is
 * produced by the shared cost summary card builder from the group's fee override data.
 */
package com.galvedex.android.bdp.costsAndFees.ui.impl.state.statebuilder

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.bdp.costsAndFees.domain.BedSelectorDomain
import com.galvedex.android.bdp.costsAndFees.ui.impl.R
import com.galvedex.android.bdp.costsAndFees.ui.impl.usecase.CostsAndFeesUseCase
import com.galvedex.android.bdp.costsAndFees.ui.state.BedSelectorState
import com.galvedex.android.bdp.costsAndFees.ui.state.UnitSelectorState
import com.galvedex.android.bdp.costsAndFees.ui.state.statebuilder.UnitSelectorStateBuilder
import com.galvedex.android.rentalhdp.costsummarycard.domain.CostSummaryCardDomain
import com.galvedex.android.rentalhdp.costsummarycard.ui.CostSummaryCardMapStateBuilder
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.ui.formatters.CurrencyFormatter
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class BedSelectorStateBuilder @Inject constructor(
    private val unitSelectorStateBuilder: UnitSelectorStateBuilder,
    private val costsAndFeesUseCase: CostsAndFeesUseCase,
    private val stringProvider: StringProvider,
    private val currencyFormatter: CurrencyFormatter,
    private val costSummaryCardMapStateBuilder: CostSummaryCardMapStateBuilder,
) {

    /**
     * isWaitListed is not read here; it is passed unchanged to every unit item build.
     */
    fun build(domain: BedSelectorDomain, isWaitListed: Boolean): BedSelectorState {
        val unitSelectorListState = mutableListOf<UnitSelectorState>()
        var hasRepresentativeUnit = false
        domain.unitSelectorList.forEach {
            unitSelectorListState.add(
                unitSelectorStateBuilder.buildUnitSelectorItemState(
                    domain = it,
                    isWaitListed = isWaitListed
                )
            )
            // The flag is set once and never cleared, so a single representative unit anywhere in
            // the group is enough to mark the group.
            if (it.isRepresentative) {
                hasRepresentativeUnit = true
            }
        }
        // The header goes in only when at least one unit exists, so an empty group has no header.
        // The size is read before the insert, so it counts items only: 3 units give a header
        // showing 3 and a list of 4 entries.
        if (unitSelectorListState.isNotEmpty()) {
            unitSelectorListState.add(
                0,
                unitSelectorStateBuilder.buildUnitSelectorHeaderState(domain, unitSelectorListState.size)
            )
        }
        // A non-null displayName overrides the label generated from numBeds.
        val bedText = domain.displayName ?: costsAndFeesUseCase.createBedText(domain.numBeds)
        val baseRentText = stringProvider.getString(
            R.string.bdp_caf_base_rent_bed,
            bedText
        )
        val minPrice = domain.minPrice
        val maxPrice = domain.maxPrice
        // priceDisplayText is used when minPrice is null or when the formatter returns null for
        // it.
        val minPriceFormattedText = minPrice?.let {
            currencyFormatter.getFormattedValue(it) ?: domain.priceDisplayText
        } ?: domain.priceDisplayText
        // Unlike the min price, there is no fallback, so maxPriceText stays null in those same
        // cases.
        val maxPriceFormattedText = maxPrice?.let {
            currencyFormatter.getFormattedValue(it)
        }

        val costSummaryCardDomain = CostSummaryCardDomain(
            allFeesDomain = domain.feeOverrideDomain
        )
        val costSummaryCardState = costSummaryCardMapStateBuilder.build(costSummaryCardDomain)
        val bedSelectorState = BedSelectorState(
            numBeds = domain.numBeds,
            bedText = bedText,
            baseRentText = baseRentText,
            minPrice = minPrice,
            maxPrice = maxPrice,
            priceText = minPriceFormattedText,
            maxPriceText = maxPriceFormattedText,
            unitSelectorStateList = unitSelectorListState,
            hasRepresentativeFloorPlan = hasRepresentativeUnit,
            feeOverrideCardListState = costSummaryCardState,

        )
        return bedSelectorState
    }
}
