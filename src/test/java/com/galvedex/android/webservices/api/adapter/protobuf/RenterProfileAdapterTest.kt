/*
 * Checks the two protobuf adapters of the renter profile service. GetRenterProfileAdapter turns a
 * RenterProfileResponse into a renter resume plus progress points, or into an error.
 * UpdateRenterProfileAdapter turns a rejected update into an error carrying a map of field errors.
 * The first number of a response is its status code: 0 is success, and other codes choose a
 * RenterProfileApiError.
 */
package com.galvedex.android.webservices.api.adapter.protobuf

import com.galvedex.android.data.renterresume.RenterResume
import com.galvedex.android.data.renterresume.RenterResumeField
import com.galvedex.android.data.renterresume.RenterResumeProgressPoint
import com.galvedex.android.webservices.api.renterprofile.RenterProfileApi.RenterProfileApiError
import com.galvedex.mobile.webservices.RenterProfileResult.FieldError
import com.galvedex.mobile.webservices.RenterProfileResult.GetRenterProfileResponse
import com.galvedex.mobile.webservices.RenterProfileResult.Pet
import com.galvedex.mobile.webservices.RenterProfileResult.ProgressPointMap
import com.galvedex.mobile.webservices.RenterProfileResult.RenterProfile
import com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse
import com.galvedex.mobile.webservices.RenterProfileResult.UpdateRenterProfileResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The renter profile service's answers as the renter resume screens receive them. */
class RenterProfileAdapterTest {

    /**
     * The first map names its fields by the enum name and by the server's name. The second names
     * only a field the client does not know.
     */
    private val points = listOf(
        ProgressPointMap(listOf("USER_NAME", "phoneNumber"), 10),
        ProgressPointMap(listOf("unknownField"), 5)
    )

    @Test
    fun getSuccessGivesTheResumeAndItsKnownProgressPoints() {
        val profile = RenterProfile.Builder()
            .setUserName("Pat")
            .setEmailAddress("pat@example.com")
            .setCreditScoreType("SCORE_ABOVE_700")
            .setLeaseDurationType("NOT_A_DURATION")
            .setCurrentHousingSinceDate(86_400_000L)
            .setPets(listOf(Pet("CAT", ""), Pet("DRAGON", "big")))
            .setRegions(listOf("12", "34"))
            .build()
        // Status 0 with a get response counts as success.
        val response = RenterProfileResponse(0, "", GetRenterProfileResponse(profile, points), null)

        val result = GetRenterProfileAdapter().adapt(response).response!!

        val resume = result.renterResume
        assertEquals("Pat", resume.name)
        assertEquals("pat@example.com", resume.email)
        assertEquals(RenterResume.CreditScoreType.SCORE_ABOVE_700, resume.creditScoreType)
        assertNull(resume.leaseDuration)
        // The since-date millis become a Calendar set to that same instant.
        assertEquals(86_400_000L, resume.currentHousingSinceDate!!.timeInMillis)
        assertEquals(listOf(RenterResume.PetType.CAT), resume.pets.map { it.petType })
        assertEquals(listOf("12", "34"), resume.regionIds)
        val progress: List<RenterResumeProgressPoint> = result.progressPoints
        // The map that names only unknownField is dropped, which leaves one progress point.
        assertEquals(1, progress.size)
        // USER_NAME and phoneNumber both resolve, so both the enum name and the server's name are
        // accepted.
        assertEquals(setOf(RenterResumeField.USER_NAME, RenterResumeField.PHONE_NUMBER), progress[0].fields)
        assertEquals(10, progress[0].progressPoint)
    }

    @Test
    fun getWithoutResumeCarriesTheProgressPointsAndOtherCodesMapToTheirError() {
        // Code 4707 gives NO_RENTER_RESUME and still carries the known progress points as its
        // optional data.
        val noResume = GetRenterProfileAdapter().adapt(
            RenterProfileResponse(4707, "none", GetRenterProfileResponse(null, points), null)
        ).error!!
        assertEquals(RenterProfileApiError.NO_RENTER_RESUME, noResume.mError)
        assertEquals(1, (noResume.mOptionalErrorData as List<*>).size)

        // Code 4702 gives INVALID_LOGIN with no extra data.
        val other = GetRenterProfileAdapter().adapt(RenterProfileResponse(4702, "login", null, null)).error!!
        assertEquals(RenterProfileApiError.INVALID_LOGIN, other.mError)
        assertNull(other.mOptionalErrorData)
    }

    @Test
    fun rejectedUpdateNamesEachFieldByItsClientName() {
        val errors = listOf(FieldError("phoneNumber", "bad phone"), FieldError("otherThing", "odd"))
        val error = UpdateRenterProfileAdapter().adapt(
            RenterProfileResponse(4710, "rejected", null, UpdateRenterProfileResponse(errors))
        ).error!!

        assertEquals(RenterProfileApiError.UPDATE_RENTER_RESUME_ERROR, error.mError)
        // phoneNumber is mapped to its client name PHONE_NUMBER, while an unknown field keeps the
        // server's name.
        assertEquals(mapOf("PHONE_NUMBER" to "bad phone", "otherThing" to "odd"), error.mOptionalErrorData)

        val noFields = UpdateRenterProfileAdapter().adapt(RenterProfileResponse(4710, "rejected", null, null)).error!!
        // With no update response there is no field map.
        assertNull(noFields.mOptionalErrorData)
        // Status 0 gives no error.
        assertNull(UpdateRenterProfileAdapter().adapt(RenterProfileResponse(0, "", null, null)).error)
    }
}
