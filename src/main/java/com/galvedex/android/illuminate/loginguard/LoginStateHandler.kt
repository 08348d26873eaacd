/*
 * Two composable lambdas that emit no UI, usable as empty content slots.
 *
 * Chooses which composable slot to render from the login state collected from the view model's
 * stream, recomposing on each new state.
 */
package com.galvedex.android.illuminate.loginguard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import tangle.viewmodel.compose.tangleViewModel

val emptyStateSecondaryContent: @Composable () -> Unit = {}

val emptyStateContent: @Composable () -> Unit = {}

@Composable
fun LoginStateHandler(
    model: LoginGuardViewModel = tangleViewModel(),
    loggedInContent: @Composable () -> Unit = {},
    loggedOutContent: @Composable () -> Unit = {},
) {

    val loginState by model.stateHolder.loginStateStream.collectAsState()

    when(loginState) {
        // Unknown draws nothing, so neither slot shows until a definite state arrives.
        LoginState.Unknown -> { /* nothing */ }
        LoginState.LoggedIn -> loggedInContent()
        LoginState.LoggedOut -> loggedOutContent()
    }

}
