/*
 * Feeds literal building-details JSON through the Moshi adapter for BuildingInfoDetail and checks
 * the model it yields. The first test covers a building with photos, contact info, an instant
 * tour, offers and a rental summary, plus the viewer's roles. It also shows where JSON names
 * differ from the properties: zipcode becomes zipCode, isWaitlisted becomes isWaitListed,
 * photoUrls becomes smallImage and photoUrlsHighRes becomes highResUrl. The second test shows that
 * an incomplete instant tour makes the whole parse throw rather than return a partial model.
 */
package com.galvedex.android.webservices.bdp

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Parses building-details responses the way the BDP call does: Moshi finds each model's generated
 * adapter beside it in the bdp package.
 */
class BuildingInfoDetailParsingTest {

    private val adapter = Moshi.Builder().build().adapter(BuildingInfoDetail::class.java)

    @Test
    fun readsBuildingContactTourOffersAndViewerRoles() {
        // The unknownKey object shows that keys with no matching property are skipped. minSqft and
        // isLandlordLiaisonMember are left out so that their properties can be checked as null.
        val detail = adapter.fromJson(
            """
            {
              "building": {
                "buildingName": "The Lofts",
                "lotId": "1001",
                "zipcode": "98101",
                "isWaitlisted": true,
                "photoUrls": [{"url": "s.jpg", "subjectType": "exterior"}],
                "photoUrlsHighRes": [{"url": "h.jpg"}],
                "ppcLink": {"mobile": true, "path": "/ppc"},
                "contactInfo": {"contactType": "NONE", "rentalApplicationsAcceptedType": "ALL",
                                "providerListingID": "p1", "isTrusted": true},
                "rentalInstantTour": {"durationMinutes": 30, "endTime": "e", "schedulingStatus": "OPEN",
                                      "startTime": "s", "tourId": "t1", "tourType": "SELF_GUIDED"},
                "specialOffers": [{"description": "1 month free", "endDate": "2026-01-01"}],
                "rentalUnitsSummary": {"bedOptions": [1, 2], "bedOptionsPriceRanges": [{"min": 1500}],
                                       "minPrice": 1500, "maxPrice": 2500},
                "unknownKey": {"ignored": 1}
              },
              "viewer": {"roles": {"isDteRenter": false, "isLlpRenter": true}}
            }
            """.trimIndent(),
        )!!

        val building = detail.buildingDetailFacts!!
        assertEquals("The Lofts", building.buildingName)
        assertEquals("98101", building.zipCode)
        assertEquals(true, building.isWaitListed)
        assertEquals("s.jpg", building.smallImage!!.single().url)
        assertEquals("h.jpg", building.highResUrl!!.single().url)
        assertEquals(true, building.ppcLink!!.mobile)
        // contactType is read into the ContactType enum, while rentalApplicationsAcceptedType
        // stays the raw string ALL, so the two fields need different handling.
        assertEquals(ContactType.NONE, building.contactInfo!!.contactType)
        assertEquals("ALL", building.contactInfo!!.rentalApplicationsAcceptedType)
        assertEquals(true, building.contactInfo!!.isTrusted)
        assertEquals(TourType.SELF_GUIDED, building.rentalInstantTour!!.tourType)
        assertEquals("t1", building.rentalInstantTour!!.tourId)
        assertEquals("1 month free", building.specialOffers!!.single().description)
        // Each price range is an object; the single one here sets only min, to 1500.
        assertEquals(1500, building.rentalUnitsSummary!!.bedOptionsPriceRanges!!.single().min)
        assertNull(building.rentalUnitsSummary!!.minSqft)
        assertEquals(true, detail.viewer!!.roles!!.isLlpRenter)
        assertEquals(false, detail.viewer!!.roles!!.isDteRenter)
        assertNull(detail.viewer!!.roles!!.isLandlordLiaisonMember)
    }

    @Test
    fun instantTourWithoutItsIdFailsTheParse() {
        // Both tourId and tourType are absent from this tour; the assertion below only requires
        // the error message to name tourId.
        val json = """
            {"building": {"rentalInstantTour": {"durationMinutes": 30, "endTime": "e",
             "schedulingStatus": "OPEN", "startTime": "s"}}}
        """.trimIndent()
        // runCatching captures the throw so that both its type and its message can be checked. If
        // fromJson returned normally, error would be null and the first assertion would fail.
        val error = runCatching { adapter.fromJson(json) }.exceptionOrNull()
        assertTrue(error is JsonDataException)
        assertTrue(error!!.message!!.contains("tourId"))
    }
}
