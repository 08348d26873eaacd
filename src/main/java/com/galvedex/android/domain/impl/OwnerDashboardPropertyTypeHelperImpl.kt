/*
 * Chooses one OwnerDashboardPropertyType for an owner-dashboard property from its homeStatus and
 * homeType, optional listing-subtype flags, a contingent listing type and a sold-display flag.
 * getPropertyType tests conditions in a fixed order and returns at the first match, so branch
 * order is the priority order. Pending and contingent cases go through a private
 * ContingentListingType mapper. The class holds no state.
 */
package com.galvedex.android.domain.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.owner.dashboard.domain.OwnerDashboardPropertyType
import com.galvedex.android.owner.dashboard.domain.OwnerDashboardPropertyType.*
import com.galvedex.android.owner.dashboard.domain.OwnerDashboardPropertyTypeHelper
import com.galvedex.android.owner.dashboard.fragment.OwnerDashboardEligibilityFragment
import com.galvedex.android.owner.dashboard.fragment.OwnerDashboardPropertyModuleFragment
import com.galvedex.android.webservices.queries.zggraph.type.ContingentListingType
import com.galvedex.android.webservices.queries.zggraph.type.HomeStatus
import com.galvedex.android.webservices.queries.zggraph.type.HomeType
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class OwnerDashboardPropertyTypeHelperImpl @Inject constructor() : OwnerDashboardPropertyTypeHelper {

    /**
     * A null listingSubtype or a null flag fails its == true check. Example: FOR_SALE with is_FSBO
     * true and homeType LOT yields FSBO, because that branch comes before the LOT branch; if
     * mustDisplayAuctionStatusAsSold is also true it yields SOLD. A null or other homeStatus with
     * no matching flag yields OFF_MARKET.
     */
    override fun getPropertyType(
        property: OwnerDashboardPropertyModuleFragment,
        listingSubtype: OwnerDashboardEligibilityFragment.Listing_sub_type?,
        contingentListingType: ContingentListingType?,
        mustDisplayAuctionStatusAsSold: Boolean?
    ): OwnerDashboardPropertyType {
        val homeStatus = property.homeStatus
        when {
            listingSubtype?.is_comingSoon == true -> {
                return COMING_SOON
            }

            listingSubtype?.is_forAuction == true -> {
                return AUCTION
            }

            // This branch is reached even with a null contingent type, which the mapper turns into
            // PENDING. Coming-soon and auction flags still take priority over it.
            homeStatus == HomeStatus.PENDING || listingSubtype?.is_pending == true -> {
                return ownerHomeStatusFromContingentListingType(contingentListingType)
            }

            homeStatus == HomeStatus.FOR_RENT -> {
                return FOR_RENT
            }

            // A non-null contingent type overrides every later for-sale subtype. ACCEPTING_BACKUPS
            // maps back to FOR_SALE, and UNKNOWN__ maps to PENDING.
            homeStatus == HomeStatus.FOR_SALE && contingentListingType != null -> {
                return ownerHomeStatusFromContingentListingType(contingentListingType)
            }

            homeStatus == HomeStatus.FOR_SALE && listingSubtype?.is_newHome == true -> {
                return NEW_CONSTRUCTION
            }

            // This flag is checked before the foreclosure, FSBO, lot and plain for-sale branches,
            // so it overrides those but not new construction.
            mustDisplayAuctionStatusAsSold == true -> {
                return SOLD
            }

            homeStatus == HomeStatus.FOR_SALE &&
                    (listingSubtype?.is_bankOwned == true || listingSubtype?.is_foreclosure == true) -> {
                return FORECLOSURE
            }

            homeStatus == HomeStatus.FOR_SALE && listingSubtype?.is_FSBO == true -> {
                return FSBO
            }

            homeStatus == HomeStatus.FOR_SALE && property.homeType == HomeType.LOT -> {
                return LOT_LAND_FOR_SALE
            }

            homeStatus == HomeStatus.FOR_SALE -> {
                return FOR_SALE
            }

            homeStatus == HomeStatus.FORECLOSED -> {
                return FORECLOSED
            }

            homeStatus == HomeStatus.PRE_FORECLOSURE -> {
                return PRE_FORECLOSURE
            }

            homeStatus == HomeStatus.SOLD ||
                    homeStatus == HomeStatus.RECENTLY_SOLD -> {
                return SOLD
            }

            else -> {
                return OFF_MARKET
            }
        }
    }

    /**
     * The when has no else branch, so a new ContingentListingType constant must be mapped here
     * before this compiles.
     */
    private fun ownerHomeStatusFromContingentListingType(
        contingentListingType: ContingentListingType?
    ): OwnerDashboardPropertyType = when (contingentListingType) {
        null -> PENDING
        ContingentListingType.ACCEPTING_BACKUPS -> FOR_SALE
        ContingentListingType.CONTINGENT -> CONTINGENT
        ContingentListingType.UNDER_CONTRACT -> UNDER_CONTRACT
        ContingentListingType.UNKNOWN__ -> PENDING
    }

}
