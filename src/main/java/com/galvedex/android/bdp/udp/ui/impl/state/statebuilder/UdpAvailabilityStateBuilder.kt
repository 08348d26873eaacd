/*
 * Turns a floor plan into the state for an availability table, or into nothing when the plan has
 * fewer than two units. `build` makes one header row and then one body row per unit in list order.
 * The header and body rows use the same column weights in the same order (0.3, 0.37, 0.23, 0.4),
 * so each header lines up with its column. Body rows take turns between two background colors, and
 * each row's last cell shows either an "available now" marker or a date. All visible text is
 * resolved through `stringProvider`, and all price and area formatting through
 * `unitNumberConversionUseCase`.
 */
package com.galvedex.android.bdp.udp.ui.impl.state.statebuilder

import androidx.annotation.ColorRes
import androidx.compose.ui.text.TextStyle
import com.galvedex.android.bdp.floorPlans.data.UnitStudentHousingType
import com.galvedex.android.bdp.floorPlans.domain.BdpFloorPlanDomain
import com.galvedex.android.bdp.floorPlans.domain.BdpUnitDomain
import com.galvedex.android.bdp.floorPlans.usecase.BdpUnitNumberConversionUseCase
import com.galvedex.android.bdp.floorPlans.usecase.BdpUnitUseCase
import com.galvedex.android.bdp.udp.ui.impl.R
import com.galvedex.android.bdp.udp.ui.state.UdpAvailabilityState
import com.galvedex.android.bdp.udp.ui.state.UdpTableCellState
import com.galvedex.android.bdp.udp.ui.state.UdpTableState
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.resource.provider.StringProvider
import javax.inject.Inject

class UdpAvailabilityStateBuilder @Inject constructor(
    private val stringProvider: StringProvider,
    private val bdpUnitUseCase: BdpUnitUseCase,
    private val unitNumberConversionUseCase: BdpUnitNumberConversionUseCase,
) {
    fun build(domain: BdpFloorPlanDomain, isCostsAndFeesEnabled: Boolean): UdpAvailabilityState? {
        val unitList = domain.units
        // The table appears only for two or more units; an empty list or a single unit makes
        // `build` return null, so callers must accept no availability section.
        return if (unitList.isNotEmpty() && unitList.count() != 1) {
            UdpAvailabilityState(
                titleStringRes = R.string.bdp_udp_availability,
                udpTableState = UdpTableState(
                    headerRowStateList = buildHeaderRowStateList(domain, isCostsAndFeesEnabled),
                    bodyRowsStateList = buildTableBodyState(unitList)
                )
            )
        } else {
            null
        }
    }

    private fun buildHeaderRowStateList(
        floorPlan: BdpFloorPlanDomain,
        isCostsAndFeesEnabled: Boolean
    ): List<UdpTableCellState> {
        val headerRowCellStates = mutableListOf<UdpTableCellState>()

        // The first two header labels depend on whether the floor plan is shared or private. The
        // body's first cell is instead decided separately for each unit from its
        // `studentHousingType`.
        if (floorPlan.isSharedOrPrivate) {
            headerRowCellStates.add(
                getHeaderCellState(
                    text = stringProvider.getString(R.string.bdp_udp_availability_table_rooms),
                    weight = 0.3F
                )
            )
            headerRowCellStates.add(
                getHeaderCellState(
                    text = stringProvider.getString(R.string.bdp_udp_availability_table_rent_per_person),
                    weight = 0.37F
                )
            )
        } else {
            headerRowCellStates.add(
                getHeaderCellState(
                    text = stringProvider.getString(R.string.bdp_udp_availability_table_unit),
                    weight = 0.3F
                )
            )
            // For ordinary units, the rent column header reads "base rent" when costs and fees are
            // enabled and "price" otherwise. The cell values below are formatted the same way in
            // both cases.
            headerRowCellStates.add(
                getHeaderCellState(
                    text = if (isCostsAndFeesEnabled) {
                        stringProvider.getString(R.string.bdp_udp_availability_table_base_rent)
                    } else {
                        stringProvider.getString(R.string.bdp_udp_availability_table_price)
                    },
                    weight = 0.37F
                )
            )
        }

        // The square-footage and availability headers are always added, so every header row has
        // exactly four cells, matching the four body cells.
        headerRowCellStates.add(
            getHeaderCellState(
                text = stringProvider.getString(R.string.bdp_udp_availability_table_sqft),
                weight = 0.23F
            )
        )
        headerRowCellStates.add(
            getHeaderCellState(
                text = stringProvider.getString(R.string.bdp_udp_availability_table_availability),
                weight = 0.4F
            )
        )

        return headerRowCellStates
    }

    private fun buildTableBodyState(unitList: List<BdpUnitDomain>): List<List<UdpTableCellState>> {
        val result = mutableListOf<List<UdpTableCellState>>()
        // alternates the row background, starting with the secondary color
        var colorIndicator = 0
        unitList.forEach { unit ->
            result.add(
                buildBodyRowState(
                    unit = unit,
                    backgroundColorRes = if (colorIndicator != 0) {
                        ConstellationR.color.background_primary
                    } else {
                        ConstellationR.color.background_secondary
                    }
                )
            )
            // XOR with 1 flips 0 to 1 and 1 to 0, keeping the indicator to those two values.
            colorIndicator = colorIndicator xor 1
        }
        return result
    }

    private fun buildBodyRowState(
        unit: BdpUnitDomain,
        @ColorRes backgroundColorRes: Int,
    ): List<UdpTableCellState> {
        // A unit counts as shared when it is a private room or a shared room. Such units show the
        // housing-type label instead of a unit number.
        val isShared: Boolean = unit.studentHousingType == UnitStudentHousingType.PRIVATE_ROOM ||
            unit.studentHousingType == UnitStudentHousingType.SHARED_ROOM
        val rowCellStates = mutableListOf<UdpTableCellState>()
        // column 1, room (shared or private) or unit
        rowCellStates.add(
            UdpTableCellState(
                text = if (isShared) {
                    unit.studentHousingType?.label
                } else {
                    unit.unitNumber
                }.orEmpty(),
                backgroundColorRes = backgroundColorRes,
                weight = 0.3F,
            )
        )
        // column 2, rent
        rowCellStates.add(
            UdpTableCellState(
                text = unitNumberConversionUseCase.convertNumberToPriceText(
                    number = unit.price,
                    suffixText = stringProvider.getString(R.string.bdp_udp_per_month)
                ),
                backgroundColorRes = backgroundColorRes,
                textStyle = { Constellation.textStyle.bodySmallBold },
                weight = 0.37f,
            )
        )
        // column 3, sqft
        rowCellStates.add(
            UdpTableCellState(
                text = unitNumberConversionUseCase.convertNumberToCommaSeparated(unit.sqft),
                backgroundColorRes = backgroundColorRes,
                weight = 0.23F,
            )
        )
        // column 4, availability
        val now = bdpUnitUseCase.isUnitAvailable(unit.availableFrom)
        // The availability cell differs only in text and icon color: green with the "now" text
        // when the unit is available, red with the formatted date otherwise.
        val availabilityColumn = if (now) {
            UdpTableCellState(
                text = stringProvider.getString(R.string.bdp_udp_availability_table_now),
                iconRes = ConstellationR.drawable.ic_cn_circle_filled,
                iconColorRes = ConstellationR.color.green_400,
                backgroundColorRes = backgroundColorRes,
                weight = 0.4F,
                iconContentDescription = stringProvider
                    .getString(R.string.bdp_udp_availability_table_available_icon_content_description)
            )
        } else {
            UdpTableCellState(
                text = bdpUnitUseCase.getUnitAvailableDate(unit.availableFrom).orEmpty(),
                iconRes = ConstellationR.drawable.ic_cn_circle_filled,
                iconColorRes = ConstellationR.color.red_400,
                backgroundColorRes = backgroundColorRes,
                weight = 0.4F,
                iconContentDescription = stringProvider
                    .getString(R.string.bdp_udp_availability_table_available_icon_content_description)
            )
        }
        rowCellStates.add(availabilityColumn)

        // `toList` hands back a read-only copy rather than the mutable builder list.
        return rowCellStates.toList()
    }

    private fun getHeaderCellState(text: String, weight: Float): UdpTableCellState {
        // Header cells always use the primary background and the extra-small bold style, whatever
        // the body row colors are.
        return UdpTableCellState(
            text = text,
            backgroundColorRes = ConstellationR.color.background_primary,
            textStyle = { Constellation.textStyle.bodyXSBold },
            weight = weight
        )
    }

    companion object
}
