/*
 * Checks which service home types GetHomeTypeFilterInput produces for a rental filter. A helper
 * builds the filter, and the use case is called as a function that returns an input or null.
 */
package com.galvedex.android.home.search.refinement.input.usecase

import com.apollographql.apollo.api.Optional
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.webservices.queries.zggraph.type.PropertySearchHomeType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class GetHomeTypeFilterInputTest {

    private fun rentalFilter(vararg selected: HomeInfo.HomeType) = HomeSearchFilter().apply {
        saleStatusFilter.setSaleStatus(SaleStatus.RENTAL)
        // Clearing every type first means only the types passed in end up selected, whatever the
        // filter selects by default.
        homeTypeFilter.setHomeTypeNone()
        selected.forEach { homeTypeFilter.setHomeType(it, true) }
    }

    @Test
    fun rentalCondosBringApartmentsAlongUnderTheServiceNames() {
        val input = GetHomeTypeFilterInput()(rentalFilter(HomeInfo.HomeType.CONDO_COOP, HomeInfo.HomeType.TOWNHOUSE))
        // Condo/co-op and townhouse come back as CONDO and TOWNHOME, in that order, and APARTMENT
        // is appended even though it was not selected.
        assertEquals(
            Optional.present(listOf(PropertySearchHomeType.CONDO, PropertySearchHomeType.TOWNHOME, PropertySearchHomeType.APARTMENT)),
            input!!.homeTypes
        )
    }

    @Test
    fun everyRentalTypeSelectedSendsNoHomeTypeClause() {
        val all = rentalFilter(
            HomeInfo.HomeType.SINGLE_FAMILY, HomeInfo.HomeType.CONDO_COOP,
            HomeInfo.HomeType.TOWNHOUSE, HomeInfo.HomeType.APARTMENT,
        )
        // When all four rental types are selected the result is null rather than an input that
        // lists them all.
        assertNull(GetHomeTypeFilterInput()(all))
    }
}
