/*
 * Displays a terms-related message as a short snackbar through the caller's host state.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.verification

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState

import com.emergetools.reaper.ReaperInternal

// Shows the message in a short snackbar
internal suspend fun showTermsSnackbar(
    snackbarHostState: SnackbarHostState,
    message: String,
) {
    ReaperInternal.logMethodEntry(7555317274017318777L)
    // Suspends the caller until the snackbar is dismissed or times out, and its result is
    // discarded.
    snackbarHostState.showSnackbar(
        message = message,
        duration = SnackbarDuration.Short
    )
}
