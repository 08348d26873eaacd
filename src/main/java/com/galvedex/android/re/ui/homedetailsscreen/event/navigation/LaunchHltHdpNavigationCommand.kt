/*
 * Handles the home-loans-tab launch state in two steps. It first logs the link click with the same
 * clickstream fields as the other refinance link commands. It then asks the app shell to open its
 * main tabs on the home loans tab, using the foreground activity. Returns false for any other
 * state.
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
import com.galvedex.android.hdp.refiestimate.ui.RefiLinkPreApprovalClickedUseCase
import com.galvedex.android.hdp.refiestimate.ui.navigation.LaunchHomeLoansTab
import javax.inject.Inject

@ContributesMultibinding(
    boundType = HdpNavigationCommand::class,
    scope = AppScope::class
)
class LaunchHltHdpNavigationCommand @Inject constructor(
    private val activityProvider: ActivityProvider,
    private val appShellLauncher: AppShellLauncher,
    private val refiLinkPreApprovalClickedUseCase: RefiLinkPreApprovalClickedUseCase
) : HdpNavigationCommand {
    override suspend fun navigate(
        navigationState: HdpNavigationState,
        rootNavController: NavHostController,
        spokeNavController: NavHostController
    ): Boolean = when (navigationState) {
        is LaunchHomeLoansTab -> {
            navigationState.let {
                refiLinkPreApprovalClickedUseCase.logClickstreamEvent(
                    it.homeRefiInfo,
                    isFromChipLink = it.isFromChipLink,
                    isFromBanner = it.isFromBanner,
                    isPersonalizedPaymentEnabled = it.isPersonalizedPaymentEnabled,
                    linkText = it.linkText,
                    affordabilityEstimate = it.affordabilityEstimate,
                    personalizedPaymentDomain = it.personalizedPaymentDomain
                )

                // Logging runs before this activity check, so the click is recorded even when
                // there is no foreground activity and the tab never opens.
                activityProvider.useForegroundActivity { activity ->
                    activity ?: return@useForegroundActivity
                    appShellLauncher.launch(activity, MainTabItem.Type.HOME_LOANS)
                }

                // True is returned whether or not the launch actually ran.
                true
            }
        }

        else -> false
    }
}
