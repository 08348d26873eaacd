/*
 * Turns a dashboard view event and the current domain state into one navigation event, with no
 * side effects. Checks run in a fixed order. Back and profile events win whatever the state is.
 * Next, a successful claim deletion overrides whatever event arrived. Every other event needs
 * loaded property data, and without it None is returned. Once property data is present, the view
 * event picks the destination, and several destinations carry the property's zpid as a string.
 */
package com.galvedex.android.owner.dashboard.navigation.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.owner.dashboard.domain.DeleteODashClaimHomeUseCase
import com.galvedex.android.owner.dashboard.domain.GetODashPropertyDataUseCase
import com.galvedex.android.owner.dashboard.domain.OwnerDashboardDomainState
import com.galvedex.android.owner.dashboard.navigation.OwnerDashboardNavigationEvent
import com.galvedex.android.owner.dashboard.navigation.OwnerDashboardNavigationReducer
import com.galvedex.android.owner.dashboard.view.OwnerDashboardViewEvent
import javax.inject.Inject

/**
 * Maps an [OwnerDashboardViewEvent] and domain state to an [OwnerDashboardNavigationEvent].
 *
 * This is pure logic with no I/O.
 */
@ContributesBinding(AppScope::class)
class OwnerDashboardNavigationReducerImpl @Inject constructor() : OwnerDashboardNavigationReducer {
    override fun reduce(
        domainState: OwnerDashboardDomainState,
        viewEvent: OwnerDashboardViewEvent,
    ): OwnerDashboardNavigationEvent = buildNavigationEvent(domainState, viewEvent)

    private fun buildNavigationEvent(
        domainState: OwnerDashboardDomainState,
        viewEvent: OwnerDashboardViewEvent,
    ): OwnerDashboardNavigationEvent {
        // Back and profile are handled before any state check, so they still navigate while
        // property data is missing or a claim release has just succeeded.
        if (viewEvent == OwnerDashboardViewEvent.OnBackPressed) {
            return OwnerDashboardNavigationEvent.OnBackPressed
        }

        if (viewEvent == OwnerDashboardViewEvent.OnProfileClicked) {
            return OwnerDashboardNavigationEvent.OnProfileClicked
        }

        // Handle "release claim" success
        if (domainState.deleteClaimHomeResult is DeleteODashClaimHomeUseCase.Result.Success) {
            // While the delete result stays Success, every event other than back or profile maps
            // here, whichever button was clicked.
            return OwnerDashboardNavigationEvent.OnReleaseClaim
        }

        // Read into a local so that the smart cast from the Success check below applies to it in
        // the when branches.
        val propertyData = domainState.propertyDataResult

        // Catchall for when there is no property data
        if (propertyData !is GetODashPropertyDataUseCase.Result.Success) {
            // Any non-Success result lands here, so clicks that arrive before property data has
            // loaded produce no navigation.
            return OwnerDashboardNavigationEvent.None
        }

        return when (viewEvent) {
            OwnerDashboardViewEvent.OnAddNewClaimClicked -> {
                OwnerDashboardNavigationEvent.OnAddNewClaim
            }

            OwnerDashboardViewEvent.OnCancelListingClicked -> {
                // The zpid is passed through toString, so each zpid-carrying destination receives
                // it as text.
                OwnerDashboardNavigationEvent.OnCancelListing(propertyData.zpid.toString())
            }

            OwnerDashboardViewEvent.OnEditFactsClicked -> {
                OwnerDashboardNavigationEvent.OnEditFacts(propertyData.zpid.toString())
            }

            OwnerDashboardViewEvent.OnEditListingClicked -> {
                // Editing a listing needs more than the zpid: the rental flags, the provider
                // listing id and the agent responsibility are copied from the property data
                // alongside it.
                OwnerDashboardNavigationEvent.OnEditListing(
                    zpid = propertyData.zpid.toString(),
                    isRental = propertyData.isRental,
                    isRentalManagerProperty = propertyData.isRentalManagerProperty,
                    providerListingId = propertyData.providerListingId,
                    agentResponsible = propertyData.agentResponsible,
                )
            }

            OwnerDashboardViewEvent.OnExtendListingClicked -> {
                OwnerDashboardNavigationEvent.OnExtendListing(propertyData.zpid.toString())
            }

            OwnerDashboardViewEvent.OnFindSellersAgentClicked -> {
                OwnerDashboardNavigationEvent.OnFindSellersAgent(propertyData.searchQuery)
            }

            OwnerDashboardViewEvent.OnGoToPublicViewClicked -> {
                OwnerDashboardNavigationEvent.OnGoToPublicView(propertyData.homeMapItem)
            }

            OwnerDashboardViewEvent.OnListForRentClicked -> {
                OwnerDashboardNavigationEvent.OnListForRent
            }

            OwnerDashboardViewEvent.OnListForSaleByAgentClicked -> {
                OwnerDashboardNavigationEvent.OnListForSaleByAgent(propertyData.zpid.toString())
            }

            OwnerDashboardViewEvent.OnListForSaleByOwnerClicked -> {
                OwnerDashboardNavigationEvent.OnListForSaleByOwner(propertyData.zpid.toString())
            }

            OwnerDashboardViewEvent.OnReportAProblemClicked -> {
                OwnerDashboardNavigationEvent.OnReportAProblem(propertyData.zpid.toString())
            }

            is OwnerDashboardViewEvent.OnReleaseClaimClicked -> {
                // Only a verified claim navigates from this branch. An unverified release click
                // yields None here, and OnReleaseClaim comes only from the delete-result check
                // above.
                if (viewEvent.isVerifiedClaim) {
                    OwnerDashboardNavigationEvent.OnReleaseVerifiedClaim(propertyData.zpid.toString())
                } else {
                    OwnerDashboardNavigationEvent.None
                }
            }

            else -> {
                // Any view event without a branch of its own maps to None, even when property data
                // is loaded.
                OwnerDashboardNavigationEvent.None
            }
        }
    }
}
