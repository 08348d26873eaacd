package com.galvedex.android.off.market.hdp.view.impl.statebuilder

import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.ui.event.OnClaimMoreHomes
import com.galvedex.android.hdp.framework.ui.event.OnClaimYourHome
import com.galvedex.android.hdp.framework.ui.event.OnEditHomeFacts
import com.galvedex.android.hdp.framework.ui.event.OnReleaseClaimHome
import com.galvedex.android.hdp.framework.ui.event.OnReportAProblem
import com.galvedex.android.hdp.framework.ui.event.OnViewHomeTracker
import com.galvedex.android.hdp.framework.ui.toolbar.state.BackIcon
import com.galvedex.android.hdp.framework.ui.toolbar.state.DefaultToolbarStateBuilder
import com.galvedex.android.hdp.framework.ui.toolbar.state.HdpToolbarState
import com.galvedex.android.hdp.framework.ui.toolbar.state.OverflowIcon
import com.galvedex.android.hdp.homedetails.domain.HomeDomain
import com.galvedex.android.info.App
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.off.market.hdp.view.pub.toolbar.ClaimHomeVisibility
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.util.MutableListUtil
import com.galvedex.android.util.MutableListUtil.plusItemIf
import javax.inject.Inject

/**
 * Build the current state for the Off-Market Toolbar, based
 * on a given [PropertyDomain].
 */
class OffMarketToolbarStateBuilder @Inject constructor(
    private val defaultToolbarStateBuilder: DefaultToolbarStateBuilder,
    private val loginManager: LoginManagerInterface,
    private val buildInfo: BuildInfo,
    private val claimHomeVisibility: ClaimHomeVisibility
) {

    /**
     * Creates the toolbar state for the HDP with relevant
     * menu item events.
     */
    fun create(
        domain: PropertyDomain,
        homeMapItem: HomeMapItem?
    ): HdpToolbarState {
        // Edit Home Facts, when shown, comes before the common icon items.
        val iconMenuItems = MutableListUtil.mutableListOfItemsIf(
            item = OnEditHomeFacts,
            predicate = { shouldShowEditHomeFacts(domain) }
        ) + defaultToolbarStateBuilder.getCommonIconMenuItemEvents(domain = domain)
        // Items are added in a fixed order: Claim More Homes, Claim Your Home, Release Claim, Home
        // Tracker. Report a Problem is always added last.
        val menuItems = MutableListUtil.mutableListOfItemsIf(
            item = OnClaimMoreHomes,
            predicate = { claimHomeVisibility.isHomeClaimed(homeMapItem) }
        ).plusItemIf(
            item = OnClaimYourHome,
            predicate = { claimHomeVisibility.shouldShowClaimHomeItem(domain, homeMapItem) }
        ).plusItemIf(
            item = OnReleaseClaimHome,
            predicate = { claimHomeVisibility.shouldShowDeleteClaimItem(domain, homeMapItem) }
        ).plusItemIf(
            item = OnViewHomeTracker,
            predicate = {
                shouldShowHomeTracker(homeMapItem)
            }
        ) + listOf(OnReportAProblem)
        return HdpToolbarState(
            iconMenuItems,
            menuItems,
            OverflowIcon.Menu,
            BackIcon.ARROW
        )
    }

    private fun shouldShowEditHomeFacts(propertyDomain: PropertyDomain): Boolean {
        val homeDomain = when (val result = propertyDomain.domainPartResults[HomeDomain::class.defaultIdentifier()]) {
            is DomainPartResult.Success -> result.domainPart as? HomeDomain
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        }
        // An unknown status becomes ZESTIMATE and falls through to the final branch.
        val globalStatus = getSaleStatusHubAndSpoke(homeDomain)
            ?: return false  // Don't show until we have the info
        // A missing sub type becomes an all-false one, so the sub type checks below still run and
        // return false.
        val listingSubType = getListingSubType(homeDomain)
        val homeType = homeDomain?.homeType
        // Branches are checked in order. Ineligible listings and excluded home types are rejected
        // before the sale status is looked at.
        return when {
            // Class D Listings can only be edited by Pro-Classic
            listingSubType != null && isIneligibleToClaim(listingSubType) -> {
                false
            }
            // Apartment / Lot/Land can not be edited
            homeType === HomeInfo.HomeType.APARTMENT || homeType === HomeInfo.HomeType.LOT_LAND -> {
                false
            }
            // The != true checks treat an unknown flag as neither FSBO nor new construction, so
            // the home stays editable.
            globalStatus === SaleStatus.FOR_SALE -> {
                // FSBO and New Construction for sale can not be edited
                (listingSubType?.isFSBO != true && listingSubType?.isNewConstruction != true)
            }
            else -> {
                globalStatus.isNFS()
            }
        }
    }

    /**
     * This uses the same isHomeClaimed check that adds Claim More Homes, so the two items never
     * appear together.
     */
    private fun shouldShowHomeTracker(homeMapItem: HomeMapItem?): Boolean {
        // Shown on RE and rentals only, and hidden for claimed homes.
        return (buildInfo.app == App.REAL_ESTATE || buildInfo.app == App.RENTALS) && !claimHomeVisibility.isHomeClaimed(
            homeMapItem
        )
    }

    /**
     * Class D Listings can only be edited by Pro-Classic, whereas other listings can be
     * claimed by any owner
     */
    private fun isIneligibleToClaim(
        listingSubType: HomeInfo.ListingSubType
    ): Boolean {
        // FSBA, auction and foreclosure listings are the Class D group.
        val isD =
            listingSubType.isFSBA || listingSubType.isForAuction || listingSubType.isForeclosure
        // The professional flag counts only when a user is logged in.
        val isProClassic = loginManager.isUserLoggedIn && loginManager.isProfessional()
        return isD && !isProClassic
    }

    /**
     * Return the home's sale status, or [SaleStatus.ZESTIMATE] when it is unknown.
     */
    private fun getSaleStatusHubAndSpoke(homeDomain: HomeDomain?): SaleStatus? {
        // This also covers a null homeDomain, so the result is never null.
        return if (homeDomain?.saleStatus == null) {
            SaleStatus.ZESTIMATE
        } else {
            homeDomain.saleStatus
        }
    }

    /**
     * Return the home's listing sub type, or an empty one when it is unknown.
     */
    private fun getListingSubType(homeDomain: HomeDomain?): HomeInfo.ListingSubType? {
        return if (homeDomain?.listingSubType == null) {
            // All eight flags are false, so every is-check on this sub type reports false.
            HomeInfo.ListingSubType(false, false, false, false, false, false, false, false)
        } else {
            homeDomain.listingSubType
        }
    }
}
