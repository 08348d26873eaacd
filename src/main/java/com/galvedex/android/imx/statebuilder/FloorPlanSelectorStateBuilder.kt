/*
 * Turns a selected floor and the floor list into selector state and decides whether square footage
 * is shown. It returns null when no floor is selected; otherwise it sums the floor sizes and
 * checks them against market status and listing size.
 */
package com.galvedex.android.imx.statebuilder

import com.galvedex.android.imx.model.Floor
import com.galvedex.android.imx.ui.state.FloorPlanSelectorState
import com.galvedex.android.webservices.queries.zggraph.type.HomeStatus

import kotlin.math.abs

class FloorPlanSelectorStateBuilder {
    fun build(selectedFloor: Floor?, floors: List<Floor>, homeStatus: HomeStatus?, listingSqft: Double?): FloorPlanSelectorState? {
        if (selectedFloor == null) {
            return null
        }
        val totalSqFt = floors.sumOf { it.sqFt ?: 0.0 }
        // Square footage shows only for for-sale or pending homes with more than one floor, a
        // positive floor total, and a positive listing size close to that total.
        val showSqftMatchProperty = isOnMarket(homeStatus) && totalSqFt > 0.0 &&
            listingSqft != null && listingSqft > 0.0 && isHomeSqftWithinSizeRatio(listingSqft, totalSqFt) && floors.size > 1

        return FloorPlanSelectorState(selectedFloor = selectedFloor, showSqft = showSqftMatchProperty, floors = floors)
    }

    // Summed floor sqft must be within 2% of the listing sqft
    private fun isHomeSqftWithinSizeRatio(listingSqft: Double?, totalSqft: Double): Boolean {
        // For example, a listing of 2000 with floors totalling 1970 gives 30/2000 = 0.015, which
        // is true; a floor total of 2040 gives exactly 0.02, which is false.
        return listingSqft?.let { abs(totalSqft - it) / it < 0.02 } ?: false
    }

    private fun isOnMarket(status: HomeStatus?): Boolean {
        return status != null &&
            (status == HomeStatus.FOR_SALE || status == HomeStatus.PENDING)
    }
}
