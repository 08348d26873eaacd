package com.galvedex.android.hdp.framework.ui

import androidx.navigation.NavHostController

/**
 * Carries out one kind of [HdpNavigationState].
 */
interface HdpNavigationCommand {
    /**
     * @return true when this command handled [navigationState], false to let the default
     * handling run.
     */
    suspend fun navigate(
        navigationState: HdpNavigationState,
        rootNavController: NavHostController,
        spokeNavController: NavHostController,
    ): Boolean
}
