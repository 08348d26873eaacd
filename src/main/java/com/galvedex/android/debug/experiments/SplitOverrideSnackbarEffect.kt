/*
 * Shows a short snackbar when the split override state holds a warning, launching on the given
 * scope because showSnackbar suspends until the snackbar is dismissed.
 */
package com.galvedex.android.debug.experiments

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SplitOverrideSnackbarEffect(
    private val scope: CoroutineScope,
    private val state: SplitOverrideState,
    private val snackbarHostState: SnackbarHostState,
) {
    operator fun invoke() {
        scope.launch {
            // The snackbar value is read when the coroutine runs, not when invoke is called; None
            // shows nothing.
            when (val snackbar = state.snackbar) {
                is SplitOverrideState.SnackBar.Warning ->
                    snackbarHostState.showSnackbar(
                        message = snackbar.message,
                        duration = SnackbarDuration.Short,
                    )
                is SplitOverrideState.SnackBar.None -> Unit
            }
        }
    }
}
