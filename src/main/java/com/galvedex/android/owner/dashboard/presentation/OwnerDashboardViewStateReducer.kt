package com.galvedex.android.owner.dashboard.presentation

import com.galvedex.android.owner.dashboard.domain.OwnerDashboardDomainState

/**
 * The state reducer responsible for taking the [OwnerDashboardDomainState] and
 * producing the corresponding view state.
 */
interface OwnerDashboardViewStateReducer {
    /**
     * Reduces the domain state of the dashboard and produces the corresponding view state for
     * the screen.
     *
     * @param domainState The dashboard's domain state
     */
    suspend fun reduce(domainState: OwnerDashboardDomainState): OwnerDashboardViewState
}
