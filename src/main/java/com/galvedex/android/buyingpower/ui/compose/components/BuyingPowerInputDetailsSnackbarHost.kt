/*
 * Shows one snackbar for a buying-power result: a LaunchedEffect queues the message on a
 * remembered SnackbarHostState, and SnackbarHost draws it either as a StyledSnackbar pinned to the
 * top or as a BuyingPowerSnackBar with a dismiss button at the bottom. Default parameters chain,
 * so setting atTop alone also sets isHeroEnabled and showDismiss, and onDismissSnackbar alone
 * feeds onSnackBarDismissed and onAction. Once the snackbar reports Dismissed, the chosen callback
 * runs.
 */
package com.galvedex.android.buyingpower.ui.compose.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter

import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.snackbar.SnackbarType
import com.galvedex.android.constellation.lib.compose.m3.snackbar.StyledSnackbar

@Composable
internal fun BuyingPowerSnackbarHost(
    success: Boolean,
    message: String,
    atTop: Boolean = false,
    onDismissSnackbar: () -> Unit = {},
    isHeroEnabled: Boolean = atTop,
    showDismiss: Boolean = !isHeroEnabled,
    onSnackBarDismissed: () -> Unit = onDismissSnackbar,
    onAction: () -> Unit = onSnackBarDismissed,
) {
    // The screens name the same slots differently: the top (Constellation) snackbar is the one the
    // hero layout shows, and the bottom one is the one with a dismiss button.
    val atTop = !showDismiss
    // Both locals shadow parameters: with all defaults, atTop=true gives showDismiss=false and so
    // atTop=true again, and the callback resolves to onDismissSnackbar.
    val onDismissSnackbar = onAction
    val state = remember { mutableStateOf(SnackbarHostState()) }
    // Keyed on success only, so a new message with the same success value does not show again.
    LaunchedEffect(success) {
        val duration =
            if (success) SnackbarDuration.Short else SnackbarDuration.Indefinite
        // Suspends until the snackbar is dismissed or its Short duration times out; an Indefinite
        // one waits for a dismiss.
        val result = state.value.showSnackbar(
            message = message,
            withDismissAction = true,
            duration = duration
        )

        // A timeout also returns Dismissed, so a success snackbar runs the callback on its own.
        if (result == SnackbarResult.Dismissed) {
            onDismissSnackbar()
        }
    }

    SnackbarHost(
        hostState = state.value,
        modifier = Modifier
            .padding(ConstellationTheme.dimen.spacingMedium)
            .wrapContentHeight(if (atTop) Alignment.Top else Alignment.Bottom),
        snackbar = {
            if (atTop) {
                StyledSnackbar(
                    snackbarType = if (success) SnackbarType.SUCCESS else SnackbarType.INFO,
                    message = message
                )
            } else {
                // The colour and icon of the bottom snackbar follow success: green with a check,
                // or red with a close icon.
                val (color, icon) = if (success) {
                    ConstellationTheme.colors.green600 to rememberVectorPainter(Icons.Rounded.CheckCircle)
                } else {
                    ConstellationTheme.colors.red600 to rememberVectorPainter(Icons.Rounded.Close)
                }
                BuyingPowerSnackBar(
                    text = message,
                    color = color,
                    icon = icon,
                    onDismiss = { state.value.currentSnackbarData?.dismiss() }
                )
            }
        },
    )
}
