/*
 * Builds one cost-details row per bed group, in input order. The label uses the group's
 * displayName when present, or else text generated from the bed count. The price text and
 * generated labels both come from the costs-and-fees use case.
 */
package com.galvedex.android.bdp.costsAndFees.ui.impl.state.statebuilder

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.bdp.costsAndFees.domain.BedSelectorDomain
import com.galvedex.android.bdp.costsAndFees.ui.impl.usecase.CostsAndFeesUseCase
import com.galvedex.android.bdp.costsAndFees.ui.state.FloorCostDetailsState
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class FloorCostDetailsStateListBuilder @Inject constructor(
    private val costsAndFeesUseCase: CostsAndFeesUseCase
) {
    fun build(bedSelectorDomainList: List<BedSelectorDomain>): List<FloorCostDetailsState> {
        val floorCostDetailsStateList = mutableListOf<FloorCostDetailsState>()
        // The id combines the list position with the bed count, so the third entry with 2 beds
        // gets "2:2". Because the position is included, two groups with the same bed count still
        // get distinct ids.
        bedSelectorDomainList.forEachIndexed { index, bedSelectorDomain ->
            val bedString = bedSelectorDomain.displayName ?: costsAndFeesUseCase.createBedText(bedSelectorDomain.numBeds)
            val priceLabel = costsAndFeesUseCase.createPriceText(bedSelectorDomain)
            floorCostDetailsStateList.add(
                FloorCostDetailsState(
                    bedTypeText = bedString,
                    floorPriceText = priceLabel,
                    id = "${index}:${bedSelectorDomain.numBeds}"
                )
            )
        }
        return floorCostDetailsStateList
    }
}
