/*
 * Checks the order UnitGroupComparator gives a building's unit groups by sorting a shuffled list
 * of five groups with sortedWith.
 */
package com.galvedex.android.ui.base.mappable.adapter

import com.galvedex.android.data.BuildingUnitGroup
import org.junit.Assert.assertEquals
import org.junit.Test

/** The order a building card lists its unit groups in. */
class UnitGroupComparatorTest {

    @Test
    fun roomsThenBedroomsThenPrice() {
        val twoBedsHigh = BuildingUnitGroup(2, 3000, false)
        val twoBedsLow = BuildingUnitGroup(2, 2500, false)
        val studio = BuildingUnitGroup(0, 1500, false)
        val room = BuildingUnitGroup(1, 900, true)
        val oneBed = BuildingUnitGroup(1, 1800, false)

        val sorted = listOf(twoBedsHigh, oneBed, studio, room, twoBedsLow).sortedWith(UnitGroupComparator())

        // The group whose third argument is true sorts first, ahead of the 0-bedroom studio.
        // Groups with the same count, 2 here, are then ordered by price, 2500 before 3000.
        assertEquals(listOf(room, studio, oneBed, twoBedsLow, twoBedsHigh), sorted)
    }
}
