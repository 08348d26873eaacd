/*
 * Checks that TourItineraryHomeStatus.fromString maps tag text to a status whether it is title
 * case, lower case or upper case, and returns null for empty or unknown text.
 */
package com.galvedex.android.tourmanagement.managetours.impl.touritineraries.domain

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class TourItineraryHomeStatusTest {

    @Test
    fun tagTextNamesTheStatus() {
        assertEquals(TourItineraryHomeStatus.InProgress, TourItineraryHomeStatus.fromString("In Progress"))
        assertEquals(TourItineraryHomeStatus.NoShow, TourItineraryHomeStatus.fromString("no show"))
        assertEquals(TourItineraryHomeStatus.Confirmed, TourItineraryHomeStatus.fromString("CONFIRMED"))
        assertNull(TourItineraryHomeStatus.fromString(""))
        // Unrecognised text gives null rather than a default status.
        assertNull(TourItineraryHomeStatus.fromString("Maybe"))
    }
}
