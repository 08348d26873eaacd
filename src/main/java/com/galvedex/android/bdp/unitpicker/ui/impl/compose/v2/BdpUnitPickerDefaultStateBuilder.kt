/*
 * Builds the default unit-picker screen state from a building's floor plans. Floor plans are
 * sorted by bed count, each is turned into unit summaries by BdpUnitSummaryStateBuilder, and the
 * summaries are grouped into a map keyed by bed count, along with a flag telling whether any
 * summary is a room. That map becomes one chip per bed count, with an "all" chip put first when
 * there is more than one bed-count chip, and a room chip put second when a room was found. The
 * price label, the disclaimer and the optional costs-and-fees providers are resolved separately,
 * and everything is packed into one BdpUnitPickerState.
 */
package com.galvedex.android.bdp.unitpicker.ui.impl.compose.v2

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.bdp.costsAndFees.ui.BdpCostsAndFeesHubButtonProvider
import com.galvedex.android.bdp.floorPlans.domain.BdpFloorPlanDomain
import com.galvedex.android.bdp.floorPlans.domain.BuildingUnitInfoDomain
import com.galvedex.android.bdp.unitpicker.ui.BdpUnitChipDataState
import com.galvedex.android.bdp.unitpicker.ui.BdpUnitPickerChipType
import com.galvedex.android.bdp.unitpicker.ui.BdpUnitPickerState
import com.galvedex.android.bdp.unitpicker.ui.UnitSummaryState
import com.galvedex.android.bdp.unitpicker.ui.impl.BdpUnitSummaryStateBuilder
import com.galvedex.android.bdp.unitpicker.ui.impl.R
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.totalmonthlyprice.common.TotalMonthlyPriceLabelState
import com.galvedex.android.totalmonthlyprice.common.TotalMonthlyPriceLabelStateProvider
import com.galvedex.android.totalmonthlyprice.common.experiment.TotalMonthlyPriceFeature
import com.galvedex.android.totalmonthlyprice.totalpricedisclaimer.TotalMonthlyPriceDisclaimerProvider
import javax.inject.Inject
import javax.inject.Provider

/**
 * The disclaimer and costs-and-fees providers are injected as javax.inject.Provider, so they are
 * only fetched through get() inside createProviders, once per build call.
 */
@StabilityInferred(parameters = 0)
class BdpUnitPickerDefaultStateBuilder @Inject constructor(
    private val stringProvider: StringProvider,
    private val bdpUnitSummaryStateBuilder: BdpUnitSummaryStateBuilder,
    private val chipLabelBuilder: BdpUnitPickerChipLabelBuilder,
    private val totalMonthlyPriceDisclaimerProvider: Provider<TotalMonthlyPriceDisclaimerProvider>,
    private val costsAndFeesHubButtonProvider: Provider<BdpCostsAndFeesHubButtonProvider>,
) {

    /**
     * Aggregation runs first because the chip list needs both the grouped map and the room flag.
     * Provider resolution depends only on the domain and the flags, so its position does not
     * affect the chips.
     */
    fun build(
        floorPlans: List<BdpFloorPlanDomain>,
        domain: BuildingUnitInfoDomain,
        isHousingConnector: Boolean,
        isWaitListed: Boolean,
        hasCostsAndFees: Boolean,
        totalMonthlyPriceFeature: TotalMonthlyPriceFeature,
    ): BdpUnitPickerState {
        val (bedCountToUnitsMap, isRoomForRentExists) = aggregateByBedCount(
            floorPlans,
            isHousingConnector,
            isWaitListed,
            totalMonthlyPriceFeature
        )

        val providers = createProviders(domain, totalMonthlyPriceFeature, hasCostsAndFees)

        val floorPlanStateList = createFloorPlanStateList(bedCountToUnitsMap, isRoomForRentExists)

        // All chips go into a single entry of floorListingStateMap, so this picker shows one flat
        // chip row rather than one row per floor.
        return BdpUnitPickerState(
            titleResId = R.string.bdp_unit_picker_available_units,
            floorListingStateMap = mapOf("" to floorPlanStateList),
            totalMonthlyPriceLabelState = providers.labelState,
            totalMonthlyPriceDisclaimerProvider = providers.disclaimerProvider,
            costsAndFeesHubButtonProvider = providers.costsAndFeesProvider,
            hasCostsAndFees = hasCostsAndFees,
        )
    }

    /**
     * Bundles the three values that createProviders returns together. costsAndFeesProvider is null
     * exactly when hasCostsAndFees is false.
     */
    private data class StateProviders(
        val labelState: TotalMonthlyPriceLabelState,
        val disclaimerProvider: TotalMonthlyPriceDisclaimerProvider,
        val costsAndFeesProvider: BdpCostsAndFeesHubButtonProvider?
    )

    private fun createProviders(
        domain: BuildingUnitInfoDomain,
        totalMonthlyPriceFeature: TotalMonthlyPriceFeature,
        hasCostsAndFees: Boolean
    ): StateProviders {
        /**
         * The label state comes from three inputs: the listing state, whether the list price
         * already includes required monthly fees, and whether the total-monthly-price feature is
         * on.
         */
        val totalMonthlyPriceLabelState = TotalMonthlyPriceLabelStateProvider.getTotalMonthlyPriceLabelState(
            domain.state,
            domain.listPriceIncludesRequiredMonthlyFees,
            totalMonthlyPriceFeature.isEnabled
        )

        /**
         * The costs-and-fees provider is only requested from its Provider when hasCostsAndFees is
         * true, so that dependency is never fetched otherwise.
         */
        return StateProviders(
            labelState = totalMonthlyPriceLabelState,
            disclaimerProvider = totalMonthlyPriceDisclaimerProvider.get(),
            costsAndFeesProvider = if (hasCostsAndFees) costsAndFeesHubButtonProvider.get() else null
        )
    }

    private fun createFloorPlanStateList(
        bedCountToUnitsMap: Map<Int, List<UnitSummaryState>>,
        isRoomForRentExists: Boolean
    ): MutableList<BdpUnitChipDataState> {
        // Keys are sorted in ascending order, so chip order follows bed count. For example, keys
        // {2, 0, 1} give Studio, 1 bed, 2 bed. A bucket only exists if at least one summary was
        // added to it, so no chip here is ever empty.
        return bedCountToUnitsMap.keys.sorted()
            .map { bedCount ->
                val units = bedCountToUnitsMap[bedCount].orEmpty()
                BdpUnitChipDataState(
                    chipName = chipLabelBuilder.buildChipNameWithPrices(toChipName(bedCount), units),
                    chipType = BdpUnitPickerChipType.DEFAULT,
                    unitSummaryStateList = units,
                    chipLabel = chipLabelBuilder.buildChipAnnotatedLabel(toChipName(bedCount), units),
                )
            }.toMutableList().also {
                // The order matters. The All chip is inserted at index 0 first, then the room chip
                // at index 1, so a room chip lands right after All. Without All, it lands after
                // the single bed-count chip. The room flag is only true once a summary was stored,
                // so the list has at least one chip and index 1 is in range.
                addAllChipIfNeeded(it, bedCountToUnitsMap)
                addRoomChipIfNeeded(it, bedCountToUnitsMap, isRoomForRentExists)
            }
    }

    private fun addAllChipIfNeeded(
        floorPlanStateList: MutableList<BdpUnitChipDataState>,
        bedCountToUnitsMap: Map<Int, List<UnitSummaryState>>
    ) {
        // The size is checked before any room chip is added. For keys {0, 1}, the size is 2, so
        // the list becomes All, Studio, 1 bed. With a single key, no All chip is added.
        if (floorPlanStateList.size > 1) {
            floorPlanStateList.add(
                0,
                BdpUnitChipDataState(
                    chipName = stringProvider.getString(R.string.bdp_unit_picker_all),
                    chipType = BdpUnitPickerChipType.ALL,
                    unitSummaryStateList = bedCountToUnitsMap.flatMap { it.value }.distinctBy { it.zpid }.toList(),
                    chipLabel = chipLabelBuilder.buildBaseAnnotatedLabel(stringProvider.getString(R.string.bdp_unit_picker_all)),
                )
            )
        }
    }

    private fun addRoomChipIfNeeded(
        floorPlanStateList: MutableList<BdpUnitChipDataState>,
        bedCountToUnitsMap: Map<Int, List<UnitSummaryState>>,
        isRoomForRentExists: Boolean
    ) {
        if (isRoomForRentExists) {
            floorPlanStateList.add(
                1,
                BdpUnitChipDataState(
                    chipName = stringProvider.getString(R.string.bdp_unit_picker_room),
                    chipType = BdpUnitPickerChipType.ROOM,
                    unitSummaryStateList = bedCountToUnitsMap.values.flatten().filter { it.isRoom },
                    chipLabel = chipLabelBuilder.buildBaseAnnotatedLabel(stringProvider.getString(R.string.bdp_unit_picker_room)),
                )
            )
        }
    }

    private fun aggregateByBedCount(
        floorPlans: List<BdpFloorPlanDomain>,
        isHousingConnector: Boolean,
        isWaitListed: Boolean,
        totalMonthlyPriceFeature: TotalMonthlyPriceFeature
    ): Pair<Map<Int, MutableList<UnitSummaryState>>, Boolean> {
        // The fold threads one mutable map through every step. Only the Boolean in the pair
        // changes, because processFloorPlan fills the map in place. sortedBy puts plans with null
        // beds first.
        val bedCountToUnitsMap = floorPlans
            .sortedBy { it.beds }
            .fold(
                initial = mutableMapOf<Int, MutableList<UnitSummaryState>>() to false
            ) { (map, isRoomForRentExists), floorPlan ->
                val bedCount = floorPlan.beds ?: 0
                // Every floor plan is processed, even once a room has been found
                val newRoomForRentExists = processFloorPlan(
                    floorPlan,
                    bedCount,
                    isHousingConnector,
                    isWaitListed,
                    map,
                    totalMonthlyPriceFeature
                ) || isRoomForRentExists
                map to newRoomForRentExists
            }

        return bedCountToUnitsMap
    }

    private fun processFloorPlan(
        floorPlan: BdpFloorPlanDomain,
        bedCount: Int,
        isHousingConnector: Boolean,
        isWaitListed: Boolean,
        map: MutableMap<Int, MutableList<UnitSummaryState>>,
        totalMonthlyPriceFeature: TotalMonthlyPriceFeature
    ): Boolean {
        // A plan with no units can still produce one summary built from the plan itself. A plan
        // with units produces one summary per unit that the builder accepts.
        return if (floorPlan.units.isEmpty()) {
            processEmptyFloorPlan(
                floorPlan,
                bedCount,
                isHousingConnector,
                isWaitListed,
                map,
                totalMonthlyPriceFeature
            )
        } else {
            processFloorPlanWithUnits(
                floorPlan,
                bedCount,
                isHousingConnector,
                isWaitListed,
                map,
                totalMonthlyPriceFeature
            )
        }
    }

    private fun processEmptyFloorPlan(
        floorPlan: BdpFloorPlanDomain,
        bedCount: Int,
        isHousingConnector: Boolean,
        isWaitListed: Boolean,
        map: MutableMap<Int, MutableList<UnitSummaryState>>,
        totalMonthlyPriceFeature: TotalMonthlyPriceFeature
    ): Boolean {
        val state = processFloorPlanWithoutUnits(
            floorPlan,
            isHousingConnector,
            isWaitListed,
            totalMonthlyPriceFeature
        )
        // When the builder returns null, nothing is stored and no bucket is created, so this plan
        // adds no chip and cannot set the room flag.
        return if (state != null) {
            map.getOrPut(bedCount) { mutableListOf() }.add(state)
            state.isRoom
        } else {
            false
        }
    }

    private fun processFloorPlanWithUnits(
        floorPlan: BdpFloorPlanDomain,
        bedCount: Int,
        isHousingConnector: Boolean,
        isWaitListed: Boolean,
        map: MutableMap<Int, MutableList<UnitSummaryState>>,
        totalMonthlyPriceFeature: TotalMonthlyPriceFeature
    ): Boolean {
        // The loop does not stop when a room is found. Every remaining unit is still built and
        // stored, and the flag only records that a room was seen.
        var foundRoomForRent = false
        floorPlan.units.forEach { unit ->
            val unitState: UnitSummaryState? = bdpUnitSummaryStateBuilder.build(
                unit = unit,
                floorPlan = floorPlan,
                isHousingConnector = isHousingConnector,
                isWaitListed = isWaitListed,
                totalMonthlyPriceFeature = totalMonthlyPriceFeature,
                isUnitPickerRefreshEnabled = true
            )

            // Units for which the builder returns null are dropped silently. getOrPut creates the
            // bed-count bucket the first time a summary arrives for it.
            unitState?.let {
                if (it.isRoom) foundRoomForRent = true
                map.getOrPut(bedCount) { mutableListOf() }.add(it)
            }
        }
        return foundRoomForRent
    }

    private fun processFloorPlanWithoutUnits(
        floorPlan: BdpFloorPlanDomain,
        isHousingConnector: Boolean,
        isWaitListed: Boolean,
        totalMonthlyPriceFeature: TotalMonthlyPriceFeature
    ): UnitSummaryState? {
        // This uses the builder's call without a unit. Like the per-unit call, it passes
        // isUnitPickerRefreshEnabled as true.
        return bdpUnitSummaryStateBuilder.build(
            floorPlan = floorPlan,
            isHousingConnector = isHousingConnector,
            isWaitListed = isWaitListed,
            totalMonthlyPriceFeature = totalMonthlyPriceFeature,
            isUnitPickerRefreshEnabled = true
        )
    }


    /**
     * This maps a bed-count key to a chip title. -1 uses the room label, 0 uses the studio label,
     * and any other value fills the bed-count string with the number, so 3 gives that string with
     * "3".
     */
    private fun toChipName(bedCount: Int): String = when (bedCount) {
        -1 -> stringProvider.getString(R.string.bdp_unit_picker_room)
        0 -> stringProvider.getString(R.string.bdp_unit_picker_studio)
        else -> stringProvider.getString(R.string.bdp_unit_picker_bed_count, bedCount.toString())
    }
}
