/*
 * Checks the two extension mappings from the app's commute settings to the search service's
 * commute values. Each of the four travel modes maps to its own service mode, while only NOW maps
 * to a service time of day and the other two times give null.
 */
package com.galvedex.android.home.search.refinement.input.usecase

import com.galvedex.android.data.CommuteTimeOfDay
import com.galvedex.android.data.CommuteTravelMode
import com.galvedex.android.webservices.queries.zggraph.type.CommuteMode
import com.galvedex.android.webservices.queries.zggraph.type.TimeOfDay
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class CommuteFilterInputMappingTest {

    @Test
    fun everyTravelModeMapsToItsServiceMode() {
        assertEquals(CommuteMode.DRIVING, CommuteTravelMode.BY_CAR.toSearchRefinementCommuteMode())
        assertEquals(CommuteMode.TRANSIT, CommuteTravelMode.BY_TRANSIT.toSearchRefinementCommuteMode())
        assertEquals(CommuteMode.WALKING, CommuteTravelMode.WALKING_DISTANCE.toSearchRefinementCommuteMode())
        assertEquals(CommuteMode.BIKING, CommuteTravelMode.BY_BICYCLE.toSearchRefinementCommuteMode())
    }

    @Test
    fun onlyNowIsSentAsTimeOfDay() {
        assertEquals(TimeOfDay.NOW, CommuteTimeOfDay.NOW.toSearchRefinementCommuteTimeOfDay())
        // A null here means rush hour and off-peak have no service value, so the time of day is
        // left out of the request.
        assertNull(CommuteTimeOfDay.RUSH_HOUR.toSearchRefinementCommuteTimeOfDay())
        assertNull(CommuteTimeOfDay.OFF_PEAK.toSearchRefinementCommuteTimeOfDay())
    }
}
