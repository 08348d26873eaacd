/*
 * Declares the closed set of events the owner dashboard view can emit, so a `when` over
 * OwnerDashboardViewEvent can cover every case without an else branch. Init and
 * OnReleaseClaimClicked carry data, and every other event is a singleton object.
 */
package com.galvedex.android.owner.dashboard.view

import com.galvedex.android.ui.base.mappable.home.HomeMapItem

sealed interface OwnerDashboardViewEvent
{
    data class Init(val homeMapItem: HomeMapItem) : OwnerDashboardViewEvent

    data object OnLoaded : OwnerDashboardViewEvent

    // This is a plain class with hand-written equals, hashCode and toString over both properties,
    // so it has no copy or component functions.
    class OnReleaseClaimClicked(val isVerifiedClaim: Boolean, val homeMapItem: HomeMapItem) :
        OwnerDashboardViewEvent {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnReleaseClaimClicked) return false

            if (isVerifiedClaim != other.isVerifiedClaim) return false
            // Item equality relies on HomeMapItem's own equals.
            if (homeMapItem != other.homeMapItem) return false

            return true
        }

        override fun hashCode(): Int {
            // For example, a true flag hashes to 1231, so an item hashing to 7 gives 31 * 1231 + 7
            // = 38168.
            var result = isVerifiedClaim.hashCode()
            result = 31 * result + homeMapItem.hashCode()
            return result
        }

        override fun toString(): String {
            return "OnReleaseClaimClicked(isVerifiedClaim=$isVerifiedClaim, homeMapItem=$homeMapItem)"
        }
    }

    data object OnEditFactsClicked : OwnerDashboardViewEvent

    data object OnEditListingClicked : OwnerDashboardViewEvent

    data object OnAddNewClaimClicked : OwnerDashboardViewEvent

    data object OnGoToPublicViewClicked : OwnerDashboardViewEvent

    data object OnReportAProblemClicked : OwnerDashboardViewEvent

    data object OnListForSaleByOwnerClicked : OwnerDashboardViewEvent

    data object OnListForSaleByAgentClicked : OwnerDashboardViewEvent

    data object OnListForRentClicked : OwnerDashboardViewEvent

    data object OnExtendListingClicked : OwnerDashboardViewEvent

    data object OnCancelListingClicked : OwnerDashboardViewEvent

    data object OnFindSellersAgentClicked : OwnerDashboardViewEvent

    data object OnProfileClicked : OwnerDashboardViewEvent

    data object OnBackPressed : OwnerDashboardViewEvent

    data object NavigationHandled : OwnerDashboardViewEvent
}
