/*
 * Hosts every destination of the rental-application library in one Compose NavHost and draws a
 * shared snackbar over it. The start destination is a placeholder whose effect hands the requested
 * NavigationFlow to NavigateToFlowAction. The section builders all register into the same graph
 * with the same NavigationManagerViewModel. Any destination asks for a snackbar through that view
 * model's snackbarState, and the host shows it and then writes null back.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.galvedex.android.rachelapplication.lib.data.model.Screen
import com.galvedex.android.rachelapplication.lib.ui.common.SetupApplicationSnackbar
import com.galvedex.android.rachelapplication.lib.ui.screens.application.listener.AllApplicationsActionListener
import com.galvedex.android.rachelapplication.lib.ui.screens.application.listener.AllApplicationsAnalyticsListener
import com.galvedex.android.rachelapplication.lib.ui.screens.application.listener.ApplicationActionListener
import com.galvedex.android.rachelapplication.lib.ui.screens.application.listener.ApplicationAnalyticsListener
import com.galvedex.android.rachelapplication.lib.ui.screens.application.navigation.NavigateToFlowAction
import com.galvedex.android.rachelapplication.lib.ui.screens.application.navigation.addApplicationDestinations
import com.galvedex.android.rachelapplication.lib.ui.screens.buyability.BuyAbilityFinancialDataState
import com.galvedex.android.rachelapplication.lib.ui.screens.householdinfo.addHouseholdSectionDestinations
import com.galvedex.android.rachelapplication.lib.ui.screens.incomehistory.addIncomeHistorySectionDestinations
import com.galvedex.android.rachelapplication.lib.ui.screens.personalinfo.navigation.addPersonalSectionDestinations
import com.galvedex.android.rachelapplication.lib.ui.screens.residencehistory.navigation.addResidenceHistorySectionDestinations
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.NavigationManagerViewModel
import tangle.viewmodel.compose.tangleViewModel

/**
 * The one navigation graph of the application library. It starts at the landing placeholder, which
 * at once opens the route of [navigationFlow] and leaves the back stack (NavigateToFlowAction pops
 * the placeholder). The all-applications listeners are only given by the view-all entry point, so
 * they default to null.
 */
@Composable
fun SetupNavHost(
    navController: NavHostController,
    navigationFlow: NavigationFlow,
    onBackAction: () -> Unit,
    activeAuthCheckCallback: suspend () -> Boolean,
    allApplicationsActionListener: AllApplicationsActionListener? = null,
    applicationActionListener: ApplicationActionListener,
    allApplicationsAnalyticsListener: AllApplicationsAnalyticsListener? = null,
    applicationAnalyticsListener: ApplicationAnalyticsListener,
    onOpenBuyAbility: (buyAbilityFinancialDataState: BuyAbilityFinancialDataState?) -> Unit,
    onOpenAccountSettings: () -> Unit,
    navigationManagerViewModel: NavigationManagerViewModel = tangleViewModel(),
) {
    // Remembered so the host, and any snackbar it is showing, survive recomposition of this
    // composable.
    val snackbarHostState = remember { SnackbarHostState() }
    // Null means no snackbar is pending, while a non-null value restarts the effect below and
    // composes the styled host at the end of the Box.
    val snackbarState by navigationManagerViewModel.snackbarState.collectAsState()

    // A snackbar posted on the view model (e.g. by showVerificationSuccess) outlives the screen
    // that posted it, so it is shown here, over every destination, and cleared once shown.
    LaunchedEffect(snackbarState) {
        // showSnackbar suspends until the snackbar is dismissed or its duration runs out. If a new
        // state arrives first, the key change cancels this coroutine and the new message replaces
        // the old one.
        snackbarState?.let { state ->
            snackbarHostState.showSnackbar(
                message = state.message,
                actionLabel = state.actionLabel,
                withDismissAction = state.withDismissAction,
                duration = state.duration,
            )
            // Clearing only after showing matters, because clearing first would change the key at
            // once and cancel the snackbar before it appears. The null key then relaunches the
            // effect, which does nothing.
            navigationManagerViewModel.showSnackbar(null)
        }
    }

    // Children of a Box are drawn in order, so the snackbar composed after the NavHost lies above
    // whichever destination is showing.
    Box(modifier = Modifier.fillMaxSize()) {
        NavHost(
            navController = navController,
            startDestination = Screen.LandingPlaceholder.path,
        ) {
            // The placeholder draws nothing and only gives the graph a fixed start route, whatever
            // flow was requested.
            composable(Screen.LandingPlaceholder.path) {
                // Keyed on navigationFlow, so navigation happens once per flow value while the
                // placeholder is composed, not on each recomposition.
                LaunchedEffect(navigationFlow) {
                    NavigateToFlowAction(navigationFlow, navController).navigate()
                }
            }
            // Only the application destinations receive the back action, the all-applications
            // listeners and the BuyAbility callback. The section builders below get the shared
            // view model and nav controller, plus the extra inputs each one needs.
            addApplicationDestinations(
                navigationManagerViewModel = navigationManagerViewModel,
                navController = navController,
                onBackAction = onBackAction,
                activeAuthCheckCallback = activeAuthCheckCallback,
                allApplicationsActionListener = allApplicationsActionListener,
                applicationActionListener = applicationActionListener,
                allApplicationsAnalyticsListener = allApplicationsAnalyticsListener,
                applicationAnalyticsListener = applicationAnalyticsListener,
                onOpenBuyAbility = onOpenBuyAbility,
            )
            addPersonalSectionDestinations(
                navigationManagerViewModel = navigationManagerViewModel,
                navController = navController,
                onOpenAccountSettings = onOpenAccountSettings,
            )
            addHouseholdSectionDestinations(
                viewModel = navigationManagerViewModel,
                navController = navController,
            )
            addResidenceHistorySectionDestinations(
                navigationManagerViewModel = navigationManagerViewModel,
                navController = navController,
            )
            addIdentityVerificationDestinations(
                navigationManagerViewModel = navigationManagerViewModel,
                navController = navController,
                activeAuthCheckCallback = activeAuthCheckCallback,
            )
            addIncomeHistorySectionDestinations(
                navigationManagerViewModel = navigationManagerViewModel,
                navController = navController,
                applicationAnalyticsListener = applicationAnalyticsListener,
            )
        }
        // This host is removed once the effect clears the state, which happens only after
        // showSnackbar returns, and state.type is passed in as its snackbar type.
        snackbarState?.let { state ->
            SetupApplicationSnackbar(snackbarHostState, state.type)
        }
    }
}
