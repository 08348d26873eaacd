package com.galvedex.android.illuminate.common.ui.compose

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.snackbar.StyledSnackbar
import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.illuminate.impression.impressionTracker
import com.galvedex.android.illuminate.impression.state.ImpressionState

/**
 * Hosts the snackbars shown through [snackbarHostState], styled by their
 * [StandaloneSnackbarVisuals]; other visuals are not drawn. A shown snackbar is an impression for
 * [updateImpression]. The action (or the close icon, when there is no action) ends the snackbar.
 */
@Composable
fun StandaloneSnackbar(
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier,
    updateImpression: ImpressionState<StandaloneSnackbarVisuals, ZgIlluminateAnalyticsModel>? = null,
) {
    SnackbarHost(hostState = snackbarHostState, modifier = modifier) { snackbarData ->
        val visuals = snackbarData.visuals as? StandaloneSnackbarVisuals ?: return@SnackbarHost
        StyledSnackbar(
            snackbarType = visuals.snackbarType,
            message = visuals.message,
            modifier = if (updateImpression != null) {
                Modifier.impressionTracker(key = visuals, state = updateImpression) {
                    updateImpression.onImpression(visuals)
                }
            } else {
                Modifier
            },
            actionLabel = visuals.actionLabel,
            onAction = {
                if (visuals.actionLabel != null) snackbarData.performAction() else snackbarData.dismiss()
            },
        )
    }
}
