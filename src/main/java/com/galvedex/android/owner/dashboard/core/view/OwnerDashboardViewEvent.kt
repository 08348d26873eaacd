/*
 * Defines the closed set of events the owner dashboard view can emit: startup, back and navigation
 * signals, button clicks, market insight interactions, upsell taps, ownership verification and the
 * unclaim flow. Because the interface is sealed, a `when` over it can be exhaustive, so adding a
 * subtype makes every exhaustive handler cover it. Events with no data are singleton objects,
 * while those needing context carry it as properties.
 */
package com.galvedex.android.owner.dashboard.core.view

import com.galvedex.android.claim.home.domain.UnclaimReason
import com.galvedex.android.hdp.marketsnapshot.view.MarketSnapshotState
import com.galvedex.android.hdp.marketsnapshot.view.MarketType
import com.galvedex.android.miso.upsell.pub.MisoUpsellDomain
import com.galvedex.android.off.market.hdp.analytics.pub.ListingTransparencyCtaType
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.upsell.provider.pub.data.UpsellType

sealed interface OwnerDashboardViewEvent {
    /**
     * @param homeMapItem the HomeMapItem whose information will be displayed.
     * @param origin the origin of the owner dashboard.
     * @param isSavedHomesSurface whether this dashboard is being launched from the Saved Homes surface.
     */
    data class Init(
        val homeMapItem: HomeMapItem,
        val origin: OwnerDashboardOrigin,
        val isSavedHomesSurface: Boolean,
    ) : OwnerDashboardViewEvent

    /**
     * Singletons compare equal to themselves, so repeated emissions of these events cannot be told
     * apart by value.
     */
    data object OnLoaded : OwnerDashboardViewEvent
    data object OnBackPressed : OwnerDashboardViewEvent
    data object NavigationHandled : OwnerDashboardViewEvent
    data object OnProfileClicked : OwnerDashboardViewEvent
    data object OnFindSellersAgentClicked : OwnerDashboardViewEvent
    data object OnEditFactsClicked : OwnerDashboardViewEvent
    data object OnGoToPublicViewClicked : OwnerDashboardViewEvent
    data object OnEditListingClicked : OwnerDashboardViewEvent
    data object OnExtendListingClicked : OwnerDashboardViewEvent
    data object OnCancelListingClicked : OwnerDashboardViewEvent
    data object OnListForSaleByOwnerClicked : OwnerDashboardViewEvent
    data object OnListForSaleByAgentClicked : OwnerDashboardViewEvent
    data object OnListForRentClicked : OwnerDashboardViewEvent
    data object OnListRentalStartClicked : OwnerDashboardViewEvent
    data object OnListRentalScreeningLearnMoreClicked : OwnerDashboardViewEvent
    data object OnReportAProblemClicked : OwnerDashboardViewEvent
    data object OnAddNewClaimClicked: OwnerDashboardViewEvent

    /**
     * The trigger is an unconstrained string, so any value, including an empty one, is accepted
     * here.
     */
    data class OnModuleImpression(val triggerObject: String) : OwnerDashboardViewEvent

    data class OnMarketInsightsCtaClick(
        val marketType: MarketType,
        val homeMapItem: HomeMapItem,
        val misoUpsellDomain: MisoUpsellDomain?,
        val ctaType: MarketSnapshotState.CtaType,
    ) : OwnerDashboardViewEvent

    /**
     * A plain class rather than a data class, so instances compare by identity and get no
     * generated copy or value-based toString.
     */
    class OnMarketInsightsChartSliderCompleted(
        val homeMapItem: HomeMapItem,
    ) : OwnerDashboardViewEvent

    data class OnMarketInsightsInfoIconClick(
        val homeMapItem: HomeMapItem,
    ) : OwnerDashboardViewEvent

    /**
     * Only the URL is required; upsell type, tracking token and CTA type may each be null
     * independently.
     */
    data class OnWaysToSellUpsellClicked(
        val url: String,
        val upsellType: UpsellType?,
        val trackingToken: String?,
        val ctaType: ListingTransparencyCtaType?,
    ) : OwnerDashboardViewEvent

    /**
     * The home item is nullable here and in the success event, unlike the unclaim events, which
     * require it.
     */
    data class OnShowVerifyOwnership(val zpid: Int, val address: String, val homeMapItem: HomeMapItem?) :
        OwnerDashboardViewEvent

    data class OnVerifyOwnershipSuccess(val zpid: Int, val homeMapItem: HomeMapItem?) :
        OwnerDashboardViewEvent

    data object OnVerifyOwnershipDismissed : OwnerDashboardViewEvent

    data class OnShowUnclaimBottomSheet(val homeMapItem: HomeMapItem, val address: String) :
        OwnerDashboardViewEvent

    /**
     * Selecting a reason carries only the reason, while submitting pairs it with the home item
     * being unclaimed.
     */
    data class OnUnclaimReasonSelected(val reason: UnclaimReason) : OwnerDashboardViewEvent
    data class OnUnclaimSubmit(val reason: UnclaimReason, val homeMapItem: HomeMapItem) : OwnerDashboardViewEvent
    data object OnUnclaimDismissed : OwnerDashboardViewEvent

    /**
     * The flag distinguishes verified claims from unverified ones when releasing a claim.
     */
    data class OnReleaseClaimClicked(val isVerifiedClaim: Boolean, val homeMapItem: HomeMapItem) : OwnerDashboardViewEvent
}
