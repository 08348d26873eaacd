package com.galvedex.android.bdp.costsAndFees.ui.state.statebuilder

import com.galvedex.android.bdp.costsAndFees.domain.BedSelectorDomain
import com.galvedex.android.bdp.costsAndFees.domain.UnitSelectorDomain
import com.galvedex.android.bdp.costsAndFees.ui.state.UnitSelectorState

/**
 * Builds the rows of the costs and fees unit selector: one item per unit and the header of a bed
 * group.
 */
interface UnitSelectorStateBuilder {

    fun buildUnitSelectorItemState(
        domain: UnitSelectorDomain,
        isWaitListed: Boolean,
    ): UnitSelectorState.UnitSelectorItemState

    fun buildUnitSelectorHeaderState(
        domain: BedSelectorDomain,
        unitListSize: Int,
    ): UnitSelectorState.UnitSelectorHeaderState
}
