/*
 * Checks that currency ranges expand into the filter's price steps and labels, and how prices snap
 * to those steps.
 */
package com.galvedex.android.home.search.filter.formatters

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class CurrencyIntervalsTest {

    /**
     * The first range steps by 25 from 0 to 100 inclusive and labels 0 as None; the second is a
     * lone 200.
     */
    private val intervals = CurrencyIntervals(
        listOf(
            CurrencyRange(startingPoint = 0, formattedStartingPoint = "None", interval = 25, endingPoint = 100),
            CurrencyRange(startingPoint = 200),
        )
    )

    @Test
    fun rangesExpandIntoStepsWithTheirLabels() {
        assertEquals(listOf(0, 25, 50, 75, 100, 200), intervals.priceValues())
        assertEquals("None", intervals.priceDescriptions().first())
        assertEquals("$25", intervals.priceDescriptions()[1])
    }

    @Test
    fun pricesSnapToTheClosestStepOrRoundDown() {
        // 140 is 40 from 100 and 60 from 200, so the closest step is 100 at index 4.
        assertEquals(4, intervals.indexOfClosestPrice(140))
        // 99 rounds down to 75; negative or null input gives null.
        assertEquals(75, intervals.roundDownPrice(99))
        assertNull(intervals.roundDownPrice(-5))
        assertNull(intervals.roundDownPrice(null))
    }
}
