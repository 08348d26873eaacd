package com.galvedex.android.data

import org.junit.Assert.assertEquals
import org.junit.Test

/** An older saved search's sale status filter read into the current form. */
class NewSaleStatusFilterTest {

    @Test
    fun olderFilterKeepsItsStatusesByName() {
        val older = SaleStatusFilter()
        older.setSaleStatusNone()
        older.setSaleStatus(HomeInfo.SaleStatus.RENTAL, true)
        older.setSaleStatus(HomeInfo.SaleStatus.PENDING, true)

        val converted = NewSaleStatusFilter.convertFromSaleStatusFilter(older)

        assertEquals(setOf(SaleStatus.RENTAL, SaleStatus.PENDING), converted.saleStatuses)
    }
}
