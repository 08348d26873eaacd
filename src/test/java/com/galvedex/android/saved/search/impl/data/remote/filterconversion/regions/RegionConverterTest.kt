/*
 * Tests the per-type region converters, which copy a saved-search AnyOf region entry into a
 * HomeSearchFilter. Each converter reads only its own variant of the RegionTypes fragment. It adds
 * the id as a string key, paired with a RegionType made of a numeric id and a name. This fills the
 * multi-region map without making the filter a valid single region.
 */
package com.galvedex.android.saved.search.impl.data.remote.filterconversion.regions

import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.RegionType
import com.galvedex.android.savedsearch.gql.GetSavedSearchesForUserQuery
import com.galvedex.android.savedsearch.gql.fragment.RegionTypes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class RegionConverterTest {

    /**
     * anyOf builds an AnyOf whose RegionTypes has only the borough and/or county variant set.
     * Every other positional slot stays null.
     */
    private fun anyOf(
        borough: Int? = null,
        county: Int? = null,
    ) = GetSavedSearchesForUserQuery.AnyOf(
        "AnyOfFilterType",
        RegionTypes(
            "PropertySearchFilterType",
            borough?.let { RegionTypes.OnBoroughIdFilterType(it) },
            null,
            county?.let { RegionTypes.OnCountyIdFilterType(it) },
            null, null, null, null, null,
        ),
    )

    @Test
    fun anyOfEntryAddsRegionWithTypeIdAndNameButNoSingleRegion() {
        val filter = HomeSearchFilter()

        CountyRegionConverter()(filter, anyOf(county = 2841))
        BoroughRegionConverter()(filter, anyOf(borough = 17))

        // Keys keep insertion order: county first, then borough, matching the order of the calls.
        assertEquals(listOf("2841", "17"), filter.regions.keys.toList())
        assertEquals(RegionType(4, "county"), filter.regions.getValue("2841").regionType)
        assertEquals(RegionType(17, "borough"), filter.regions.getValue("17").regionType)
        assertFalse(filter.isValidRegion())
        assertTrue(filter.isValidMultiRegion())
    }

    @Test
    fun converterLeavesFilterAloneForAnotherRegionVariant() {
        val filter = HomeSearchFilter()

        // CityRegionConverter receives an entry with only the county variant set, so it finds
        // nothing of its own to read and adds no region.
        CityRegionConverter()(filter, anyOf(county = 2841))

        assertTrue(filter.regions.isEmpty())
    }
}
