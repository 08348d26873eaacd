/*
 * Exposes SheetDragHandle as a stored composable lambda that delegates to invoke.
 */
package com.galvedex.android.agentprofilesheet.ui

import androidx.compose.runtime.Composable

internal object DragHandleLambda {
    val lambda: (@Composable () -> Unit) = { invoke() }

    @Composable
    operator fun invoke() { SheetDragHandle() }
}
