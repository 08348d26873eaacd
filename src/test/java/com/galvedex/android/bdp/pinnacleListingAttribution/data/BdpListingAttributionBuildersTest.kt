/*
 * Exercises two builders that read the same building attribution fragment. The rental builder
 * decides the listed-by type and the housing connector flag, and the pinnacle builder also takes
 * office hours passed in separately. The module helper fixes the owner contact and building data,
 * so each case varies only the badge, business name and liaison flag. The fragment's embedded
 * hours are Mon 9-5, so a fallback can be told apart from hours passed in.
 */
package com.galvedex.android.bdp.pinnacleListingAttribution.data

import com.galvedex.android.bdp.data.zggraph.fragment.BdpViewerInfoFragment
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingOfficeHoursModuleFragment
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingRentalListingAttributionModuleFragment
import com.galvedex.android.hdp.rentals.domain.listingattribution.ListedBy
import com.galvedex.android.hdp.rentals.domain.listingattribution.builder.BdpRentalListingAttributionDomainBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * A building's listing attribution: who listed it (agent badge, then business name, then the
 * property manager), the office hours a pinnacle building shows, and the housing connector flag
 * that needs both a liaison program building and a liaison program renter.
 */
class BdpListingAttributionBuildersTest {
    private fun module(badge: String?, business: String?, liaison: Boolean?) =
        BuildingRentalListingAttributionModuleFragment(
            __typename = "Building",
            rentalListingOwnerContact = BuildingRentalListingAttributionModuleFragment.RentalListingOwnerContact(
                displayName = "Ann", businessName = business, photoUrl = null, phoneNumber = "555",
                ratingAverage = null, reviewsUrl = null, reviewsReceivedCount = null, agentBadgeType = badge,
            ),
            isLandlordLiaisonProgram = liaison,
            contactInfo = null,
            housingConnector = null,
            buildingName = "Park Tower",
            buildingOfficeHoursModuleFragment = hours("Mon 9-5"),
        )

    /**
     * Wraps the given hours, null entries included, in an office hours fragment.
     */
    private fun hours(vararg h: String?) =
        BuildingOfficeHoursModuleFragment(BuildingOfficeHoursModuleFragment.AmenityDetails(h.toList()))

    /**
     * A viewer whose roles mark a liaison program renter; passing null as the viewer stands for no
     * such role.
     */
    private val llpRenter = BdpViewerInfoFragment(BdpViewerInfoFragment.Roles(null, null, isLlpRenter = true))

    @Test
    fun rentalAttributionNamesWhoListedTheBuilding() {
        val builder = BdpRentalListingAttributionDomainBuilder()
        // An agent badge wins even when a business name is present.
        assertEquals(ListedBy.LISTING_AGENT, builder.convertToDomain(module("Premier Agent", "Acme", null), null).listedByType)
        assertEquals(ListedBy.MANAGEMENT_COMPANY, builder.convertToDomain(module(null, "Acme", null), null).listedByType)
        // A blank business name counts as absent, so with no badge the result falls back to
        // DEFAULT.
        assertEquals(ListedBy.DEFAULT, builder.convertToDomain(module(null, " ", null), null).listedByType)
        // A building liaison flag and the renter role together set the housing connector flag; the
        // same module with a null viewer gives false.
        assertTrue(builder.convertToDomain(module(null, null, true), llpRenter).isHousingConnector)
        assertFalse(builder.convertToDomain(module(null, null, true), null).isHousingConnector)
    }

    @Test
    fun pinnacleAttributionTakesThePassedOfficeHoursFirst() {
        val builder = BdpPinnacleListingAttributionDomainBuilder()
        // Passed hours take precedence over the module's own, and the null entry is dropped,
        // leaving one item.
        assertEquals(listOf("Sat 10-2"), builder.convertToDomain(module(null, null, false), llpRenter, hours("Sat 10-2", null)).officeHours)
        val fallback = builder.convertToDomain(module(null, null, false), llpRenter, null)
        // With null passed for the hours, the module's embedded Mon 9-5 is used.
        assertEquals(listOf("Mon 9-5"), fallback.officeHours)
        // The building's liaison flag is false here, so even a liaison renter gets no housing
        // connector.
        assertFalse(fallback.isHousingConnector)
    }
}
