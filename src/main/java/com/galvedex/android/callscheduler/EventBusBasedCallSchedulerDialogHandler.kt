package com.galvedex.android.callscheduler

import androidx.compose.runtime.Composable

/**
 * Shows the call scheduler as a dialog when a call scheduler event arrives on the event bus.
 */
interface EventBusBasedCallSchedulerDialogHandler {
    @Composable
    fun HandleCallSchedulerDialog(
        ingress: CallSchedulerIngress,
        onDismiss: () -> Unit,
        onSuccess: () -> Unit,
    )
}
