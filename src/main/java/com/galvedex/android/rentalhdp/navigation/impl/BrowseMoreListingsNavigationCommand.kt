/*
 * Handles the BrowseMoreListings navigation state by launching the app shell on its main map tab
 * instead of moving within either nav controller passed in. Anvil adds it to the app-scoped set of
 * HdpNavigationCommand, where each command checks the state it is given and its Boolean result
 * tells the caller whether it took the request.
 */
package com.galvedex.android.rentalhdp.navigation.impl

import androidx.navigation.NavHostController
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.appshell.AppShellLauncher
import com.galvedex.android.appshell.MainTabItem
import com.galvedex.android.hdp.framework.ui.HdpNavigationCommand
import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.rentalhdp.navigation.BrowseMoreListings
import javax.inject.Inject

@ContributesMultibinding(scope = AppScope::class)
public class BrowseMoreListingsNavigationCommand @Inject constructor(
    private val activityProvider: ActivityProvider,
    private val appShellLauncher: AppShellLauncher,
) : HdpNavigationCommand {

    override suspend fun navigate(
        navigationState: HdpNavigationState,
        rootNavController: NavHostController,
        spokeNavController: NavHostController,
    ): Boolean {
        // Returning false leaves states of any other type for the other commands in the set.
        if (navigationState !is BrowseMoreListings) return false
        activityProvider.useForegroundActivity { activity ->
            appShellLauncher.launch(activity, MainTabItem.Type.MAIN_MAP)
        }
        return true
    }
}
