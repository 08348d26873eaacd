/*
 * Checks the unionAll extension on a list of ZGeoRect. The result reaches the largest north and
 * east and the smallest south and west of all the boxes.
 */
package com.galvedex.android.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ZGeoRectUnionTest {
    @Test
    fun `union covers every box and leaves them unchanged`() {
        val a = ZGeoRect(ZGeoPoint(2.0, 2.0), ZGeoPoint(1.0, 1.0))
        val b = ZGeoRect(ZGeoPoint(5.0, 4.0), ZGeoPoint(3.0, -1.0))

        val union = listOf(a, b).unionAll()!!

        assertEquals(ZGeoPoint(5.0, 4.0), union.neCorner)
        // South 1.0 comes from a, and west -1.0 comes from b.
        assertEquals(ZGeoPoint(1.0, -1.0), union.swCorner)
        // Box a keeps its own corners, so the union is a separate box.
        assertEquals(ZGeoPoint(2.0, 2.0), a.neCorner)
        assertEquals(ZGeoPoint(1.0, 1.0), a.swCorner)
        // An empty list gives null.
        assertNull(emptyList<ZGeoRect>().unionAll())
    }
}
