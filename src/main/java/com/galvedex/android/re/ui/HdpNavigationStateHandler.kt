/*
 * Defines a suspending handler that acts on an HdpNavigationState using a root and a spoke
 * NavHostController, and a Factory that creates a handler bound to a given HdpReloadHandler.
 */
package com.galvedex.android.re.ui

import androidx.navigation.NavHostController
import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.re.ui.homedetailsscreen.HdpReloadHandler

interface HdpNavigationStateHandler {
    interface Factory {
        fun create(hdpReloadHandler: HdpReloadHandler): HdpNavigationStateHandler
    }

    suspend fun handleNavigationState(
        navigationState: HdpNavigationState,
        hdpRootNavHostController: NavHostController,
        spokeNavHostController: NavHostController,
    )
}
