/*
 * Each converter is built directly, with a plain Moshi instance for the JSON-based ones. Each is
 * checked by converting a value to its stored text and back, plus what malformed text reads as.
 */
package com.galvedex.android.data.persistence.converter

import com.galvedex.android.data.RegionType
import com.galvedex.android.data.SearchHistoryItem
import com.galvedex.android.util.IntegerRange
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.util.ZGeoRect
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test

/** Saved search filters: the bounds, ranges and regions of a filter survive a trip through the filter database. */
class SearchFilterConvertersTest {

    private val moshi = Moshi.Builder().build()

    @Test
    fun boundsAndPointsRoundTripAndBadTextReadsAsNothing() {
        val rects = ZGeoRectConverter()
        val bounds = ZGeoRect(ZGeoPoint(47.7, -122.2), ZGeoPoint(47.5, -122.4))

        // The corners are compared one by one after the round trip through text.
        val restored = rects.toZGeoRect(rects.fromZGeoRect(bounds))!!

        assertEquals(bounds.neCorner, restored.neCorner)
        assertEquals(bounds.swCorner, restored.swCorner)
        // Text holding only one point's two numbers is not a rect and reads as null, as does a
        // point with non-numeric parts.
        assertNull(rects.toZGeoRect("47700000,-122200000"))
        assertNull(ZGeoPointConverter().toZGeoPoint("north,west"))
    }

    @Test
    fun rangesKeepNegativeLimitsAndBadTextIsNoLimit() {
        val ranges = IntegerRangeConverter()

        // The -1 upper limit survives the round trip unchanged.
        assertEquals(IntegerRange(1500, -1), ranges.toIntegerRange(ranges.fromIntegerRange(IntegerRange(1500, -1))))
        // Empty text gives a range with no limits, not null.
        assertFalse(ranges.toIntegerRange("").hasLimits())
    }

    @Test
    fun regionsRoundTripThroughTheirJsonAdapters() {
        val maps = MapConverter(moshi)
        val regions = mapOf("Seattle, WA" to SearchHistoryItem("Seattle, WA", 16037, RegionType(6, "city")))

        assertEquals(regions, maps.toMap(maps.fromMap(regions)))
        // Region types are read from JSON with regionTypeId and regionTypeString fields.
        assertEquals(RegionType(6, "city"), RegionTypeConverter(moshi).toRegionType("""{"regionTypeId":6,"regionTypeString":"city"}"""))
    }
}
