package com.galvedex.android.owner.dashboard.navigation

import com.galvedex.android.owner.dashboard.domain.OwnerDashboardDomainState
import com.galvedex.android.owner.dashboard.view.OwnerDashboardViewEvent

/**
 * This interface represents a domain state specific reducer that encapsulates the logic of mapping to a navigation event based on
 * user interaction, the current domain state and the new view event.
 */
public interface OwnerDashboardNavigationReducer {
    /**
     * Maps the last view event and the current domain state to the next navigation event
     *
     * @return a navigation event
     */
    public fun reduce(
        domainState: OwnerDashboardDomainState,
        viewEvent: OwnerDashboardViewEvent,
    ): OwnerDashboardNavigationEvent
}
