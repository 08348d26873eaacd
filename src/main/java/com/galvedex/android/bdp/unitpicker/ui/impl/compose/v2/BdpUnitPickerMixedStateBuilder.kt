/*
 * Builds the unit picker state for a building whose units can span several listing types. build()
 * first groups the units by listing type display name and then by a bed key, where -1 means room
 * for rent, 0 means studio or missing beds, and any other value is the bed count. It then turns
 * each bed group into a chip, and each listing type gets an All chip in front when it has two or
 * more bed groups. Last, it attaches the total monthly price label state plus the disclaimer and
 * optional costs-and-fees providers. The grouping must finish before the chip map is built,
 * because chips and the All chip's unit list read the completed groups.
 */
package com.galvedex.android.bdp.unitpicker.ui.impl.compose.v2

import com.galvedex.android.bdp.costsAndFees.ui.BdpCostsAndFeesHubButtonProvider
import com.galvedex.android.bdp.floorPlans.domain.BdpUnitDomain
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
 * The two Provider fields are resolved on every build call, not at construction; the
 * costs-and-fees one is resolved only when the caller reports costs and fees.
 */
class BdpUnitPickerMixedStateBuilder @Inject constructor(
    private val stringProvider: StringProvider,
    private val bdpUnitSummaryStateBuilder: BdpUnitSummaryStateBuilder,
    private val chipLabelBuilder: BdpUnitPickerChipLabelBuilder,
    private val totalMonthlyPriceDisclaimerProvider: Provider<TotalMonthlyPriceDisclaimerProvider>,
    private val costsAndFeesHubButtonProvider: Provider<BdpCostsAndFeesHubButtonProvider>,
) {
    fun build(
        unGroupedUnits: List<BdpUnitDomain>,
        isHousingConnector: Boolean,
        isWaitListed: Boolean,
        hasCostsAndFees: Boolean,
        totalMonthlyPriceFeature: TotalMonthlyPriceFeature,
        domain: BuildingUnitInfoDomain
    ): BdpUnitPickerState {
        // Units are passed with their original order; within each bed group the summaries keep
        // that order.
        val listingTypeMap = processUnitsToListingTypeMap(unGroupedUnits, isHousingConnector, isWaitListed, totalMonthlyPriceFeature)
        val providers = createProviders(domain, totalMonthlyPriceFeature, hasCostsAndFees)
        val floorListingStateMap = createFloorListingStateMap(listingTypeMap)

        return BdpUnitPickerState(
            titleResId = R.string.bdp_unit_picker_available_units,
            floorListingStateMap = floorListingStateMap,
            totalMonthlyPriceLabelState = providers.labelState,
            totalMonthlyPriceDisclaimerProvider = providers.disclaimerProvider,
            costsAndFeesHubButtonProvider = providers.costsAndFeesProvider,
            hasCostsAndFees = hasCostsAndFees
        )
    }

    private fun processUnitsToListingTypeMap(
        unGroupedUnits: List<BdpUnitDomain>,
        isHousingConnector: Boolean,
        isWaitListed: Boolean,
        totalMonthlyPriceFeature: TotalMonthlyPriceFeature
    ): Map<String, Map<Int, List<UnitSummaryState>>> {
        // mutableMapOf keeps insertion order, so listing types, and later the chip map built by
        // mapValues, appear in the order their first kept unit was seen.
        val listingTypeMap = mutableMapOf<String, MutableMap<Int, MutableList<UnitSummaryState>>>()
        unGroupedUnits.forEach { unit ->
            val listingType = unit.listingType
            val listingTypeName = listingType.displayName
            // Rooms for rent are grouped under -1, units without a bed count under 0 (studio)
            val bdpBedsCount = if (unit.isRoomForRent) -1 else unit.beds ?: 0
            // The refresh flag is always true here, so every summary is built in the refreshed
            // unit picker style.
            val unitSummaryState = bdpUnitSummaryStateBuilder.build(
                unit,
                isHousingConnector = isHousingConnector,
                isWaitListed = isWaitListed,
                totalMonthlyPriceFeature = totalMonthlyPriceFeature,
                isUnitPickerRefreshEnabled = true
            )

            // A null summary drops the unit. A listing type or bed group is only created once at
            // least one unit in it yields a summary, so no chip is ever built from an empty group.
            if (unitSummaryState != null) {
                listingTypeMap
                    .getOrPut(listingTypeName) { mutableMapOf() }
                    .getOrPut(bdpBedsCount) { mutableListOf() }
                    .add(unitSummaryState)
            }
        }
        return listingTypeMap
    }

    private fun createProviders(
        domain: BuildingUnitInfoDomain,
        totalMonthlyPriceFeature: TotalMonthlyPriceFeature,
        hasCostsAndFees: Boolean
    ): StateProviders {
        // The label depends only on the building's state code, whether its list price already
        // includes required monthly fees, and whether the feature is on; it does not look at the
        // units.
        val totalMonthlyPriceLabelState = TotalMonthlyPriceLabelStateProvider.getTotalMonthlyPriceLabelState(
            stateCode = domain.state,
            priceIncludesRequiredMonthlyFees = domain.listPriceIncludesRequiredMonthlyFees,
            totalMonthlyPriceEnabled = totalMonthlyPriceFeature.isEnabled
        )

        return StateProviders(
            labelState = totalMonthlyPriceLabelState,
            disclaimerProvider = totalMonthlyPriceDisclaimerProvider.get(),
            costsAndFeesProvider = if (hasCostsAndFees) costsAndFeesHubButtonProvider.get() else null
        )
    }

    private fun createFloorListingStateMap(
        listingTypeMap: Map<String, Map<Int, List<UnitSummaryState>>>
    ): Map<String, List<BdpUnitChipDataState>> {
        return listingTypeMap.mapValues { (_, bedCountToUnitsMap) ->
            val chipList = mutableListOf<BdpUnitChipDataState>()
            val bedCounts = bedCountToUnitsMap.keys
            // Ascending sort puts the room chip first, then studio, then bed counts: keys {2, -1,
            // 0} give Room, Studio, 2 bed.
            bedCounts.sorted().forEach { bedCount ->
                val itemsForBedCount = bedCountToUnitsMap[bedCount] ?: emptyList()
                chipList.add(
                    BdpUnitChipDataState(
                        chipName = chipLabelBuilder.buildChipNameWithPrices(toChipName(bedCount), itemsForBedCount),
                        chipType = getChipType(bedCount),
                        unitSummaryStateList = itemsForBedCount,
                        chipLabel = chipLabelBuilder.buildChipAnnotatedLabel(toChipName(bedCount), itemsForBedCount),
                        isMixedBdp = true
                    )
                )
            }
            // Runs after the per-bed chips exist, because the All decision counts them and the All
            // chip is inserted in front of them.
            addAllChipIfNeeded(chipList, bedCountToUnitsMap)
            chipList
        }
    }

    private fun addAllChipIfNeeded(
        chipList: MutableList<BdpUnitChipDataState>,
        bedCountToUnitsMap: Map<Int, List<UnitSummaryState>>
    ) {
        // With a single bed group the All chip would repeat that one chip, so it is added only for
        // two or more. Its unit list joins the groups in first-seen bed order, not the sorted chip
        // order.
        if (chipList.size > 1) {
            val unitsList = bedCountToUnitsMap.values.flatten()

            chipList.add(
                0,
                BdpUnitChipDataState(
                    chipName = stringProvider.getString(R.string.bdp_unit_picker_all),
                    chipType = BdpUnitPickerChipType.ALL,
                    unitSummaryStateList = unitsList,
                    chipLabel = chipLabelBuilder.buildBaseAnnotatedLabel(stringProvider.getString(R.string.bdp_unit_picker_all)),
                    isMixedBdp = true
                )
            )
        }
    }

    /**
     * -1 and 0 use fixed labels; any other count is formatted into the bed count string, e.g. 3
     * gives that string filled with "3".
     */
    private fun toChipName(count: Int): String {
        return when (count) {
            -1 -> stringProvider.getString(R.string.bdp_unit_picker_room)
            0 -> stringProvider.getString(R.string.bdp_unit_picker_studio)
            else -> stringProvider.getString(
                R.string.bdp_unit_picker_bed_count, count.toString()
            )
        }
    }

    /**
     * Studio and bed-count chips share DEFAULT; only the room key gets ROOM, and ALL is set solely
     * by addAllChipIfNeeded.
     */
    private fun getChipType(count: Int): BdpUnitPickerChipType = when (count) {
        -1 -> BdpUnitPickerChipType.ROOM
        else -> BdpUnitPickerChipType.DEFAULT
    }

    /**
     * Bundles the three values createProviders computes so build can copy them into
     * BdpUnitPickerState; costsAndFeesProvider is null exactly when hasCostsAndFees is false.
     */
    private data class StateProviders(
        val labelState: TotalMonthlyPriceLabelState,
        val disclaimerProvider: TotalMonthlyPriceDisclaimerProvider,
        val costsAndFeesProvider: BdpCostsAndFeesHubButtonProvider?
    )
}
