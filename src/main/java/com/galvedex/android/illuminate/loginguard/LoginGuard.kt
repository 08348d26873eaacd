/*
 * No-op composable lambdas that emit no UI, usable wherever a content slot should render nothing.
 *
 * Composables that show logged-in or logged-out content for a shared LoginGuardViewModel and route
 * its login events to caller callbacks. The second overload wraps the first. It hands the
 * logged-out content a callback that starts login from the hosting FragmentActivity through the
 * model's state holder. If there is no such activity, it logs an error and reports the login as
 * abandoned.
 */
package com.galvedex.android.illuminate.loginguard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentActivity
import com.galvedex.android.illuminate.util.getActivity
import com.galvedex.android.util.ZLog
import tangle.viewmodel.compose.tangleViewModel

val emptySecondaryContent: @Composable () -> Unit = {}

val emptyContent: @Composable () -> Unit = {}

/**
 * Accepts a callback argument but never invokes it.
 */
val emptyGuardContent: @Composable (() -> Unit) -> Unit = {}

/**
 * A composable guard component that wraps content requiring user authentication.
 *
 * It automatically handles login state observation (showing [loggedInContent] or [loggedOutContent])
 * and login events ([onLogin], [onLoginFailed], [onAbandoned]).
 * The component relies on [model] (defaulting to [tangle.viewmodel.compose.tangleViewModel]).
 */
@Composable
public fun LoginGuard(
    model: LoginGuardViewModel = tangleViewModel<LoginGuardViewModel>(),
    loggedInContent: @Composable () -> Unit = {},
    loggedOutContent: @Composable () -> Unit = {},
    onLogin: () -> Unit = {},
    onLoginFailed: () -> Unit = {},
    onAbandoned: () -> Unit = {},
) {
    // Both handlers receive the same model instance, so rendered state and delivered events come
    // from one source.
    LoginStateHandler(
        model = model,
        loggedInContent = loggedInContent,
        loggedOutContent = loggedOutContent,
    )
    LoginEventHandler(
        model = model,
        onLogin = onLogin,
        onCancelled = onAbandoned,
    )
}

/**
 * Overload for [LoginGuard] that handles the login launch internally.
 *
 * @param onLoginAbandoned callback invoked if the login flow cannot be started or is otherwise abandoned
 *   (e.g., no FragmentActivity found). Default is empty (no-op).
 * @param loggedOutContent lambda that receives a callback to trigger the login flow.
 */
@Composable
public fun LoginGuard(
    model: LoginGuardViewModel = tangleViewModel<LoginGuardViewModel>(key = "LoginGuardViewModel"),
    onLoginAbandoned: () -> Unit = {},
    loggedOutContent: @Composable (onLogin: () -> Unit) -> Unit = {},
    loggedInContent: @Composable () -> Unit,
) {
    // The safe cast yields null for any non-FragmentActivity host. The null is only acted on when
    // the login callback runs, not during composition.
    val activity = LocalContext.current.getActivity() as? FragmentActivity

    // onLoginAbandoned serves two cases: the model's abandoned event and a failed launch.
    LoginGuard(
        model = model,
        loggedInContent = loggedInContent,
        loggedOutContent = {
            val onLogin = remember(activity, model, onLoginAbandoned) {
                {
                    // This runs only when the content invokes the callback. remember keeps the
                    // lambda stable until activity, model or onLoginAbandoned changes.
                    launchLogin(
                        activity = activity,
                        model = model,
                        onLoginAbandoned = onLoginAbandoned,
                    )
                }
            }
            loggedOutContent(onLogin)
        },
        onAbandoned = onLoginAbandoned,
    )
}

private fun launchLogin(
    activity: FragmentActivity?,
    model: LoginGuardViewModel,
    onLoginAbandoned: () -> Unit,
) {
    // A null activity means login cannot be shown, so the model is never told to launch.
    if (activity != null) {
        model.stateHolder.onLaunchLogin(activity)
    } else {
        ZLog.error("No fragment activity found to launch login")
        // The callback runs synchronously here, inside the caller's click handler.
        onLoginAbandoned()
    }
}
