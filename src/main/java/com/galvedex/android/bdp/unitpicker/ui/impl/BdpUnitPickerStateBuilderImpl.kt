/*
 * Turns building unit info into the chip-based state for the unit picker, or null when there is
 * nothing to show. build takes one of two paths. Floor plans are grouped by bed count into a
 * single chip list. Otherwise ungrouped units are grouped first by listing type name and then by
 * bed count. Both paths turn each domain item into a summary through the summary state builder and
 * drop items it returns null for. They sort bed counts ascending and put an All chip first when
 * more than one bed-count chip exists. build then lays insights, the price label and the providers
 * over the result.
 */
package com.galvedex.android.bdp.unitpicker.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.bdp.costsAndFees.ui.BdpCostsAndFeesHubButtonProvider
import com.galvedex.android.bdp.floorPlans.domain.BdpFloorPlanDomain
import com.galvedex.android.bdp.floorPlans.domain.BdpUnitDomain
import com.galvedex.android.bdp.floorPlans.domain.BuildingUnitInfoDomain
import com.galvedex.android.bdp.insights.ui.BdpAvailabilityInsightsState
import com.galvedex.android.bdp.unitpicker.ui.BdpUnitChipDataState
import com.galvedex.android.bdp.unitpicker.ui.BdpUnitPickerChipType
import com.galvedex.android.bdp.unitpicker.ui.BdpUnitPickerState
import com.galvedex.android.bdp.unitpicker.ui.BdpUnitPickerStateBuilder
import com.galvedex.android.bdp.unitpicker.ui.UnitSummaryState
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.totalmonthlyprice.common.TotalMonthlyPriceLabelStateProvider
import com.galvedex.android.totalmonthlyprice.common.experiment.TotalMonthlyPriceFeature
import com.galvedex.android.totalmonthlyprice.totalpricedisclaimer.TotalMonthlyPriceDisclaimerProvider
import javax.inject.Inject
import javax.inject.Provider

@ContributesBinding(AnvilHdpComposeViewModelScope::class)
class BdpUnitPickerStateBuilderImpl @Inject constructor(
    private val stringProvider: StringProvider,
    private val bdpUnitSummaryStateBuilder: BdpUnitSummaryStateBuilder,
    private val totalMonthlyPriceDisclaimerProvider: Provider<TotalMonthlyPriceDisclaimerProvider>,
    private val costsAndFeesHubButtonProvider: Provider<BdpCostsAndFeesHubButtonProvider>,
) : BdpUnitPickerStateBuilder {
    /**
     * Returns null when the domain is null or has neither floor plans nor ungrouped units.
     */
    override fun build(
        buildingUnitInfoDomain: BuildingUnitInfoDomain?,
        availabilityInsightsState: BdpAvailabilityInsightsState?,
        isHousingConnector: Boolean,
        isWaitListed: Boolean,
        totalMonthlyPriceFeature: TotalMonthlyPriceFeature,
        isCostsAndFeesAvailable: Boolean,
    ): BdpUnitPickerState? {
        val floorPlans = buildingUnitInfoDomain?.floorPlans
        val units = buildingUnitInfoDomain?.unGroupedUnits
        // The price label is computed once from the domain's state and fee flag and is shared by
        // both paths.
        val totalMonthlyPriceLabelState = TotalMonthlyPriceLabelStateProvider.getTotalMonthlyPriceLabelState(
            buildingUnitInfoDomain?.state,
            buildingUnitInfoDomain?.listPriceIncludesRequiredMonthlyFees,
            totalMonthlyPriceFeature,
        )
        // The disclaimer provider is fetched on every build, and the costs and fees button
        // provider only when isCostsAndFeesAvailable is true; otherwise that field is set to null.
        val tmpdProvider = totalMonthlyPriceDisclaimerProvider.get()
        val costsAndFeesButtonProvider =
            if (isCostsAndFeesAvailable) costsAndFeesHubButtonProvider.get() else null
        // Floor plans take priority: ungrouped units are read only when floor plans are null or
        // empty.
        return when {
            // copy replaces the disclaimer provider that the path builder fetched with
            // tmpdProvider and adds the fields the path builders leave unset.
            !floorPlans.isNullOrEmpty() -> buildDefaultUnitPickerState(
                floorPlans = floorPlans,
                shouldHideCTAs = isHousingConnector,
                isWaitListed = isWaitListed,
                totalMonthlyPriceFeature = totalMonthlyPriceFeature,
            ).copy(
                availabilityInsightsState = availabilityInsightsState,
                totalMonthlyPriceLabelState = totalMonthlyPriceLabelState,
                totalMonthlyPriceDisclaimerProvider = tmpdProvider,
                costsAndFeesHubButtonProvider = costsAndFeesButtonProvider,
            )

            !units.isNullOrEmpty() -> buildMixedUnitPickerState(
                units = units,
                shouldHideCTAs = isHousingConnector,
                isWaitListed = isWaitListed,
                totalMonthlyPriceFeature = totalMonthlyPriceFeature,
            ).copy(
                availabilityInsightsState = availabilityInsightsState,
                totalMonthlyPriceLabelState = totalMonthlyPriceLabelState,
                totalMonthlyPriceDisclaimerProvider = tmpdProvider,
                costsAndFeesHubButtonProvider = costsAndFeesButtonProvider,
            )

            else -> null
        }
    }

    /**
     * Builds one flat chip list for floor plans. Bed-count chips come first, then All is inserted
     * at the front and Room at index 1.
     */
    private fun buildDefaultUnitPickerState(
        floorPlans: List<BdpFloorPlanDomain>,
        shouldHideCTAs: Boolean,
        isWaitListed: Boolean,
        totalMonthlyPriceFeature: TotalMonthlyPriceFeature,
    ): BdpUnitPickerState {
        // Group in chunk based on beds
        val aggregation = aggregateByBedCount(
            domains = floorPlans,
            shouldHideCTAs = shouldHideCTAs,
            isWaitListed = isWaitListed,
            totalMonthlyPriceFeature = totalMonthlyPriceFeature,
        )
        val floorPlanByBedsMap = aggregation.byBedCount
        val hasRoom = aggregation.hasRoom

        // Build chips state
        val chipDataStates = mutableListOf<BdpUnitChipDataState>()
        // Sorting keys makes chips run Studio (0), then 1, 2 and so on, regardless of input order.
        val floorPlanByBedsKeys = floorPlanByBedsMap.keys.sorted()
        floorPlanByBedsKeys.forEach { key ->
            val chipDataState = BdpUnitChipDataState(
                chipName = key.toChipName(),
                chipType = BdpUnitPickerChipType.DEFAULT,
                unitSummaryStateList = floorPlanByBedsMap[key].orEmpty(),
            )
            chipDataStates.add(chipDataState)
        }

        // Build all chip if it is more than one chip
        if (chipDataStates.size > 1) {
            val allChipDataState = BdpUnitChipDataState(
                chipName = stringProvider.getString(R.string.bdp_unit_picker_all),
                chipType = BdpUnitPickerChipType.ALL,
            )
            chipDataStates.add(0, allChipDataState)
        }

        // Build room chip if has room, placed second in the list
        if (hasRoom) {
            val roomChipDataState = BdpUnitChipDataState(
                chipName = stringProvider.getString(R.string.bdp_unit_picker_room),
                chipType = BdpUnitPickerChipType.ROOM,
            )
            chipDataStates.add(1, roomChipDataState)
        }

        // The floor-plan path has no listing types, so all chips sit under the single key "".
        return BdpUnitPickerState(
            titleResId = R.string.bdp_unit_picker_whats_available,
            floorListingStateMap = mapOf("" to chipDataStates),
            totalMonthlyPriceDisclaimerProvider = totalMonthlyPriceDisclaimerProvider.get(),
        )
    }

    /**
     * Builds one chip list per listing type display name for ungrouped units. The chip type comes
     * from the bed count instead of a separate room flag.
     */
    private fun buildMixedUnitPickerState(
        units: List<BdpUnitDomain>,
        shouldHideCTAs: Boolean,
        isWaitListed: Boolean,
        totalMonthlyPriceFeature: TotalMonthlyPriceFeature,
    ): BdpUnitPickerState {
        // mutableMapOf keeps insertion order, so listing types appear in the order their first
        // surviving unit was seen, and mapValues below keeps that order.
        val groupedByListingType = mutableMapOf<String, MutableMap<Int, MutableList<UnitSummaryState>>>()

        units.forEach { unit ->
            val listingType = unit.listingType
            // Units whose listing types share a display name are merged under one key.
            val key = listingType.displayName
            // Rooms for rent are grouped under -1
            val bedCount = if (unit.isRoomForRent) -1 else unit.beds ?: 0

            // A null summary drops the unit entirely. A listing type whose units all come back
            // null gets no entry at all.
            val unitSummaryState = bdpUnitSummaryStateBuilder.build(
                unit = unit,
                isHousingConnector = shouldHideCTAs,
                isWaitListed = isWaitListed,
                totalMonthlyPriceFeature = totalMonthlyPriceFeature,
            )

            unitSummaryState?.let { state ->
                groupedByListingType
                    .getOrPut(key) { mutableMapOf() }
                    .getOrPut(bedCount) { mutableListOf() }
                    .add(state)
            }
        }

        val headerTitle = R.string.bdp_unit_picker_whats_available

        // Example: one listing type with a room, a unit with null beds and a 2-bed unit gets keys
        // -1, 0 and 2. This yields the chips [All, Room, Studio, 2 beds], with Room first because
        // -1 sorts lowest.
        val chipDataStatesByShortName = groupedByListingType.mapValues { (_, bedCountMap) ->
            val chipsForThisListingType = mutableListOf<BdpUnitChipDataState>()

            val sortedBedCounts = bedCountMap.keys.sorted()
            sortedBedCounts.forEach { bedCount ->
                val unitsForThisBedCount = bedCountMap[bedCount].orEmpty()

                val chipDataState = BdpUnitChipDataState(
                    chipName = bedCount.toChipName(),
                    chipType = getChipType(bedCount),
                    unitSummaryStateList = unitsForThisBedCount,
                    isMixedBdp = true,
                )
                chipsForThisListingType.add(chipDataState)
            }

            // Build all chip if it is more than one chip
            if (chipsForThisListingType.size > 1) {
                // Unlike the floor-plan path, no separate Room chip is added here, because rooms
                // already form their own -1 bed-count chip.
                val allChipDataState = BdpUnitChipDataState(
                    chipName = stringProvider.getString(R.string.bdp_unit_picker_all),
                    chipType = BdpUnitPickerChipType.ALL,
                    isMixedBdp = true,
                )
                chipsForThisListingType.add(0, allChipDataState)
            }

            chipsForThisListingType
        }

        // The map keys are listing type display names rather than the "" key used by the
        // floor-plan path.
        return BdpUnitPickerState(
            titleResId = headerTitle,
            floorListingStateMap = chipDataStatesByShortName,
            totalMonthlyPriceDisclaimerProvider = totalMonthlyPriceDisclaimerProvider.get(),
        )
    }

    /**
     * Groups floor-plan summaries by bed count, with null beds counted as 0 (Studio). It also
     * records whether any kept summary reports isRoom.
     */
    private fun aggregateByBedCount(
        domains: List<BdpFloorPlanDomain>,
        shouldHideCTAs: Boolean,
        isWaitListed: Boolean,
        totalMonthlyPriceFeature: TotalMonthlyPriceFeature,
    ): DefaultAggregation {
        val aggregatedMap = mutableMapOf<Int, MutableList<UnitSummaryState>>()
        var hasRoom = false

        domains.forEach { domain ->
            val bedCount = domain.beds ?: 0
            // Floor plans for which the summary builder returns null add no bed-count key and
            // cannot set hasRoom.
            bdpUnitSummaryStateBuilder.build(
                domain,
                isHousingConnector = shouldHideCTAs,
                isWaitListed = isWaitListed,
                totalMonthlyPriceFeature = totalMonthlyPriceFeature,
            )?.let { unit ->
                aggregatedMap.getOrPut(bedCount) { mutableListOf() }.add(unit)
                if (unit.isRoom) {
                    hasRoom = true
                }
            }
        }

        // The floor-plan path uses no -1 key, so rooms here are signalled only through hasRoom.
        return DefaultAggregation(byBedCount = aggregatedMap, hasRoom = hasRoom)
    }

    /**
     * Maps a bed count to its chip label: -1 is the room label, 0 is the studio label, and any
     * other value fills the bed-count string with its decimal text. For example, 3 gives the
     * bed-count string formatted with "3".
     */
    private fun Int.toChipName(): String = when (this) {
        -1 -> stringProvider.getString(R.string.bdp_unit_picker_room)

        0 -> stringProvider.getString(R.string.bdp_unit_picker_studio)

        else -> stringProvider.getString(
            R.string.bdp_unit_picker_bed_count,
            this.toString(),
        )
    }

    /**
     * Only -1 maps to ROOM; every other count, including 0 for studios, is DEFAULT.
     */
    private fun getChipType(bedCount: Int): BdpUnitPickerChipType = when {
        bedCount == -1 -> BdpUnitPickerChipType.ROOM
        else -> BdpUnitPickerChipType.DEFAULT
    }

    /**
     * Carries both results out of aggregateByBedCount so the floor plans are walked once.
     */
    private data class DefaultAggregation(
        val byBedCount: Map<Int, List<UnitSummaryState>>,
        val hasRoom: Boolean,
    )
}
