/*
 * Each test starts from a fresh HomeSearchFilter, changes it through its public setters and checks
 * what it derives. That covers basement status and analytics code, commute validity and hash,
 * region id strings and comparison, for-sale status rebuilt from listing types, and what copy()
 * carries over.
 */
package com.galvedex.android.data

import com.galvedex.android.util.ZGeoPoint
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The search filter's regions, commute, basement and listing-type rules, and its deep copy. */
class HomeSearchFilterTest {

    /**
     * Region type shared by every added region; only the ids matter to the assertions.
     */
    private val city = RegionType(6, "city")

    @Test
    fun basementTypesGiveTheStatusAndTheAnalyticsValue() {
        val filter = HomeSearchFilter()
        // With no basement types set, the status is ANY and the analytics value is 0.
        assertEquals(HomeSearchFilter.BasementStatus.ANY, filter.basementStatusFromBasementTypes)
        assertEquals(0, filter.getGAAnalyticsValueForBasementType())

        filter.setBasementType(HomeSearchFilter.BasementType.UNFINISHED_BASEMENT, true)
        assertEquals(HomeSearchFilter.BasementStatus.UNFINISHED_BASEMENT_ONLY, filter.basementStatusFromBasementTypes)
        // Unfinished alone gives analytics value 3. Adding finished turns the status into
        // HAS_BASEMENT and the value into 1.
        assertEquals(3, filter.getGAAnalyticsValueForBasementType())

        filter.setBasementType(HomeSearchFilter.BasementType.FINISHED_BASEMENT, true)
        assertEquals(HomeSearchFilter.BasementStatus.HAS_BASEMENT, filter.basementStatusFromBasementTypes)
        assertEquals(1, filter.getGAAnalyticsValueForBasementType())
    }

    @Test
    fun commuteNeedsAnAddressAndTheFilterBarAlsoAMaximumTime() {
        val filter = HomeSearchFilter()
        assertFalse(filter.hasValidCommuteFilterParams(false))

        filter.commuteLocation = CommuteLocation(" ", ZGeoPoint(47.6, -122.3))
        // A blank address fails validation even when coordinates are present.
        assertFalse(filter.hasValidCommuteFilterParams(false))

        filter.commuteLocation = CommuteLocation("1 Main St", ZGeoPoint(47.6, -122.3))
        assertTrue(filter.hasValidCommuteFilterParams(false))
        // True adds the filter-bar rule, which also needs maxCommuteTime, so the same location
        // passes with false and fails with true.
        assertFalse(filter.hasValidCommuteFilterParams(true))

        val before = filter.hashCodeForCommuteParams()
        filter.maxCommuteTime = 30
        assertTrue(filter.hasValidCommuteFilterParams(true))
        // The commute hash covers maxCommuteTime, so setting it to 30 changes the hash.
        assertTrue(before != filter.hashCodeForCommuteParams())
    }

    @Test
    fun regionsGiveTheirIdsAndCompareByIdWhateverTheirNames() {
        val filter = HomeSearchFilter()
        assertFalse(filter.isValidMultiRegion)
        assertNull(filter.getMultiRegionIds())

        filter.addRegion("Seattle", 16037, city)
        // Id -1 is stored under its name but left out of the id strings. Those list valid ids in
        // insertion order: "16037,13145".
        filter.addRegion("Unknown", -1, city)
        filter.addRegion("Tacoma", 13145, city)
        assertTrue(filter.isValidMultiRegion)
        assertEquals("16037,13145", filter.getMultiRegionIds())
        assertEquals("16037,13145", filter.getSaveSearchNotificationAPIRegionsParamString())
        // isValidRegion rejects the region with id -1.
        assertFalse(HomeSearchFilter.isValidRegion(filter.regions["Unknown"]))

        val other = HomeSearchFilter()
        other.addRegion("Tacoma, WA", 13145, city)
        other.addRegion("Seattle, WA", 16037, city)
        other.addRegion("Everett", 17000, city)
        // Comparison ignores names and invalid regions. The extra valid id 17000 makes the filters
        // differ, while replacing it with a -1 region makes them equal.
        assertFalse(filter.equalsOtherRegions(other))
        other.regions.remove("Everett")
        other.addRegion("Elsewhere", -1, city)
        assertTrue(filter.equalsOtherRegions(other))

        filter.clearRegions()
        // After clearRegions no ids remain, so the string is null again, as on an empty filter.
        assertNull(filter.getMultiRegionIds())
    }

    @Test
    fun forSaleStatusFollowsTheListingTypes() {
        val filter = HomeSearchFilter()
        filter.listingTypeFilter.setListingTypeNone()
        // The sale status is rebuilt from the listing types in updateSaleStatusFilter, which the
        // test calls after each listing type change.
        filter.updateSaleStatusFilter()
        assertFalse(filter.saleStatusFilter.getSaleStatus(SaleStatus.FOR_SALE))

        filter.listingTypeFilter.setListingType(HomeInfo.ListingType.FSBO, true)
        filter.updateSaleStatusFilter()
        // Turning on FSBO alone is enough to bring FOR_SALE back.
        assertTrue(filter.saleStatusFilter.getSaleStatus(SaleStatus.FOR_SALE))
    }

    @Test
    fun copyKeepsTheRegionsCommuteRulesAndMoveInDate() {
        val filter = HomeSearchFilter()
        filter.addRegion("Seattle", 16037, city)
        filter.commuteLocation = CommuteLocation("1 Main St", ZGeoPoint(47.6, -122.3))
        filter.maxCommuteTime = 45
        filter.moveInDate = java.time.LocalDate.of(2026, 3, 1)
        filter.seniorCommunityType = HomeSearchFilter.SeniorCommunityType.EXCLUDE
        filter.debugRulesFilter = DebugRulesFilter().apply {
            isEnabled = true
            setRule(HomeInfo.DebugRules.HIDE_ADDRESS, true)
        }

        // The copy is checked field by field, down to the nested DebugRulesFilter and its
        // HIDE_ADDRESS rule.
        val copy = filter.copy()

        assertEquals(filter.regions, copy.regions)
        assertEquals(filter.commuteLocation, copy.commuteLocation)
        assertEquals(45, copy.maxCommuteTime)
        // The move-in date is read back in ISO form, 2026-03-01, for the API.
        assertEquals("2026-03-01", copy.moveInDateForAPI)
        // EXCLUDE as the senior community type reads as isExcludeSeniorCommunity true.
        assertTrue(copy.isExcludeSeniorCommunity)
        assertTrue(copy.debugRulesFilter.isChecked(HomeInfo.DebugRules.HIDE_ADDRESS))
    }
}
