/*
 * Decides which owner-dashboard actions to offer for a property, using the home status and
 * eligibility data in a successful remote result, the caller's property type and a stored
 * professional flag. getEligibleActions builds the list in a fixed order: public view, new claim
 * and release claim, then an edit action, listing actions, extend and cancel actions when their
 * checks pass, and report a problem last. The private predicates read the property's module and
 * eligibility fragments. The extend and cancel checks both exclude FOR_SALE properties whose
 * listing data source equals the Phoenix constant.
 */
package com.galvedex.android.domain.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.owner.dashboard.OwnerDashboardQuery
import com.galvedex.android.owner.dashboard.data.OwnerDashboardRemoteRepository
import com.galvedex.android.owner.dashboard.domain.OwnerDashboardAction
import com.galvedex.android.owner.dashboard.domain.OwnerDashboardEligibleActionsHelper
import com.galvedex.android.owner.dashboard.domain.OwnerDashboardPropertyType
import com.galvedex.android.ui.R
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.webservices.queries.zggraph.type.HomeStatus
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class OwnerDashboardEligibleActionsHelperImpl @Inject constructor(private val preferenceHelper: PreferenceHelper)  :
    OwnerDashboardEligibleActionsHelper {
    /**
     * The result's order is the insertion order below, so moving a block reorders the actions.
     * Example: a SOLD home with a property type other than UNDER_CONTRACT or NEW_CONSTRUCTION, for
     * a user without the professional flag, gives GoToPublicView, AddNewClaim, ReleaseClaim,
     * EditFacts, ListForSaleByOwner, ListForRent and FindSellersAgent. ExtendListing follows only
     * if the FSBO and claim checks pass, and ReportAProblem comes last; CancelListing is absent
     * because it needs FOR_SALE.
     */
    override fun getEligibleActions(
        result: OwnerDashboardRemoteRepository.Result.Success,
        isVerifiedClaim: Boolean,
        homeMapItem: HomeMapItem,
        ownerDashboardPropertyType: OwnerDashboardPropertyType
    ): List<OwnerDashboardAction> {
        val moduleFragment = result.property.ownerDashboardPropertyModuleFragment
        val list = mutableListOf<OwnerDashboardAction>()

        // these are always shown
        val releaseClaim = OwnerDashboardAction.ReleaseClaim(isVerifiedClaim, homeMapItem)
        val alwaysShownActions = listOf(
            OwnerDashboardAction.GoToPublicView,
            OwnerDashboardAction.AddNewClaim,
            releaseClaim
        )
        list.addAll(alwaysShownActions)

        // editing does not apply in certain cases
        if (ownerDashboardPropertyType != OwnerDashboardPropertyType.UNDER_CONTRACT &&
            ownerDashboardPropertyType != OwnerDashboardPropertyType.NEW_CONSTRUCTION
        ) {
            // A null homeStatus falls through to EditFacts.
            list.add(getEditAction(moduleFragment.homeStatus))
        }

        // listing actions apply only to properties that are not for sale, for rent or pending
        if (meetsListingConditions(moduleFragment.homeStatus)) {
            list.addAll(listOf(OwnerDashboardAction.ListForSaleByOwner, OwnerDashboardAction.ListForRent))

            // A missing preference reads as false, so those users get FindSellersAgent instead of
            // ListForSaleByAgent.
            if (preferenceHelper.getBoolean(R.string.pref_key_is_professional, false)) {
                list.add(OwnerDashboardAction.ListForSaleByAgent)
            } else {
                list.add(OwnerDashboardAction.FindSellersAgent)
            }
        }

        // extending and cancelling a listing apply only in certain cases
        if (meetsExtendListingConditions(result.property)) {
            list.add(OwnerDashboardAction.ExtendListing)
        }
        if (meetsCancelListingConditions(result.property)) {
            list.add(OwnerDashboardAction.CancelListing)
        }
        list.add(OwnerDashboardAction.ReportAProblem)
        return list
    }

    private fun isForSaleIDXProperty(property: OwnerDashboardQuery.Property): Boolean {
        val moduleFragment = property.ownerDashboardPropertyModuleFragment
        val eligibilityFragment = property.ownerDashboardEligibilityFragment
        // Both parts must hold: a FOR_SALE home from any other data source, or with a null one,
        // does not count.
        return moduleFragment.homeStatus == HomeStatus.FOR_SALE &&
                eligibilityFragment.listingDataSource == LISTING_DATASOURCE_PHOENIX
    }

    private fun getEditAction(status: HomeStatus?) = when (status) {
        HomeStatus.FOR_SALE, HomeStatus.FOR_RENT, HomeStatus.PENDING -> OwnerDashboardAction.EditListing
        else -> OwnerDashboardAction.EditFacts
    }

    /**
     * Null and every status not named here, including FOR_SALE, FOR_RENT and PENDING, give false.
     */
    private fun meetsListingConditions(status: HomeStatus?) = when (status) {
        HomeStatus.OTHER, HomeStatus.SOLD, HomeStatus.RECENTLY_SOLD, HomeStatus.FORECLOSED -> true
        else -> false
    }

    private fun meetsExtendListingConditions(property: OwnerDashboardQuery.Property): Boolean {
        val eligibilityFragment = property.ownerDashboardEligibilityFragment
        // FSBO needs a null ssid and an is_FSBO flag that is true; a null listing_sub_type or a
        // null flag counts as false.
        val isFsbo =
            eligibilityFragment.ssid == null && eligibilityFragment.listing_sub_type?.is_FSBO ?: false
        // Comparing with true turns null flags into false; either the responsible agent or the
        // verified claiming user qualifies.
        val isClaimedByAgent = eligibilityFragment.isCurrentSignedInAgentResponsible == true ||
                eligibilityFragment.isVerifiedClaimedByCurrentSignedInUser == true
        // The home status is not checked here, so a SOLD or OTHER home can still qualify if the
        // FSBO and claim checks pass.
        return !isForSaleIDXProperty(property) && isFsbo && isClaimedByAgent
    }

    private fun meetsCancelListingConditions(property: OwnerDashboardQuery.Property): Boolean {
        val moduleFragment = property.ownerDashboardPropertyModuleFragment
        val eligibilityFragment = property.ownerDashboardEligibilityFragment
        // Both branches require FOR_SALE, so this holds only for a FOR_SALE home outside the
        // Phoenix source whose current user is the responsible agent or the verified claimant.
        return !isForSaleIDXProperty(property) &&
                ((moduleFragment.homeStatus == HomeStatus.FOR_SALE && eligibilityFragment.isCurrentSignedInAgentResponsible == true) ||
                (moduleFragment.homeStatus == HomeStatus.FOR_SALE && eligibilityFragment.isVerifiedClaimedByCurrentSignedInUser == true))
    }

    private companion object {
        /**
         * Matched against listingDataSource by exact, case-sensitive string equality.
         */
        private const val LISTING_DATASOURCE_PHOENIX = "Phoenix"
    }
}
