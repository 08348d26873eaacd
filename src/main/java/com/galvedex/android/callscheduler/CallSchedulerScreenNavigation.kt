/*
 * Declares two composable entry points to the call scheduler, one shown as a dialog and one as a
 * full screen, taking the same ingress and callbacks.
 */
package com.galvedex.android.callscheduler

import androidx.compose.runtime.Composable

interface CallSchedulerScreenNavigation {
    @Composable
    fun PublicCallSchedulerDialog(
        ingress: CallSchedulerIngress,
        onBack: () -> Unit,
        onSuccess: () -> Unit,
        onDismiss: () -> Unit,
    )

    @Composable
    fun CallSchedulerScreen(
        ingress: CallSchedulerIngress,
        onBack: () -> Unit,
        onSuccess: () -> Unit,
        onDismiss: () -> Unit,
    )
}
