/*
 * Builds a building's costs and fees section: a card holding floor-plan bed chips, a unit dropdown
 * and an estimated total, followed by a cost summary card. The selected bed indexes and the
 * selected unit index are kept as local state. Derived lists turn those indexes into bed states
 * and then flatten them into unit states, which feed the dropdown, the estimate and
 * getOverrideFeeCardStateList. The cost summary card reports payment text back through its
 * callback, and EstimateTotalSummary displays that text.
 */
package com.galvedex.android.bdp.costsAndFees.ui.impl.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.galvedex.android.bdp.costsAndFees.ui.impl.state.EstimateTotalSummaryState
import com.galvedex.android.bdp.costsAndFees.ui.state.BdpCostsAndFeesSpokeState
import com.galvedex.android.bdp.costsAndFees.ui.state.BedSelectorState
import com.galvedex.android.bdp.costsAndFees.ui.state.SelectorSummaryCardState
import com.galvedex.android.bdp.costsAndFees.ui.state.UnitSelectorState
import com.galvedex.android.bdp.costsandfees.analytics.BdpCostsAndFeesAnalyticsEvent
import com.galvedex.android.bdp.floorPlanSelectors.ui.BdpFloorPlanSelectorProvider
import com.galvedex.android.bdp.floorPlanSelectors.ui.util.rememberMutableStateListOf
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.card.ElevatedNeutralCard
import com.galvedex.android.hdp.framework.ui.compose.hubAndSpokeShape
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.rentalhdp.costsummarycard.ui.CostSummaryCardContentProvider
import com.galvedex.android.rentalhdp.costsummarycard.ui.CostSummaryCardMapState
import com.galvedex.android.rentalhdp.costsummarycard.ui.CostsAndFeesSharedViewModelStoreOwner

@Composable
fun BdpCostsAndFeesSpoke(
    state: BdpCostsAndFeesSpokeState,
    viewModelStoreOwner: CostsAndFeesSharedViewModelStoreOwner,
    modifier: Modifier = Modifier,
    isExpanded: Boolean = false,
    eventHandler: (HdpUserEvent) -> Unit,
) {
    // Indexes into the flattened selectedUnitSelectorStateList, not into one bed's own unit list;
    // null means no unit is chosen, and rememberSaveable keeps the value across configuration
    // changes.
    var selectedUnitIndex: Int? by rememberSaveable { mutableStateOf(null) }
    // A state list, so reading it inside derivedStateOf makes the bed and unit lists recompute
    // whenever onSelectedBedChanged replaces its contents.
    var selectedBedIndexes: MutableList<Int> = rememberMutableStateListOf(listOf())
    var monthlyPayment: String? by rememberSaveable { mutableStateOf(null) }
    var moveInPayment: String? by rememberSaveable { mutableStateOf(null) }
    // Maps each selected index to its bed state and silently skips indexes out of range; for
    // example, indexes [0, 2] against two beds yield only bed 0. Keying remember on
    // state.bedSelectorStateList rebuilds the derivation when a new list arrives.
    val selectedBedSelectorStateList: List<BedSelectorState> by remember(state.bedSelectorStateList) {
        derivedStateOf {
            mutableListOf<BedSelectorState>().apply {
                selectedBedIndexes.forEach { index ->
                    state.bedSelectorStateList.getOrNull(index)?.let { add(it) }
                }
            }
        }
    }
    // Unit order follows bed selection order; for example, bed A with 2 units and bed B with 3
    // give 5 entries, and index 3 is B's second unit.
    val selectedUnitSelectorStateList: List<UnitSelectorState> by remember(state.bedSelectorStateList) {
        derivedStateOf {
            mutableListOf<UnitSelectorState>().apply {
                // Flatten UnitSelectorStates from selected bed options
                selectedBedSelectorStateList.forEach { addAll(it.unitSelectorStateList) }
            }
        }
    }

    // The Unit key runs this effect once per entry into composition, so the shared store owner is
    // cleared only when the spoke leaves composition.
    DisposableEffect(Unit) {
        onDispose {
            viewModelStoreOwner.clear()
        }
    }

    Column(
        modifier = modifier.padding(bottom = Constellation.size.spacing.loose),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ElevatedNeutralCard(
            modifier = Modifier.fillMaxWidth(),
            shape = hubAndSpokeShape()
        ) {
            Column(
                modifier = Modifier
                    .padding(Constellation.size.spacing.tight),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // Tapping a bed chip clears the unit index because the flattened unit list is
                // about to change, and an old index could point at a different unit or past the
                // end.
                state.floorPlanSelectorProvider?.BuildFloorPlanSelectorContent(
                    modifier = Modifier,
                    onClickBedChip = {
                        selectedUnitIndex = null
                        eventHandler(BdpCostsAndFeesAnalyticsEvent.ClickBedroomChip)
                    },
                    onSelectedBedChanged = {
                        selectedBedIndexes.clear()
                        selectedBedIndexes.addAll(it)
                    }
                )

                SelectorDropDown(
                    state = SelectorSummaryCardState(
                        selectedUnitIndex = selectedUnitIndex,
                        selectedUnitSelectorStateList = selectedUnitSelectorStateList,
                        selectedBedSelectorStateList = selectedBedSelectorStateList,
                        isWaitListed = state.isWaitListed
                    ),
                    onUnitClick = { index ->
                        selectedUnitIndex = index
                        eventHandler(BdpCostsAndFeesAnalyticsEvent.SelectUnitDropdown)
                    }
                )

                // selectedUnit becomes null when no index is set, when the index is out of range,
                // or when the entry is not a UnitSelectorItemState.
                EstimateTotalSummary(
                    state = EstimateTotalSummaryState(
                        monthlyCostText = monthlyPayment,
                        moveInCostText = moveInPayment,
                        selectedUnit = selectedUnitIndex?.let { index ->
                            selectedUnitSelectorStateList.getOrNull(index)
                        } as? UnitSelectorState.UnitSelectorItemState,
                        selectedBedSelectorStateList = selectedBedSelectorStateList,
                        monthlyTitle = state.monthlyTitle,
                        moveInTitle = state.moveInTitle
                    ),
                    isBuilding = true,
                    modifier = Modifier,
                    eventHandler = eventHandler
                )
            }
        }
        Spacer(modifier = Modifier.height(Constellation.size.spacing.default))
        // Payment totals reported by the cost summary card (its last callback, as the unit page's
        // costs module reads it) are stored and shown by EstimateTotalSummary above.
        state.costSummaryCardProvider?.BuildCostSummaryCardContent(
            getOverrideFeeCardStateList(
                selectedUnitIndex = selectedUnitIndex,
                selectedUnitSelectorStateList = selectedUnitSelectorStateList,
                selectedBedSelectorStateList = selectedBedSelectorStateList
            ),
            "rental_building_details",
            Modifier,
        ) { currentMonthlyPayment, moveInCosts ->
            monthlyPayment = currentMonthlyPayment
            moveInPayment = moveInCosts
        }
    }
}

/**
 * Prefers the selected unit's override card, as a one-element list, when that entry is a
 * UnitSelectorItemState with a non-null feeOverrideCardListState. Otherwise it falls back to the
 * override card of every selected bed that has one.
 */
private fun getOverrideFeeCardStateList(
    selectedUnitIndex: Int?,
    selectedUnitSelectorStateList: List<UnitSelectorState>,
    selectedBedSelectorStateList: List<BedSelectorState>
): List<CostSummaryCardMapState>? {
    selectedUnitIndex?.let {
        val feeCardStateList =
            (selectedUnitSelectorStateList.getOrNull(it) as? UnitSelectorState.UnitSelectorItemState)?.feeOverrideCardListState?.let { state ->
                listOf(state)
            }
        // A selected unit without an override does not return here, so the result falls back to
        // the beds' override cards.
        if (feeCardStateList != null) {
            return feeCardStateList
        }
    }

    // takeIf turns an empty result into null, so with no selected bed overrides the cost summary
    // card receives null rather than an empty list. For example, two selected beds where only one
    // has an override give a one-element list.
    return selectedBedSelectorStateList.mapNotNull { state ->
        state.feeOverrideCardListState
    }.takeIf { it.isNotEmpty() }
}
