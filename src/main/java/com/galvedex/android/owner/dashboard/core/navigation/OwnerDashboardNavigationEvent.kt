/*
 * Declares the closed set of navigation requests that the owner dashboard can emit for a handler
 * to turn into screen changes. Actions needing no input are data objects, and each overrides
 * toString to return its bare name. Actions needing input are data classes that carry ids, map
 * items, URLs or upsell types. Because the class is sealed, a `when` over it can be exhaustive.
 */
package com.galvedex.android.owner.dashboard.core.navigation

import com.galvedex.android.hdp.marketsnapshot.view.MarketType
import com.galvedex.android.owner.dashboard.core.view.OwnerDashboardOrigin
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.upsell.provider.pub.data.UpsellType

/**
 * Adding a subclass makes every exhaustive `when` over this type fail to compile until the new
 * case is handled.
 */
sealed class OwnerDashboardNavigationEvent {
    data object None : OwnerDashboardNavigationEvent() {
        /**
         * Returns only the object name, so logs show the same text as the declaration.
         */
        override fun toString(): String {
            return "None"
        }
    }

    data object OnBackPressed : OwnerDashboardNavigationEvent() {
        override fun toString(): String {
            return "OnBackPressed"
        }
    }

    data object OnProfileClicked : OwnerDashboardNavigationEvent() {
        override fun toString(): String {
            return "OnProfileClicked"
        }
    }

    data object OnAddNewClaim : OwnerDashboardNavigationEvent() {
        override fun toString(): String {
            return "OnAddNewClaim"
        }
    }

    data object OnAddNewClaimFromSavedHomes : OwnerDashboardNavigationEvent() {
        override fun toString(): String {
            return "OnAddNewClaimFromSavedHomes"
        }
    }

    /**
     * zpid defaults to the empty string, so callers may omit it; equality still compares zpid, so
     * two instances with different ids are unequal.
     */
    data class OnExtendListing(val zpid: String = "") : OwnerDashboardNavigationEvent()

    data class OnGoToPublicView(val homeMapItem: HomeMapItem? = null) : OwnerDashboardNavigationEvent()

    /**
     * All five fields are required with no defaults; only providerListingId may be null.
     */
    data class OnEditListing(
        val zpid: String,
        val isRental: Boolean,
        val isRentalManagerProperty: Boolean,
        val providerListingId: String?,
        val agentResponsible: Boolean
    ) : OwnerDashboardNavigationEvent()

    data class OnEditFacts(val zpid: String = "") : OwnerDashboardNavigationEvent()

    data object OnListRentalStart : OwnerDashboardNavigationEvent() {
        override fun toString(): String {
            return "OnListRentalStart"
        }
    }

    data class OnListForSaleByOwner(val zpid: String = "") : OwnerDashboardNavigationEvent()

    data class OnListForSaleByAgent(val zpid: String = "") : OwnerDashboardNavigationEvent()

    data class OnCancelListing(val zpid: String) : OwnerDashboardNavigationEvent()

    data object OnListForRent : OwnerDashboardNavigationEvent() {
        override fun toString(): String {
            return "OnListForRent"
        }
    }

    data class OnShowWaysToSellUrl(
        val url: String,
        val upsellType: UpsellType?,
        val trackingToken: String?
    ) : OwnerDashboardNavigationEvent()

    data object OnListRentalScreeningLearnMore : OwnerDashboardNavigationEvent() {
        override fun toString(): String {
            return "OnListRentalScreeningLearnMore"
        }
    }

    /**
     * searchUrl is nullable but defaults to "" rather than null, so consumers must handle both the
     * null and the empty case.
     */
    data class OnFindSellersAgent(val searchUrl: String? = "") : OwnerDashboardNavigationEvent()

    /**
     * zpid is an Int here, unlike the String zpid on the other events.
     */
    data class OnShowNativeVerifyOwnership(val zpid: Int, val homeMapItem: HomeMapItem?, val address: String) : OwnerDashboardNavigationEvent()

    data class OnShowNativeUnclaimBottomSheet(val homeMapItem: HomeMapItem, val address: String) : OwnerDashboardNavigationEvent()

    /**
     * marketType is private, so it is readable only inside this class, yet as a
     * primary-constructor property it still takes part in equals, hashCode and toString.
     */
    data class OnMarketInsightsCtaClick(val homeMapItem: HomeMapItem, private val marketType: MarketType, val upsellType: UpsellType) : OwnerDashboardNavigationEvent()

    data class OnMarketInsightsViewHomeownerTools(val zpid: String) : OwnerDashboardNavigationEvent()

    /**
     * origin falls back to OwnerDashboardOrigin.Unknown when the caller gives none.
     */
    data class OnReleaseClaim(val origin: OwnerDashboardOrigin = OwnerDashboardOrigin.Unknown) : OwnerDashboardNavigationEvent()

    data class OnReportAProblem(val zpid: String = "") : OwnerDashboardNavigationEvent()
}
