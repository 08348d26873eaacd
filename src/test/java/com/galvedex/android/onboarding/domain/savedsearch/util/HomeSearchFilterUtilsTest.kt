/*
 * Checks the extension functions that copy onboarding LocationData into a HomeSearchFilter. A
 * region location sets the id, type, bounds and description together. A location without a region
 * moves only the bounds. A current-location point replaces any region with a box around the point.
 * Each call returns the filter, so the calls chain.
 */
package com.galvedex.android.onboarding.domain.savedsearch.util

import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.RegionType
import com.galvedex.android.onboarding.domain.savedsearch.model.LocationData
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.util.ZGeoRect
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class HomeSearchFilterUtilsTest {

    /**
     * Shared rectangle that is checked by identity, so the filter must keep this same instance.
     */
    private val seattle = ZGeoRect(47.7, -122.2, 47.5, -122.4)
    private val city = RegionType(6, "city")

    @Test
    fun aValidRegionSetsRegionBoundsAndDescriptionTogether() {
        val filter = HomeSearchFilter().addLocationDataToFilter(
            LocationData(id = "Seattle, WA", mbr = seattle, regionId = 16037, regionType = city),
        )

        // The bounds are set after the region, and must not clear it.
        assertEquals(16037, filter.regionId)
        assertEquals(city, filter.regionType)
        assertSame(seattle, filter.bounds)
        assertEquals("Seattle, WA", filter.description)
    }

    @Test
    fun withoutAValidRegionOnlyTheBoundsChange() {
        // A description set beforehand shows that a location without a region leaves it untouched.
        val filter = HomeSearchFilter().apply { description = "Before" }
            .addLocationDataToFilter(LocationData(id = "Somewhere", mbr = seattle))

        // A fresh filter's region id is -1, and it stays -1 when no valid region is given.
        assertEquals(-1, filter.regionId)
        assertSame(seattle, filter.bounds)
        assertEquals("Before", filter.description)
    }

    @Test
    fun currentLocationClearsTheRegionAndBoundsTheSearchAroundThePoint() {
        val point = ZGeoPoint(47.6, -122.3)
        // The region is applied first so the current-location call has a region to clear.
        val filter = HomeSearchFilter()
            .addLocationDataToFilter(LocationData(id = "Seattle, WA", mbr = seattle, regionId = 16037, regionType = city))
            .addCurrentLocationDataToFilter(LocationData(point))

        assertEquals(-1, filter.regionId)
        // Compared through toString against a box of 100_000 by 100_000 built around the same
        // point.
        assertEquals(ZGeoRect(point, 100_000, 100_000).toString(), filter.bounds.toString())
        assertEquals(LocationData.CURRENT_LOCATION_NAME, filter.description)
    }
}
