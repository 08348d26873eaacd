/*
 * Opens home details for a community map item when the navigation state is LaunchCDP, and declines
 * every other state. navigate matches on the state. For LaunchCDP it asks activityProvider for the
 * foreground activity and, if one exists, gives homeDetailsLauncher the state's plid wrapped in
 * CommunityMapItemId. Neither nav controller is used.
 */
package com.galvedex.android.newcon.core.navigation

import androidx.navigation.NavHostController
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.framework.ui.HdpNavigationCommand
import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.ui.base.homedetails.HomeDetailsLauncher
import com.galvedex.android.ui.base.mappable.community.CommunityMapItemId
import javax.inject.Inject

/**
 * Adds this command to the set of HdpNavigationCommand bindings in AnvilHdpComposeViewModelScope.
 */
@ContributesMultibinding(AnvilHdpComposeViewModelScope::class, boundType = HdpNavigationCommand::class)
class LaunchCDPCommand @Inject constructor(
    private val activityProvider: ActivityProvider,
    private val homeDetailsLauncher: HomeDetailsLauncher
): HdpNavigationCommand {
    override suspend fun navigate(
        navigationState: HdpNavigationState,
        rootNavController: NavHostController,
        spokeNavController: NavHostController
    ): Boolean = when (navigationState) {
        is LaunchCDP -> {
            activityProvider.useForegroundActivity { activity ->
                if (activity != null) {
                    homeDetailsLauncher.launchFromId(
                        activity,
                        CommunityMapItemId(navigationState.plid)
                    )
                }
            }
            // Reports LaunchCDP as handled whether or not an activity was found.
            true
        }
        else -> false
    }
}
