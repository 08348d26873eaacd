package com.galvedex.android.owner.dashboard.core.navigation

import com.galvedex.android.owner.dashboard.core.view.OwnerDashboardOrigin
import com.galvedex.android.ui.base.mappable.MappableItem

/**
 * Use case for launching the owner dashboard experience.
 */
interface OwnerDashboardNavigationUseCase {
    /**
     * Launches the owner dashboard experience for the provided [mappableItem].
     *
     * @param mappableItem The item to show in the owner dashboard (must be a HomeMapItem).
     * @param finishSourceActivity Whether to finish the current (foreground) activity after launching.
     * @param origin The origin of the launch.
     */
    fun launchOwnerDashboard(
        mappableItem: MappableItem,
        finishSourceActivity: Boolean,
        origin: OwnerDashboardOrigin,
    )
}
