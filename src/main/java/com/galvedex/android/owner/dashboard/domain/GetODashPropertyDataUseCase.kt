/*
 * Declares the property-loading contract the owner dashboard depends on: an implementation maps a
 * HomeMapItem to a flow of Result values, which callers collect and branch on.
 */
package com.galvedex.android.owner.dashboard.domain

import com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.upsell.provider.pub.data.UpsellType
import kotlinx.coroutines.flow.Flow

/**
 * Loads the owner's property for the dashboard: in progress first, then the property's data with
 * the actions its owner may take, or the error that stopped it.
 */
interface GetODashPropertyDataUseCase {
    /**
     * Called as useCase(homeMapItem) through the invoke operator.
     */
    operator fun invoke(homeMapItem: HomeMapItem): Flow<Result>

    /**
     * Sealed, so a when over InProgress, Error and Success is exhaustive without an else branch.
     */
    sealed interface Result {
        object InProgress : Result

        data class Error(val exception: Throwable) : Result

        // Only the two rental flags, agentResponsible, eligibleActions, homeMapItem and
        // ownerDashboardPropertyType are non-null; every other field is nullable and has to be
        // checked before it is shown.
        data class Success(
            val address: String?,
            val bathroomCount: Double?,
            val bedroomCount: Double?,
            val livingAreaUnitsShort: String?,
            val livingAreaValue: Double?,
            val lotAreaUnits: String?,
            val lotAreaValue: Double?,
            val photoUrl: String?,
            val price: Int?,
            val onsiteMessage: OmpPropertyFragmentV2.OmpV2Message?,
            val zestimate: Int?,
            val zpid: Int?,
            val searchQuery: String?,
            val isRental: Boolean,
            val isRentalManagerProperty: Boolean,
            val homeType: String?,
            val providerListingId: String?,
            val agentResponsible: Boolean,
            val eligibleActions: List<OwnerDashboardAction>,
            val homeMapItem: HomeMapItem,
            val ownerDashboardPropertyType: OwnerDashboardPropertyType,
            val upsellType: UpsellType?,
        ) : Result
    }
}
