/*
 * Adds a "call_scheduler" destination to a Compose navigation graph that shows the call scheduler
 * screen with the HDP ingress. Dismiss and back both pop the back stack. Success also pops it,
 * then uses the foreground activity to open Home Loans. When the plan tab flag is on, Home Loans
 * opens as its own activity from the intent provider; otherwise the app shell opens on its Home
 * Loans tab. Anvil binds this class into the HDP compose view-model scope.
 */
package com.galvedex.android.hdp.refiestimate.ui.impl.navigation

import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.appshell.AppShellLauncher
import com.galvedex.android.appshell.MainTabItem
import com.galvedex.android.callscheduler.CallSchedulerIngress
import com.galvedex.android.callscheduler.CallSchedulerScreenNavigation
import com.galvedex.android.feature.zhl.provider.HomeLoansActivityIntentProvider
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.refiestimate.ui.navigation.CallSchedulerHdpNavigationDestination
import com.galvedex.android.plan.PlanTabFeatureFlagProvider
import javax.inject.Inject

/**
 * HDP-specific implementation of [CallSchedulerHdpNavigationDestination] that handles navigation
 * to the Call Scheduler screen.
 */
@ContributesBinding(AnvilHdpComposeViewModelScope::class)
internal class CallSchedulerHdpNavigationDestinationImpl @Inject constructor(
    private val callSchedulerScreenNavigation: CallSchedulerScreenNavigation,
    private val activityProvider: ActivityProvider,
    private val appShellLauncher: AppShellLauncher,
    private val planTabFeatureFlagProvider: PlanTabFeatureFlagProvider,
    private val homeLoansActivityIntentProvider: HomeLoansActivityIntentProvider,
) : CallSchedulerHdpNavigationDestination {
    /**
     * Registers the route on the given builder, and every callback pops the passed controller's
     * back stack, so the builder and controller should belong to the same graph.
     */
    override fun addToNavGraph(
        navGraphBuilder: NavGraphBuilder,
        navController: NavHostController,
    ) {
        navGraphBuilder.composable(route = "call_scheduler") {
            // Each callback is wrapped in remember keyed on the controller, so recomposition
            // reuses the same lambda until the controller changes.
            callSchedulerScreenNavigation.CallSchedulerScreen(
                ingress = CallSchedulerIngress.HDP(),
                onDismiss = remember(navController) { { navController.popBackStack(); Unit } },
                onBack = remember(navController) {
                    {
                        // The back handler does the same pop as dismiss, so both leave the screen
                        // the same way.
                        navController.popBackStack()
                        // The trailing Unit makes the lambda return Unit instead of the Boolean
                        // that popBackStack returns.
                        Unit
                    }
                },
                // A booked call leads on to Home Loans.
                onSuccess = remember(navController, this@CallSchedulerHdpNavigationDestinationImpl) {
                    {
                        // The scheduler is popped before Home Loans launches, so it is not left on
                        // this graph's back stack.
                        navController.popBackStack()
                        // If there is no foreground activity, nothing launches, but the pop above
                        // has already happened.
                        activityProvider.useForegroundActivity { activity ->
                            if (activity != null) {
                                // The flag chooses between a standalone Home Loans activity and
                                // the app shell's Home Loans tab.
                                if (planTabFeatureFlagProvider.isPlanTabEnabled) {
                                    activity.startActivity(
                                        homeLoansActivityIntentProvider.getIntent(activity)
                                    )
                                } else {
                                    appShellLauncher.launch(
                                        activity,
                                        MainTabItem.Type.HOME_LOANS
                                    )
                                }
                            }
                        }
                    }
                }
            )
        }
    }
}
