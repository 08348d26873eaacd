package com.galvedex.android.invitation.impl.enhanced

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.snackbar.SnackbarType
import com.galvedex.android.constellation.lib.compose.m3.snackbar.StyledSnackbar
import com.galvedex.android.illuminate.eventhandler.ZgIlluminateEventHandler
import com.galvedex.android.illuminate.impression.impressionTracker
import com.galvedex.android.invitation.model.model.InviteAction
import tangle.viewmodel.compose.tangleViewModel

/**
 * Entry point for the user-facing invite flow
 */
@Composable
fun InviteFlowAcceptanceContainer(
    modifier: Modifier = Modifier,
    model: InviteFlowViewModel = tangleViewModel(),
    launchLogin: () -> Unit,
    dismissInviteAcceptance: () -> Unit,
) {
    // The screen state is read as Compose state, so each new value from the state holder
    // recomposes the container and drives every other step here.
    val inviteSnapshot by model.stateHolder.currentScreenState.collectAsState()
    // A single impression state is shared by all screens; the tracker key below keeps their
    // impressions apart.
    val impressionState = model.stateHolder.impressionState
    // Remembered so the host and its queued snackbars survive recomposition; the toast handler
    // below writes to the same instance.
    val snackbarState = remember { SnackbarHostState() }

    // Keyed on the snapshot value, so onRender runs once per distinct state. Re-emitting an equal
    // state does not run it again, and a new state cancels any previous run still in progress.
    LaunchedEffect(inviteSnapshot) {
        model.stateHolder.onRender(inviteSnapshot)
    }

    Scaffold(
        snackbarHost = {
            SnackbarHost(
                hostState = snackbarState,
                modifier = Modifier.padding(Constellation.size.spacing.tighter),
                snackbar = { InviteFlowErrorSnackbar(data = it) }
            )
        }
    ) {
        // The caller's modifier sizes this Box rather than the screen, and the Scaffold's inner
        // padding keeps content inside the area the Scaffold reserves.
        Box(modifier = modifier.fillMaxSize().padding(it)) {
            // The impression name includes the state's class name, so each screen type is tracked
            // separately. A null viewImpression reports nothing.
            inviteSnapshot.RenderScreen(
                modifier = Modifier
                    .padding(Constellation.size.spacing.loose)
                    .impressionTracker(
                        key = "cyol_invite_flow_${inviteSnapshot::class.simpleName}",
                        state = impressionState,
                        onImpression = {
                            inviteSnapshot.clickstreamEvents?.viewImpression?.let {
                                impressionState.onImpression(it)
                            }
                        }
                    ),
                onActionHandler = model.stateHolder.onAction
            )
        }

        // Each event on this flow closes the flow through the caller's callback; this container
        // does not dismiss itself.
        ZgIlluminateEventHandler(
            eventFlow = model.stateHolder.closeEvents,
            block = { dismissInviteAcceptance() }
        )

        // Login is likewise delegated to the caller once per emitted event.
        ZgIlluminateEventHandler(
            eventFlow = model.stateHolder.launchLoginEvents,
            block = { launchLogin() }
        )

        // Every toast event is shown with CRITICAL styling and the event payload as its message;
        // showSnackbar suspends until that snackbar is dismissed.
        ZgIlluminateEventHandler(
            eventFlow = model.stateHolder.showToastEvents,
            block = { snackbarState.showSnackbar(InviteFlowAcceptedStateSnackbarVisuals(SnackbarType.CRITICAL, it)) }
        )

        BackHandler {
            // The current snapshot is passed along so the state holder can resolve back navigation
            // against the screen on display.
            model.stateHolder.onAction(InviteAction.BackPressed, inviteSnapshot)
        }
    }
}

/**
 * Draws only visuals of type InviteFlowAcceptedStateSnackbarVisuals; any other SnackbarData
 * renders nothing.
 */
@Composable
internal fun InviteFlowErrorSnackbar(
    modifier: Modifier = Modifier,
    data: SnackbarData
) {
    (data.visuals as? InviteFlowAcceptedStateSnackbarVisuals)?.let {
        // The close icon's action dismisses the snackbar, which resumes the suspended showSnackbar
        // call.
        StyledSnackbar(
            snackbarType = it.type,
            message = it.message,
            modifier = modifier,
            iconResId = R.drawable.ic_cn_close_native_filled,
            onAction = {
                data.dismiss()
            }
        )
    }
}
