/*
 * Composable helpers that link a GtaCoreMviViewModel's action stream and the host lifecycle to
 * Compose. The action helpers run a callback for each emitted action, and OnStart runs a callback
 * each time the screen becomes visible.
 */
package com.callano.android.touring.compose.mvi

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.callano.android.gtacore.flow.onData
import com.callano.android.gtacore.mvi.GtaCoreMviAction
import com.callano.android.gtacore.mvi.GtaCoreMviIntent
import com.callano.android.gtacore.mvi.GtaCoreMviState
import com.callano.android.gtacore.mvi.GtaCoreMviViewModel
import kotlinx.coroutines.flow.SharedFlow

/**
 * Unlike OnActionData, this hands the composition's lifecycle owner to onData along with the body.
 */
@Composable
fun <S : GtaCoreMviState, A : GtaCoreMviAction, I: GtaCoreMviIntent> GtaCoreMviViewModel<S, A, I>.OnAction(
    onAction: (action: A) -> Unit
) = actionData.onData(lifecycleOwner = LocalLifecycleOwner.current, body = onAction)

@Composable
fun <S: GtaCoreMviState, A : GtaCoreMviAction, I : GtaCoreMviIntent> GtaCoreMviViewModel<S, A, I>.OnActionData(
    onAction: (action: A) -> Unit
) = actionData.OnActionData(onAction)


@Composable
fun <A : GtaCoreMviAction> SharedFlow<A>.OnActionData(
    onAction: (action: A) -> Unit
) {
    val actionData = this
    // Keyed on the flow instance, so a new flow cancels the old collector and starts a new one.
    // Leaving the composition stops collection, and actions emitted while nothing collects are
    // missed unless the SharedFlow replays them.
    LaunchedEffect(actionData) {
        actionData.collect { action -> onAction(action) }
    }
}

@Composable
fun OnStart(
    key: Any? = Unit,
    body: () -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // A new key cancels and restarts the loop. repeatOnLifecycle suspends until cancelled, so body
    // runs once on every move into STARTED, such as each return from the background.
    LaunchedEffect(key) {
        // Runs body each time the lifecycle reaches STARTED
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            body()
        }
    }
}
