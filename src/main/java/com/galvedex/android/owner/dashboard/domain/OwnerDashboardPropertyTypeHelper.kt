/*
 * Declares how to classify a property into an OwnerDashboardPropertyType from its property module
 * data.
 */
package com.galvedex.android.owner.dashboard.domain

import com.galvedex.android.owner.dashboard.fragment.OwnerDashboardEligibilityFragment
import com.galvedex.android.owner.dashboard.fragment.OwnerDashboardPropertyModuleFragment
import com.galvedex.android.webservices.queries.zggraph.type.ContingentListingType

interface OwnerDashboardPropertyTypeHelper {
    /**
     * The listing subtype, contingent listing type and auction-sold display flag are all nullable,
     * so an implementation must still return a type when they are absent.
     */
    fun getPropertyType(
        property: OwnerDashboardPropertyModuleFragment,
        listingSubtype: OwnerDashboardEligibilityFragment.Listing_sub_type?,
        contingentListingType: ContingentListingType?,
        mustDisplayAuctionStatusAsSold: Boolean?
    ): OwnerDashboardPropertyType
}
