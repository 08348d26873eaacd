/*
 * Works out a building's bedroom range from its floor plans, falls back to its ungrouped units,
 * and returns null when neither gives a bed count.
 */
package com.galvedex.android.bdp.ataglance.data.impl

import com.galvedex.android.bdp.ataglance.domain.BdpBedRange
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingAtAGlanceFragment
import javax.inject.Inject

class BdpBedRangeBuilder @Inject constructor() {

    fun build(data: BuildingAtAGlanceFragment): BdpBedRange? {
        val floorPlans = data.floorPlans
        val ungroupedUnits = data.ungroupedUnits

        if (!floorPlans.isNullOrEmpty()) {
            // Sentinel keys keep null entries and null beds from being chosen at either end, so
            // beds [null, 2, 0] give min 0 and max 2. If no entry has beds, the pick's beds is
            // null and this source is skipped.
            val minBedCount = floorPlans.minByOrNull { it?.beds ?: Int.MAX_VALUE }?.beds
            val maxBedCount = floorPlans.maxByOrNull { it?.beds ?: Int.MIN_VALUE }?.beds
            if (minBedCount != null && maxBedCount != null) {
                return BdpBedRange(min = minBedCount, max = maxBedCount)
            }
        }

        // Reached when floor plans are missing, empty or carry no bed counts.
        if (!ungroupedUnits.isNullOrEmpty()) {
            val minBedCount = ungroupedUnits.minByOrNull { it?.beds ?: Int.MAX_VALUE }?.beds
            val maxBedCount = ungroupedUnits.maxByOrNull { it?.beds ?: Int.MIN_VALUE }?.beds
            if (minBedCount != null && maxBedCount != null) {
                return BdpBedRange(min = minBedCount, max = maxBedCount)
            }
        }

        return null
    }
}
