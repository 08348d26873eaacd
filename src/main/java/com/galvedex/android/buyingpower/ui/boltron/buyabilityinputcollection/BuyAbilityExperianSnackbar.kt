package com.galvedex.android.buyingpower.ui.boltron.buyabilityinputcollection

import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.galvedex.android.constellation.lib.compose.m3.snackbar.SnackbarType
import com.galvedex.android.constellation.lib.compose.m3.snackbar.StyledSnackbar
import com.galvedex.android.illuminate.common.ui.compose.StandaloneSnackbarVisuals

@Composable
fun BuyAbilityExperianSnackbar(snackbarData: SnackbarData) {
    val visuals = snackbarData.visuals

    // Only StandaloneSnackbarVisuals carry a snackbarType. Any other visuals
    // render nothing.
    if (visuals !is StandaloneSnackbarVisuals) return

    StyledSnackbar(
        snackbarType = visuals.snackbarType,
        message = visuals.message,
        onAction = remember(snackbarData) { { snackbarData.dismiss() } },
    )
}

/**
 * Shows the message on the host with the given type and duration; suspends until the snackbar is
 * dismissed.
 */
suspend fun showSnackbarMessage(
    snackbarHostState: SnackbarHostState,
    messageEvent: MessageEvent,
    snackbarType: SnackbarType,
    duration: SnackbarDuration,
) {
    snackbarHostState.showSnackbar(
        StandaloneSnackbarVisuals(
            message = messageEvent.message,
            snackbarType = snackbarType,
            duration = duration,
        )
    )
}
