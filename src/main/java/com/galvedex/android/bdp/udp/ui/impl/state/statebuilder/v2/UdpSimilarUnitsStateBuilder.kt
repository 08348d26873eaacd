/*
 * Builds the similar-units table for a floor plan, listing every unit whose zpid differs from the
 * selected one. build first checks that such a unit exists, then pairs a header row with one body
 * row per remaining unit inside a UdpTableState. Header and body cells use the same column
 * weights, 0.3, 0.37, 0.23 and 0.4, in the same order, so each body cell sits under its header.
 * Body rows alternate background colors by their position among the listed units. Cell text comes
 * from the injected string provider and the two unit use cases.
 */
package com.galvedex.android.bdp.udp.ui.impl.state.statebuilder.v2

import androidx.annotation.ColorRes

import com.galvedex.android.bdp.floorPlans.data.UnitStudentHousingType
import com.galvedex.android.bdp.floorPlans.domain.BdpFloorPlanDomain
import com.galvedex.android.bdp.floorPlans.domain.BdpUnitDomain
import com.galvedex.android.bdp.floorPlans.usecase.BdpUnitNumberConversionUseCase
import com.galvedex.android.bdp.floorPlans.usecase.BdpUnitUseCase
import com.galvedex.android.bdp.udp.ui.impl.R
import com.galvedex.android.bdp.udp.ui.state.UdpSimilarUnitsState
import com.galvedex.android.bdp.udp.ui.state.UdpTableCellState
import com.galvedex.android.bdp.udp.ui.state.UdpTableState
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.resource.provider.StringProvider
import javax.inject.Inject

/**
 * All three dependencies are used only to turn resources and unit fields into display text; the
 * builder keeps no state between calls.
 */
class UdpSimilarUnitsStateBuilder @Inject constructor(
    private val stringProvider: StringProvider,
    private val bdpUnitUseCase: BdpUnitUseCase,
    private val unitNumberConversionUseCase: BdpUnitNumberConversionUseCase
) {

    /**
     * Returns null when no unit differs from the selected zpid, which includes an empty unit list.
     * With a null selectedUnitZpid, only units whose zpid is also null are left out. In every
     * other case it returns a state with hasInteractiveUnits set to true.
     */
    fun build(
        domain: BdpFloorPlanDomain,
        selectedUnitZpid: String?,
        isCostsAndFeesEnabled: Boolean
    ): UdpSimilarUnitsState? {
        val units = domain.units
        // The same filter runs again in buildTableBodyState, so a non-null result always has at
        // least one body row.
        if (units.filter { it.zpid != selectedUnitZpid }.isEmpty()) {
            return null
        }
        return UdpSimilarUnitsState(
            titleStringRes = R.string.bdp_udp_similar_units,
            subtitleStringRes = R.string.bdp_udp_similar_units_subtitle,
            udpTableState = UdpTableState(
                headerRowStateList = buildHeaderRowStateList(domain, isCostsAndFeesEnabled),
                bodyRowsStateList = buildTableBodyState(units, selectedUnitZpid)
            ),
            selectedUnitZpid = selectedUnitZpid,
            hasInteractiveUnits = true
        )
    }

    /**
     * The first two column labels depend on the floor plan. Shared or private plans show rooms and
     * rent per person. Other plans show unit and either base rent or price, depending on
     * isCostsAndFeesEnabled. The weights sum to 1.3, so they act as relative widths rather than
     * fractions.
     */
    private fun buildHeaderRowStateList(
        floorPlan: BdpFloorPlanDomain,
        isCostsAndFeesEnabled: Boolean
    ): List<UdpTableCellState> {
        val headerRowStateList = mutableListOf<UdpTableCellState>()
        if (floorPlan.isSharedOrPrivate) {
            headerRowStateList.add(
                getHeaderCellState(stringProvider.getString(R.string.bdp_udp_availability_table_rooms), 0.3f)
            )
            headerRowStateList.add(
                getHeaderCellState(
                    stringProvider.getString(R.string.bdp_udp_availability_table_rent_per_person),
                    0.37f
                )
            )
        } else {
            headerRowStateList.add(
                getHeaderCellState(stringProvider.getString(R.string.bdp_udp_availability_table_unit), 0.3f)
            )
            headerRowStateList.add(
                getHeaderCellState(
                    if (isCostsAndFeesEnabled) {
                        stringProvider.getString(R.string.bdp_udp_availability_table_base_rent)
                    } else {
                        stringProvider.getString(R.string.bdp_udp_availability_table_price)
                    },
                    0.37f
                )
            )
        }
        // The square footage and availability columns are shared by both layouts and always come
        // last, matching the order of cells in buildBodyRowState.
        headerRowStateList.add(
            getHeaderCellState(stringProvider.getString(R.string.bdp_udp_availability_table_sqft), 0.23f)
        )
        headerRowStateList.add(
            getHeaderCellState(stringProvider.getString(R.string.bdp_udp_availability_table_availability), 0.4f)
        )
        return headerRowStateList
    }

    private fun buildTableBodyState(
        unitList: List<BdpUnitDomain>,
        selectedUnitZpid: String?
    ): List<List<UdpTableCellState>> {
        // index counts only the units kept by the filter, so the stripes never skip a row. For
        // units A, B and C with B selected, A gets index 0 and the secondary background, and C
        // gets index 1 and the primary background.
        var tableBodyState = mutableListOf<List<UdpTableCellState>>()
        var index = 0
        unitList.filter { it.zpid != selectedUnitZpid }.forEach {
            tableBodyState.add(
                buildBodyRowState(
                    it,
                    if (index % 2 == 0) {
                        com.galvedex.android.constellation.lib.R.color.background_secondary
                    } else {
                        com.galvedex.android.constellation.lib.R.color.background_primary
                    },
                    isSelected = false
                )
            )
            index++
        }
        return tableBodyState
    }

    /**
     * Cells are added in the same order as the header columns: unit, price, square footage,
     * availability. Reordering one without the other would misalign the table.
     */
    private fun buildBodyRowState(
        unit: BdpUnitDomain,
        @ColorRes backgroundColorRes: Int,
        isSelected: Boolean
    ): List<UdpTableCellState> {
        val bodyRowStateList = mutableListOf<UdpTableCellState>()
        bodyRowStateList.add(buildUnitCell(unit, backgroundColorRes, isSelected))
        bodyRowStateList.add(buildPriceCell(unit, backgroundColorRes, isSelected))
        bodyRowStateList.add(buildSqftCell(unit, backgroundColorRes, isSelected))
        bodyRowStateList.add(buildAvailabilityCell(unit, backgroundColorRes, isSelected))
        return bodyRowStateList
    }

    private fun buildUnitCell(
        unit: BdpUnitDomain,
        @ColorRes backgroundColorRes: Int,
        isSelected: Boolean,
    ): UdpTableCellState {
        // The choice follows each unit's own studentHousingType, not the floor plan's
        // isSharedOrPrivate flag. Private and shared rooms show their type label instead of a unit
        // number. A null label or unit number becomes empty text.
        val unitNumber = if (unit.studentHousingType == UnitStudentHousingType.PRIVATE_ROOM ||
            unit.studentHousingType == UnitStudentHousingType.SHARED_ROOM
        ) {
            unit.studentHousingType?.label
        } else {
            unit.unitNumber
        }
        // Only this cell carries the unit's zpid and uses the link color, making it the cell that
        // identifies which unit a row stands for.
        return UdpTableCellState(
            text = unitNumber ?: "",
            backgroundColorRes = backgroundColorRes,
            textStyle = { Constellation.textStyle.bodyBold.copy(color = Constellation.color.text.link) },
            weight = 0.3f,
            zpid = unit.zpid
        )
    }

    private fun buildPriceCell(
        unit: BdpUnitDomain,
        @ColorRes backgroundColorRes: Int,
        isSelected: Boolean
    ): UdpTableCellState {
        // The per-month string is handed to the conversion use case along with the price, and the
        // use case builds the final price text.
        val perMonthPlaceholder = stringProvider.getString(R.string.bdp_udp_per_month)
        return UdpTableCellState(
            text = unitNumberConversionUseCase.convertNumberToPriceText(unit.price, perMonthPlaceholder),
            backgroundColorRes = backgroundColorRes,
            textStyle = { Constellation.textStyle.bodySmallBold },
            weight = 0.37f
        )
    }

    private fun buildSqftCell(
        unit: BdpUnitDomain,
        @ColorRes backgroundColorRes: Int,
        isSelected: Boolean
    ): UdpTableCellState {
        // The square footage is shown as text produced by the conversion use case's
        // comma-separated formatting.
        return UdpTableCellState(
            text = unitNumberConversionUseCase.convertNumberToCommaSeparated(unit.sqft),
            backgroundColorRes = backgroundColorRes,
            textStyle = { Constellation.textStyle.bodySmall },
            weight = 0.23f
        )
    }

    private fun buildAvailabilityCell(
        unit: BdpUnitDomain,
        @ColorRes backgroundColorRes: Int,
        isSelected: Boolean
    ): UdpTableCellState {
        // Both branches share the same filled circle icon and weight. An available unit shows the
        // "now" text with a green icon. Otherwise the text is the date from getUnitAvailableDate,
        // or empty when that date is null, with a red icon.
        if (bdpUnitUseCase.isUnitAvailable(unit.availableFrom)) {
            return UdpTableCellState(
                text = stringProvider.getString(R.string.bdp_udp_availability_table_now),
                backgroundColorRes = backgroundColorRes,
                iconRes = com.galvedex.android.constellation.lib.R.drawable.ic_cn_circle_filled,
                iconColorRes = com.galvedex.android.constellation.lib.R.color.green_400,
                textStyle = { Constellation.textStyle.bodySmall },
                weight = 0.4f,
                iconContentDescription = stringProvider.getString(R.string.bdp_udp_availability_table_available_icon_content_description)
            )
        } else {
            return UdpTableCellState(
                text = bdpUnitUseCase.getUnitAvailableDate(unit.availableFrom) ?: "",
                backgroundColorRes = backgroundColorRes,
                iconRes = com.galvedex.android.constellation.lib.R.drawable.ic_cn_circle_filled,
                iconColorRes = com.galvedex.android.constellation.lib.R.color.red_400,
                textStyle = { Constellation.textStyle.bodySmall },
                weight = 0.4f,
                iconContentDescription = stringProvider.getString(R.string.bdp_udp_availability_table_available_icon_content_description)
            )
        }
    }

    /**
     * Header cells always use the primary background and the extra-small bold style, whatever the
     * body row colors are.
     */
    private fun getHeaderCellState(content: String, weight: Float): UdpTableCellState {
        return UdpTableCellState(
            text = content,
            backgroundColorRes = com.galvedex.android.constellation.lib.R.color.background_primary,
            textStyle = { Constellation.textStyle.bodyXSBold },
            weight = weight
        )
    }

    companion object
}
