/*
 * Opens the rental messages inbox in response to a contacted-rentals view event. It is registered
 * as one of the app-scope RenterHubEventNavigator implementations. How it gets there depends on
 * which app the build is: one build switches to a main tab, and every other build launches the
 * messages activity itself.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.appshell.MainTabItem
import com.galvedex.android.appshell.MainTabNavigationCommandFactory
import com.galvedex.android.info.App
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.navigation.jvm.pub.NavigationManager
import com.galvedex.android.rentals.messaging.inbox.screens.RentalMessagesActivityLaunchable
import com.galvedex.android.renterhub.impl.ui.contactedrentals.ContactedRentalsViewEvent
import javax.inject.Inject

@RenterHubEventKey(ContactedRentalsViewEvent.SeeAllMessages::class)
@ContributesMultibinding(scope = AppScope::class, boundType = RenterHubEventNavigator::class)
@StabilityInferred(parameters = 0)
internal class LaunchRentalMessagesEventNavigator @Inject constructor(
    private val buildInfo: BuildInfo,
    private val navigationManager: NavigationManager,
    private val mainTabNavigationCommandFactory: MainTabNavigationCommandFactory,
    private val launchable: RentalMessagesActivityLaunchable,
) : RenterHubEventNavigator {
    override suspend fun handleEvent(event: ContactedRentalsViewEvent) {
        // For any build except RENTALS, the activity launchable opens the inbox directly. For the
        // RENTALS build, a command for the MESSAGES main tab goes through the navigation manager
        // instead, so the inbox shows inside the app shell.
        if (buildInfo.app != App.RENTALS) {
            launchable.launch()
        } else {
            navigationManager.navigate(
                mainTabNavigationCommandFactory.createNavigationCommand(
                    type = MainTabItem.Type.MESSAGES,
                )
            )
        }
    }
}
