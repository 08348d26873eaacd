/*
 * Handles the LaunchHomeLoansTab navigation state for HDP. It first logs the refinance
 * pre-approval click, then opens Home Loans from the foreground activity. When the plan tab flag
 * is on, Home Loans opens as a separate activity; otherwise the app shell opens on the Home Loans
 * tab. Neither nav controller is used.
 */
package com.galvedex.android.hdp.refiestimate.ui.impl.navigation

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.appshell.AppShellLauncher
import com.galvedex.android.appshell.MainTabItem
import com.galvedex.android.feature.zhl.provider.HomeLoansActivityIntentProvider
import com.galvedex.android.hdp.framework.ui.HdpNavigationCommand
import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.hdp.refiestimate.ui.RefiLinkPreApprovalClickedUseCase
import com.galvedex.android.hdp.refiestimate.ui.navigation.LaunchHomeLoansTab
import com.galvedex.android.plan.PlanTabFeatureFlagProvider
import androidx.navigation.NavHostController
import javax.inject.Inject

/**
 * Adds this command to the app-scoped set of HdpNavigationCommand implementations, each of which
 * is offered navigation states.
 */
@ContributesMultibinding(AppScope::class, boundType = HdpNavigationCommand::class)
class LaunchHltHdpNavigationCommand @Inject constructor(
    private val activityProvider: ActivityProvider,
    private val appShellLauncher: AppShellLauncher,
    private val refiLinkPreApprovalClickedUseCase: RefiLinkPreApprovalClickedUseCase,
    private val planTabFeatureFlagProvider: PlanTabFeatureFlagProvider,
    private val homeLoansActivityIntentProvider: HomeLoansActivityIntentProvider,
) : HdpNavigationCommand {
    /**
     * Returns true when this command handles the state and false to leave it to another command.
     */
    override suspend fun navigate(
        navigationState: HdpNavigationState,
        rootNavController: NavHostController,
        spokeNavController: NavHostController
    ): Boolean {
        // Any state other than LaunchHomeLoansTab returns false with no logging and no launch.
        return when (navigationState) {
            is LaunchHomeLoansTab -> {
                // The click is logged before the activity check, so it is recorded even if nothing
                // ends up launching.
                refiLinkPreApprovalClickedUseCase.logClickstreamEvent(
                    homeRefiInfo = navigationState.homeRefiInfo,
                    isFromChipLink = navigationState.isFromChipLink,
                    isFromBanner = navigationState.isFromBanner,
                    dataSource = navigationState.linkText,
                    affordabilityEstimate = navigationState.affordabilityEstimate,
                )
                activityProvider.useForegroundActivity { activity ->
                    if (activity != null) {
                        // Flag on starts the intent from the Home Loans intent provider; flag off
                        // goes through the app shell.
                        if (planTabFeatureFlagProvider.isPlanTabEnabled()) {
                            activity.startActivity(
                                homeLoansActivityIntentProvider.getIntent(activity)
                            )
                        } else {
                            appShellLauncher.launch(activity, MainTabItem.Type.HOME_LOANS)
                        }
                    }
                }
                // Returns true once the state matches, even when no foreground activity was
                // available to launch from.
                true
            }
            else -> false
        }
    }
}
