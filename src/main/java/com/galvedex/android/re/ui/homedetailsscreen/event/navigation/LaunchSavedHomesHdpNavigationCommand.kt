/*
 * Sends the user from the home details screen to the app shell with the saved-homes tab selected
 * when the state is LaunchSavedHomes. It is one of the app-scoped HdpNavigationCommand
 * multibindings, and it never uses the navigation controllers it is given, because the jump is
 * launched through the current foreground activity.
 */
package com.galvedex.android.re.ui.homedetailsscreen.event.navigation

import androidx.navigation.NavHostController
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.appshell.AppShellLauncher
import com.galvedex.android.appshell.MainTabItem
import com.galvedex.android.hdp.framework.ui.HdpNavigationCommand
import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchSavedHomes
import javax.inject.Inject

@ContributesMultibinding(scope = AppScope::class, boundType = HdpNavigationCommand::class)
class LaunchSavedHomesHdpNavigationCommand @Inject constructor(
    private val activityProvider: ActivityProvider,
    private val appShellLauncher: AppShellLauncher
) : HdpNavigationCommand {
    override suspend fun navigate(
        navigationState: HdpNavigationState,
        rootNavController: NavHostController,
        spokeNavController: NavHostController
    ): Boolean = when (navigationState) {
        is LaunchSavedHomes -> {
            activityProvider.useForegroundActivity {
                appShellLauncher.launch(
                    it,
                    MainTabItem.Type.SAVED_HOME,
                )
            }
            // True is returned as soon as the launch is handed to the activity provider, without
            // waiting on its outcome.
            true
        }

        else -> false
    }

}
