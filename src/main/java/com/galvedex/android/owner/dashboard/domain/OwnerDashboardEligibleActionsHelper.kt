/*
 * Declares how to choose the dashboard actions to offer for a home, given its claim verification
 * status and property type; it accepts only a successful remote result.
 */
package com.galvedex.android.owner.dashboard.domain

import com.galvedex.android.owner.dashboard.data.OwnerDashboardRemoteRepository
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

interface OwnerDashboardEligibleActionsHelper {
    fun getEligibleActions(
        result: OwnerDashboardRemoteRepository.Result.Success,
        isVerifiedClaim: Boolean,
        homeMapItem: HomeMapItem,
        ownerDashboardPropertyType: OwnerDashboardPropertyType
    ): List<OwnerDashboardAction>
}
