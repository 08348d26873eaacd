package com.galvedex.android.owner.dashboard.navigation

import com.galvedex.android.ui.base.mappable.MappableItem

/**
 * This interface represents the use case or ability of an Owner Dashboard user to navigate to all the different
 * owner tools within the app.
 */
public interface OwnerDashboardNavigationUseCase {

    /**
     * Launches the owner dashboard as single activity
     */
    public fun launchOwnerDashboard(
        mappableItem: MappableItem?,
        finishSourceActivity: Boolean
    )
}
