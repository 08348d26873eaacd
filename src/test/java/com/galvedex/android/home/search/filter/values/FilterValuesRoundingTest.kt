/*
 * Pins how raw filter values from a query snap onto the filter's fixed option lists. Minimum
 * bounds move down to the nearest option and maximum bounds move up, so the filter widens rather
 * than narrows. Values beyond a list or null usually become the any option.
 */
package com.galvedex.android.home.search.filter.values

import org.junit.Assert.assertEquals
import org.junit.Test

class FilterValuesRoundingTest {

    @Test
    fun lotSizeBoundsWidenToTheNearestOptionAndOpenBoundsStayAny() {
        // For 9000 square feet, the minimum drops to the 7500 option and the maximum rises to the
        // quarter-acre option.
        assertEquals(LotSizeValue.SEVEN_THOUSAND_FIVE_HUNDRED_SQFT, LotSizeValue.getMinValueFromQuMinValue(9000))
        assertEquals(LotSizeValue.QUARTER_ACRE, LotSizeValue.getMaxValueFromQuMaxValue(9000))
        assertEquals(LotSizeValue.ANY, LotSizeValue.getMinValueFromQuMinValue(null))
        assertEquals(LotSizeValue.ANY, LotSizeValue.getMaxValueFromQuMaxValue(10_000_000))
        // A value that matches no option gives index 0.
        assertEquals(0, LotSizeValue.indexOfValue(1234))
    }

    @Test
    fun homeSizeAndBedroomBoundsSnapToTheirOptions() {
        // 1400 falls between options, so the minimum becomes 1250 and the maximum 1500.
        assertEquals(1250, HomeSizeValue.getMinValueFromQuMinValue(1400))
        assertEquals(1500, HomeSizeValue.getMaxValueFromQuMaxValue(1400))
        assertEquals(HomeSizeValue.ANY.sqftValue, HomeSizeValue.getMaxValueFromQuMaxValue(9000))
        // 8 bedrooms as a minimum caps at 5, but as a maximum above the list it becomes any.
        assertEquals(5, BedroomsValue.getMinValueFromQuMinValue(8))
        assertEquals(BedroomsValue.ANY.bedroomsValue, BedroomsValue.getMaxValueFromQuMaxValue(8))
        assertEquals(BedroomsValue.ANY.bedroomsValue, BedroomsValue.getMinValueFromQuMinValue(null))
    }

    @Test
    fun countsAndFeesRoundTheWayTheFilterWidens() {
        // Bathrooms round down to a whole count, so 0.5 becomes 0.
        assertEquals(2f, BathroomsValue.getValueFromQuValue(2.5f))
        assertEquals(0f, BathroomsValue.getValueFromQuValue(0.5f))
        // 7 parking spots cap at 4.
        assertEquals(4, ParkingSpotsValue.getValueFromQuValue(7))
        // HOA fees round up: 150 becomes the 200 option, 0 stays zero, and too large or negative
        // becomes any.
        assertEquals(HoaFeeValue.TWO_HUNDRED, HoaFeeValue.getRoundUpValue(150))
        assertEquals(HoaFeeValue.ZERO, HoaFeeValue.getRoundUpValue(0))
        assertEquals(HoaFeeValue.ANY, HoaFeeValue.getRoundUpValue(5000))
        assertEquals(HoaFeeValue.ANY, HoaFeeValue.getRoundUpValue(-1))
    }

    @Test
    fun timeOnZillowSnapsUpToAnOptionAndMonthsCountThirtyDays() {
        // 10 days rises to two weeks and 0 is any, but very large counts settle on the 36-month
        // option rather than any.
        assertEquals(TimeOnZillowValue.TWO_WEEKS, TimeOnZillowValue.getOption(10))
        assertEquals(TimeOnZillowValue.ANY, TimeOnZillowValue.getOption(0))
        assertEquals(TimeOnZillowValue.THIRTY_SIX_MONTHS, TimeOnZillowValue.getOption(5000))
        // Six months equals 180 days in both enums, a month counting as 30 days.
        assertEquals(TimeOnZillowValue.SIX_MONTHS.days, DaysOnZillowOption.SIX_MONTHS.days)
        assertEquals(180, DaysOnZillowOption.SIX_MONTHS.days)
    }
}
