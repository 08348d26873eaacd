package com.galvedex.android.messaging.impl.ui.screens.gatekeeper

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.galvedex.android.messaging.impl.ui.screens.gatekeeper.legacy.LegacyGatekeeperDestination
import tangle.viewmodel.compose.tangleViewModel

/**
 * Entry point for the Gatekeeper screen.
 *
 * Uses [GatekeeperSwitcherViewModel] to determine which implementation to use:
 * - Legacy: Uses [LegacyGatekeeperDestination]
 * - Validator Pattern: Uses [GatekeeperDestinationContent]
 *
 * @param navController Navigation controller
 * @param leaveFeature Callback to leave the messaging feature
 */
@Suppress("FunctionNaming")
@Composable
fun GatekeeperDestination(
    navController: NavHostController,
    leaveFeature: () -> Unit,
    viewModel: GatekeeperSwitcherViewModel = tangleViewModel(),
) {
    // Use the switcher to determine which implementation to use
    val implementation by viewModel.implementation.collectAsStateWithLifecycle()

    // Copying the delegated state into a local lets each branch smart-cast, so impl.logic is
    // reachable. The when is exhaustive over the sealed interface, so any new implementation must
    // be handled here. Loading renders nothing, and collection pauses while the lifecycle is below
    // STARTED.
    when (val impl = implementation) {
        is GatekeeperImplementation.Legacy -> {
            // Use the legacy screen
            LegacyGatekeeperDestination(
                navController = navController,
                gatekeeperLogic = impl.logic,
                leaveFeature = leaveFeature,
            )
        }
        is GatekeeperImplementation.ValidatorPattern -> {
            // Use the validator pattern screen
            GatekeeperDestinationContent(
                navController = navController,
                leaveFeature = leaveFeature,
            )
        }
        is GatekeeperImplementation.Loading -> {
            // Nothing is shown while the implementation is being determined
        }
    }
}
