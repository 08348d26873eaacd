package com.galvedex.android.owner.dashboard.navigation

/**
 * This interface represents the navigation port for executing navigation
 */
public interface OwnerDashboardNavigator {
    /**
     * Navigates to the appropriate screen based on the given navigation event
     */
    public fun navigate(event: OwnerDashboardNavigationEvent)
}
