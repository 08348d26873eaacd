/*
 * Supplies the app-scoped unit selector state builder. It turns a single unit into a list row
 * state and a bed group into a header state. A row combines the parsed unit id, bed and bath text,
 * availability text, price text from the costs-and-fees use case, and a fee-override card state
 * built by the cost summary card builder from the unit's fee data. The header uses the group's bed
 * count and the number of items the caller passes in.
 */
package com.galvedex.android.bdp.costsAndFees.ui.impl.state.statebuilder

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.bdp.costsAndFees.domain.BedSelectorDomain
import com.galvedex.android.bdp.costsAndFees.domain.UnitSelectorDomain
import com.galvedex.android.bdp.costsAndFees.ui.impl.R
import com.galvedex.android.bdp.costsAndFees.ui.impl.usecase.CostsAndFeesUseCase
import com.galvedex.android.bdp.costsAndFees.ui.state.UnitSelectorState
import com.galvedex.android.bdp.costsAndFees.ui.state.statebuilder.UnitSelectorStateBuilder
import com.galvedex.android.bdp.floorPlans.usecase.BdpUnitUseCase
import com.galvedex.android.rentalhdp.costsummarycard.domain.CostSummaryCardDomain
import com.galvedex.android.rentalhdp.costsummarycard.ui.CostSummaryCardMapStateBuilder
import com.galvedex.android.resource.provider.StringProvider
import javax.inject.Inject

@Suppress("NoUnnecessaryAnvilContributions")
@ContributesBinding(scope = AppScope::class)
@StabilityInferred(parameters = 0)
class UnitSelectorStateBuilderImpl @Inject constructor(
    private val bdpUnitUseCase: BdpUnitUseCase,
    private val stringProvider: StringProvider,
    private val costsAndFeesUseCase: CostsAndFeesUseCase,
    private val costSummaryCardMapStateBuilder: CostSummaryCardMapStateBuilder
) : UnitSelectorStateBuilder {

    override fun buildUnitSelectorItemState(
        domain: UnitSelectorDomain,
        isWaitListed: Boolean
    ): UnitSelectorState.UnitSelectorItemState {
        // A null or non-numeric zpid becomes -1 rather than failing.
        val id = domain.zpid?.toIntOrNull() ?: -1
        val floorPlanId = domain.floorPlanZpid
        val unitName = domain.unitName
        val bedBathText = getBedBathText(domain)
        // A waitlisted unit always shows the unavailable text, whatever its availableFrom holds.
        // Otherwise the date is formatted with the "MMM d" pattern and wrapped in the availability
        // label. If the use case returns null, availableText is null.
        val availableDateText = if (isWaitListed) {
            stringProvider.getString(R.string.bdp_caf_currently_unavailable)
        } else {
            bdpUnitUseCase.getUnitAvailableDate(domain.availableFrom, "MMM d")?.let {
                stringProvider.getString(R.string.bdp_caf_avail_date, it)
            }
        }
        val priceText = costsAndFeesUseCase.createPriceText(domain)
        val isMixedBdp = domain.isMixedBdp
        // The fee override data is wrapped as all fees of a cost summary card so that the same
        // card builder used for bed groups can render it.
        val costSummaryCardDomain = CostSummaryCardDomain(
            allFeesDomain = domain.feeOverrideDomain,
        )
        val costSummaryCardMapState = costSummaryCardMapStateBuilder.build(costSummaryCardDomain)
        return UnitSelectorState.UnitSelectorItemState(
            zpid = id,
            floorPlanZpid = floorPlanId,
            unitText = unitName,
            bedBathText = bedBathText,
            availableText = availableDateText,
            priceText = priceText,
            isMixedBdp = isMixedBdp,
            feeOverrideCardListState = costSummaryCardMapState,
            roomType = domain.studentHousingType,
        )
    }

    /**
     * unitListSize is shown as given; only the group's bed count is read from the domain to build
     * the header text.
     */
    override fun buildUnitSelectorHeaderState(
        domain: BedSelectorDomain,
        unitListSize: Int
    ): UnitSelectorState.UnitSelectorHeaderState {
        return UnitSelectorState.UnitSelectorHeaderState(
            headerText = costsAndFeesUseCase.createUnitHeaderBedText(
                beds = domain.numBeds,
            ),
            availableSize = unitListSize,
        )
    }

    /**
     * Joins the generated bed text and bath text with a comma and a space, in that order.
     */
    private fun getBedBathText(domain: UnitSelectorDomain): String {
        return costsAndFeesUseCase.createBedText(beds = domain.numBeds) + ", " +
            costsAndFeesUseCase.createBathText(baths = domain.numBaths)
    }

    private companion object
}
