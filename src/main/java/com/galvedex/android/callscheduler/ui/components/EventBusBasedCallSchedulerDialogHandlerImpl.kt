/*
 * Turns call scheduler events into a dialog. The view model's event flow is collected as state,
 * and an effect turns each new non-null event into a show flag. While the flag is set, the
 * navigation's public dialog is shown with the ingress carried by the latest event. Closing
 * through the extra callback only clears the flag and leaves the last event in state.
 */
package com.galvedex.android.callscheduler.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.callscheduler.CallSchedulerIngress
import com.galvedex.android.callscheduler.CallSchedulerScreenNavigation
import com.galvedex.android.callscheduler.EventBusBasedCallSchedulerDialogHandler
import com.galvedex.android.eventing.events.CallSchedulerEvent

import javax.inject.Inject

import tangle.viewmodel.compose.tangleViewModel

/**
 * Implementation of the [EventBusBasedCallSchedulerDialogHandler] class.
 * Shows the call scheduler dialog through [CallSchedulerScreenNavigation] once a
 * [CallSchedulerEvent] arrives on the event bus.
 */
@ContributesBinding(AppScope::class)
class EventBusBasedCallSchedulerDialogHandlerImpl
@Inject constructor(
    private val callSchedulerScreenNavigation: CallSchedulerScreenNavigation
) : EventBusBasedCallSchedulerDialogHandler {
    /**
     * Handle the call scheduler dialog.
     */
    @Composable
    override fun HandleCallSchedulerDialog(
        ingress: CallSchedulerIngress,
        onDismiss: () -> Unit,
        onSuccess: () -> Unit,
    ) {
        val viewModel = tangleViewModel<EventBusBasedCallSchedulerDialogViewModel>()
        // The flag is remembered across recompositions and kept apart from the event state, so the
        // dialog can hide while the last event stays stored.
        val showDialog = remember { mutableStateOf(false) }
        val state = viewModel.events.collectAsStateWithLifecycle(null)
        // The effect is keyed on the event, so it reruns only when a different value arrives. An
        // equal event leaves a hidden dialog hidden.
        LaunchedEffect(state.value) {
            // Show the dialog once an event has been received.
            if (state.value != null) {
                showDialog.value = true
            }
        }
        if (showDialog.value) {
            val event = state.value
            val ingress = event?.source as CallSchedulerIngress
            // Passed as the last argument. Calling it clears the flag, which removes the dialog on
            // the next recomposition.
            val ingressValidDialog = {
                showDialog.value = false
            }
            callSchedulerScreenNavigation.PublicCallSchedulerDialog(
                ingress,
                onDismiss,
                onSuccess,
                ingressValidDialog
            )
        }
    }
}
