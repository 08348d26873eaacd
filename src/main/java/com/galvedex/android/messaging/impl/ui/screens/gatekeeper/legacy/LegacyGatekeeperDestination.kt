/*
 * Gates the messaging feature for logged-in users and draws whatever gatekeeper state the view
 * model's state holder currently holds. LoginGuard chooses between the logged-out branch, which
 * tells the holder and launches login, and the logged-in branch, which tells the holder once and
 * then reacts to its state and events. The collected state selects either nothing, an upgrade
 * dialog drawn outside the guard, or a full-screen forced upgrade drawn only inside it. One-shot
 * gatekeeper events can finish the activity, open the Play Store and leave the feature, or replace
 * the gatekeeper route with a destination.
 */
package com.galvedex.android.messaging.impl.ui.screens.gatekeeper.legacy

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.galvedex.android.illuminate.common.ui.compose.forceupgrade.ForceUpgradeScreen
import com.galvedex.android.illuminate.eventhandler.ZgIlluminateEventHandler
import com.galvedex.android.illuminate.loginguard.LoginGuard
import com.galvedex.android.illuminate.util.navigateToPlayStore
import com.galvedex.android.messaging.impl.ui.screens.dialog.MessagingUpgradeDialog
import com.galvedex.android.messaging.impl.ui.screens.gatekeeper.GatekeeperEvent
import com.galvedex.android.messaging.impl.ui.screens.gatekeeper.GatekeeperRoute
import com.galvedex.android.messaging.impl.ui.screens.gatekeeper.MessagingGatekeeperState

@Composable
fun LegacyGatekeeperDestination(
    navController: NavHostController,
    gatekeeperLogic: LegacyGatekeeperLogic,
    model: LegacyGatekeeperViewModel? = injectLegacyGatekeeperViewModel(gatekeeperLogic),
    leaveFeature: () -> Unit,
) {
    // With no view model from injection, the function returns before drawing anything or reporting
    // any login state.
    model ?: return
    Box(modifier = Modifier.fillMaxSize())
    val stateHolder = model.stateHolder
    val state = stateHolder.gatekeeperState.collectAsState()
    val activity = LocalActivity.current

    LoginGuard(
        onLoginAbandoned = leaveFeature,
        loggedOutContent = { launchLogin ->
            LaunchedEffect(key1 = Unit, key2 = stateHolder.onLoggedOutState) {
                stateHolder.onLoggedOutState()
                launchLogin()
            }
        },
        loggedInContent = {
            val gatekeeperState = state.value
            when (gatekeeperState) {
                // In the None state the guard's content adds nothing.
                MessagingGatekeeperState.None -> Unit
                // the dialog is shown outside the login guard
                is MessagingGatekeeperState.Dialog -> {
                }
                is MessagingGatekeeperState.FullScreenUpgrade -> {
                    // Because this sits in the logged-in branch, a logged-out user never sees the
                    // forced upgrade screen.
                    ForceUpgradeScreen(
                        upgradeState = gatekeeperState.upgradeState,
                    )
                }
            }

            LaunchedEffect(key1 = Unit) {
                // Runs once each time the logged-in branch enters composition, not on every
                // recomposition.
                stateHolder.onLoggedInState()
            }

            ZgIlluminateEventHandler(
                eventFlow = stateHolder.gatekeeperEvents,
                block = { event ->
                    when (event) {
                        // If no activity is available, the safe call makes this event do nothing.
                        GatekeeperEvent.CloseGatekeeper -> (activity)?.finish()
                        GatekeeperEvent.ProceedToPlayStore -> {
                            activity?.navigateToPlayStore()

                            // After the store is opened, the feature is also left through the
                            // caller's callback.
                            leaveFeature()
                        }
                        is GatekeeperEvent.ProceedToDestination -> {
                            val proceedRoute = event.destination.route
                            // replace the gatekeeper on the back stack with the destination
                            navController.navigate(proceedRoute) {
                                // Inclusive pop removes the gatekeeper entry itself, so pressing
                                // back from the destination skips the gatekeeper.
                                popUpTo(GatekeeperRoute().routeDefinition) {
                                    inclusive = true
                                }
                            }
                        }
                    }
                },
            )
        },
    )

    // This is evaluated outside the guard, so the dialog appears whether or not the user is logged
    // in.
    when (val gatekeeperState = state.value) {
        MessagingGatekeeperState.None -> Unit
        is MessagingGatekeeperState.Dialog -> {
            MessagingUpgradeDialog(gatekeeperState.dialogData)
        }
        // the full screen upgrade is shown inside the login guard content
        is MessagingGatekeeperState.FullScreenUpgrade -> Unit
    }
}
