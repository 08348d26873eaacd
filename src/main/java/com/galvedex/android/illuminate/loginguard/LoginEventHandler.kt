/*
 * Routes each login event from the view model's state holder stream to the matching callback, and
 * every callback defaults to doing nothing.
 */
package com.galvedex.android.illuminate.loginguard

import androidx.compose.runtime.Composable
import com.galvedex.android.illuminate.eventhandler.ZgIlluminateEventHandler
import tangle.viewmodel.compose.tangleViewModel

@Composable
fun LoginEventHandler(
    model: LoginGuardViewModel = tangleViewModel(),
    onLogin: () -> Unit = {},
    onLogout: () -> Unit = {},
    onCancelled: () -> Unit = {},
) {
    ZgIlluminateEventHandler(model.stateHolder.loginEventStream) { loginEvent ->
        when (loginEvent) {
            LoginEvent.Logout -> onLogout()
            LoginEvent.Cancelled -> onCancelled()
            LoginEvent.Login -> onLogin()
        }
    }
}
