/*
 * Checks OnboardingViewData's Parcelable round trip for three locations: a region with bounds, id
 * and type; a current-location point; and none. The config runs on a plain Application instead of
 * the app's own.
 */
package com.galvedex.android.onboarding.legacy.view.model

import android.app.Application
import android.os.Parcel
import com.galvedex.android.data.RegionType
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.util.ZGeoRect
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Onboarding data sent through a Parcel keeps its whole location, or its absence. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingViewDataTest {

    /**
     * Writes the data, rewinds to position 0 and reads it back through CREATOR. The rewind is
     * needed because reading starts where writing stopped.
     */
    private fun roundTrip(data: OnboardingViewData): OnboardingViewData {
        val parcel = Parcel.obtain()
        try {
            data.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            return OnboardingViewData.CREATOR.createFromParcel(parcel)
        } finally {
            // Recycled in finally so the parcel is returned even if reading throws.
            parcel.recycle()
        }
    }

    @Test
    fun parcelRoundTripKeepsRegionAndCurrentLocationAndNull() {
        val region = OnboardingLocation(
            name = "Seattle, WA",
            geoRect = ZGeoRect(47.7, -122.2, 47.5, -122.4),
            regionId = 16037,
            regionType = RegionType(6, "city")
        )
        // Relies on OnboardingLocation equality, so every field, region type included, must
        // survive the trip.
        assertEquals(region, roundTrip(OnboardingViewData(location = region)).location)

        // A location built from a point only, as the current-location case.
        val current = OnboardingLocation(ZGeoPoint(47.6, -122.3))
        assertEquals(current, roundTrip(OnboardingViewData(location = current)).location)

        // A null location must come back null, not as an empty location.
        assertNull(roundTrip(OnboardingViewData(location = null)).location)
    }
}
