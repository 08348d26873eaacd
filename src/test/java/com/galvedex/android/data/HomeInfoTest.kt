/*
 * Builds HomeInfo values from one fixed rental address with a helper that varies only grouping,
 * listing subtype, personalized data and marketing treatments. The tests then check derived
 * properties and a Java serialization round trip.
 */
package com.galvedex.android.data

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/** A home's address, building, treatment and recommendation rules, and its serialized form. */
class HomeInfoTest {

    /**
     * Every field the tests do not vary is fixed, so each assertion isolates the arguments passed.
     * The lotId of 77 comes through the address.
     */
    private fun home(
        groupType: GroupType? = null,
        groupingId: Int? = null,
        listingSubType: HomeInfo.ListingSubType? = null,
        personalizedData: PersonalizedData? = null,
        treatments: Set<RentalMarketingTreatment>? = null,
    ) = HomeInfo(
        zpid = 1,
        address = Address(city = "Seattle", lotId = 77L, state = "wa", streetAddress = "1 Main St", zipcode = "98101"),
        price = 2500,
        groupType = groupType,
        groupingId = groupingId,
        communityName = "Main Street Homes",
        saleStatus = SaleStatus.RENTAL,
        listingSubType = listingSubType,
        homeType = HomeInfo.HomeType.APARTMENT,
        personalizedData = personalizedData,
        media = Media(PhotoLinks(defaultLink = "small", highResolutionLink = "large")),
        rentalMarketingTreatments = treatments,
    )

    @Test
    fun groupedHomesShowTheCommunityUnlessNewConstruction() {
        assertEquals("1 Main St", home().streetAddress)
        // A BUILDER_COMMUNITY group with an id replaces the street address with the community
        // name.
        assertEquals("Main Street Homes", home(GroupType.BUILDER_COMMUNITY, 5).streetAddress)
        val newConstruction = HomeInfo.ListingSubType(isNewConstruction = true)
        // A new-construction subtype keeps the real street address even inside a grouped
        // community.
        assertEquals("1 Main St", home(GroupType.BUILDER_COMMUNITY, 5, newConstruction).streetAddress)
        assertEquals(77L, home().lotId)
        assertFalse(home().isCanadianProperty)
    }

    @Test
    fun pinnacleAndRecommendedComeFromTreatmentsAndRecommendation() {
        assertFalse(home().isMultifamilyPinnaclePackage)
        assertTrue(home(treatments = setOf(RentalMarketingTreatment.MULTI_FAMILY_PINNACLE)).isMultifamilyPinnaclePackage)

        val quiet = RecommendationInfo(RecommendationSource.HRS, false, "", null)
        assertFalse(home(personalizedData = PersonalizedData(null, null, null, null, quiet)).isRecommended())
        // Only shouldHighlight differs from the quiet recommendation, and it alone turns
        // isRecommended true.
        val highlighted = quiet.copy(shouldHighlight = true)
        assertTrue(home(personalizedData = PersonalizedData(null, null, null, null, highlighted)).isRecommended())
    }

    @Test
    fun imageLinkPrefersHighResolutionAndTheHomeSerializes() {
        val home = home(personalizedData = PersonalizedData(UserSaved("note", 1L), 2, true, HomeInfoNotification("Price cut", false), null))
        // With no argument getImageLink gives the high-resolution link; passing false gives the
        // default link.
        assertEquals("large", home.getImageLink())
        assertEquals("small", home.getImageLink(false))

        // Writes the home, with its nested address, media and personalized data, through
        // ObjectOutputStream. This throws NotSerializableException if any nested object is not
        // Serializable.
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).writeObject(home) }.toByteArray()
        val read = ObjectInputStream(ByteArrayInputStream(bytes)).readObject() as HomeInfo
        // The copy read back equals the original and still returns the saved note.
        assertEquals(home, read)
        assertEquals("note", read.getNote())
    }
}
