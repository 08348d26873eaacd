package com.galvedex.android.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ZGeoRectFlipTest {
    @Test
    fun `flip fixes a box given with latitude and longitude swapped, and says when it cannot`() {
        // A box north of the equator and west of Greenwich, given longitude first.
        val swapped = ZGeoRect(ZGeoPoint(-122.0, 48.0), ZGeoPoint(-123.0, 47.0))
        assertFalse(swapped.isValid)

        assertTrue(swapped.flipCoordinates())
        assertEquals(ZGeoPoint(48.0, -122.0), swapped.neCorner)
        assertEquals(ZGeoPoint(47.0, -123.0), swapped.swCorner)

        // A box south of the equator and east of Greenwich is no usable box once flipped; it
        // stays flipped, so a second flip restores it.
        val southEast = ZGeoRect(ZGeoPoint(-33.0, 152.0), ZGeoPoint(-34.0, 151.0))
        assertFalse(southEast.flipCoordinates())
        southEast.flipCoordinates()
        assertEquals(ZGeoPoint(-33.0, 152.0), southEast.neCorner)
    }
}
