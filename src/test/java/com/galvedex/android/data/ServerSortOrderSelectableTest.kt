/*
 * Tests getSelectableSortOrders with and without the rental default. The test changes the shared
 * rental default's isSelectable and restores it in finally, so later tests see the original value.
 */
package com.galvedex.android.data

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ServerSortOrderSelectableTest {
    @Test
    fun `the rental default joins the selectable orders only on request`() {
        val rentalDefault = ServerSortOrder.getRentalDefault()
        val wasSelectable = rentalDefault.isSelectable
        try {
            rentalDefault.isSelectable = false
            assertFalse(ServerSortOrder.getSelectableSortOrders(false).contains(rentalDefault))
            val withDefault = ServerSortOrder.getSelectableSortOrders(true)
            // While not selectable, the rental default is appended last on request, making the
            // list one entry longer than the plain one.
            assertEquals(rentalDefault, withDefault.last())
            assertEquals(ServerSortOrder.getSelectableSortOrders().size + 1, withDefault.size)

            // Once selectable itself it stands once, in its own place.
            rentalDefault.isSelectable = true
            val selectable = ServerSortOrder.getSelectableSortOrders(true)
            // contentEquals compares the two arrays element by element, so order matters as well
            // as membership.
            assertTrue(selectable.contentEquals(ServerSortOrder.getSelectableSortOrders()))
        } finally {
            rentalDefault.isSelectable = wasSelectable
        }
    }
}
