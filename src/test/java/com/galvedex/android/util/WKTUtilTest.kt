/*
 * Checks WKTUtil's two readers. parseWKTString turns each ring of a MULTIPOLYGON text into a
 * polygon of ZGeoPoints. convertMBR gives the rectangle that bounds a ring's points or four given
 * edges.
 */
package com.galvedex.android.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Search areas from the server: WKT rings become clip regions (school zones) and bounding rectangles (regions). */
class WKTUtilTest {

    @Test
    fun eachRingBecomesAPolygonWithLongitudeFirst() {
        val region = WKTUtil.parseWKTString(
            "MULTIPOLYGON(((-122.3 47.6, -122.2 47.6, -122.2 47.7)), ((10 20, 30 40)))"
        )!!

        assertEquals(2, region.polygons.size)
        // WKT writes longitude first, so the point "-122.3 47.6" becomes latitude 47.6 and
        // longitude -122.3.
        assertEquals(listOf(47.6, 47.6, 47.7), region.polygons[0].points.map { it.latitude })
        assertEquals(listOf(-122.3, -122.2, -122.2), region.polygons[0].points.map { it.longitude })
        // The second ring's point "30 40" becomes ZGeoPoint(40.0, 30.0), with latitude first.
        assertEquals(ZGeoPoint(40.0, 30.0), region.polygons[1].points[1])
    }

    @Test
    fun boundingRectangleSpansEveryPoint() {
        val rect = WKTUtil.convertMBR("POLYGON((-122.4 47.5, -122.2 47.55, -122.3 47.7, -122.4 47.5))")!!

        // The largest latitude (47.7) and largest longitude (-122.2) form the NE corner; the
        // smallest, 47.5 and -122.4, form the SW corner.
        assertEquals(ZGeoPoint(47.7, -122.2), rect.neCorner)
        assertEquals(ZGeoPoint(47.5, -122.4), rect.swCorner)
        // The four-number form takes the south and west edges first, then the north and east
        // edges.
        assertEquals(rect.neCorner, WKTUtil.convertMBR(47.5, -122.4, 47.7, -122.2)!!.neCorner)
    }

    @Test
    fun missingOrUnreadableTextGivesNothing() {
        assertNull(WKTUtil.parseWKTString(null))
        assertNull(WKTUtil.parseWKTString("POLYGON EMPTY"))
        assertNull(WKTUtil.convertMBR("POLYGON((a b, c d))"))
        // A null edge gives null.
        assertNull(WKTUtil.convertMBR(47.5, null, 47.7, -122.2))
    }
}
