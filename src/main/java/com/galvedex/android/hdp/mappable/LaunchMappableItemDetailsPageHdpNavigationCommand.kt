/*
 * Handles LaunchMappableItemDetailsPage states by opening the details screen of the repository's
 * current mappable item from the foreground activity. It can then optionally finish that activity.
 * The Boolean result tells the caller whether this command claimed the state, and neither nav
 * controller is used.
 */
package com.galvedex.android.hdp.mappable

import androidx.navigation.NavHostController

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.framework.ui.HdpNavigationCommand
import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.ui.base.mappable.DetailsContextLauncherImpl
import javax.inject.Inject

/**
 * Navigates to the Mappable Item Details page using the foreground activity
 */
@ContributesMultibinding(
    scope = AnvilHdpComposeViewModelScope::class,
    boundType = HdpNavigationCommand::class,
)
internal class LaunchMappableItemDetailsPageHdpNavigationCommand @Inject constructor(
    private val activityProvider: ActivityProvider,
    private val mappableItemRepository: MappableItemRepository,
) : HdpNavigationCommand {

    override suspend fun navigate(
        navigationState: HdpNavigationState,
        rootNavController: NavHostController,
        spokeNavController: NavHostController,
    ): Boolean {
        // Any other state type gives null, so the let block is skipped and false is returned.
        val launchPage = navigationState as? LaunchMappableItemDetailsPage
        launchPage?.let {
            activityProvider.useForegroundActivity { activity ->
                if (activity == null) return@useForegroundActivity

                // If the repository holds no item, the launch is skipped, but finish below still
                // runs when requested.
                mappableItemRepository.mappableItem?.launchDetailActivity(
                    activity,
                    DetailsContextLauncherImpl(activity),
                )
                if (launchPage.finishCurrentActivity) {
                    activity.finish()
                }
            }
            // True is returned as soon as the state type matches, whatever the activity block did.
            return true
        }
        return false
    }
}
