/*
 * Shows a styled snackbar over a transparent Constellation surface, using a SnackbarHostState that
 * the caller owns. The Scaffold supplies only the snackbar host, and its content is an empty
 * Spacer, so nothing visible is added besides the snackbar. The message and presentation style
 * come from the parameters. Every snackbar the host shows uses them, not the data it was queued
 * with.
 */
package com.galvedex.android.tourmanagement.tmp.detail

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.snackbar.SnackbarType
import com.galvedex.android.constellation.lib.compose.m3.snackbar.StyledSnackbar
import com.callano.android.gtacore.messaging.GtaCoreMessagePresentationStyle

@Composable
internal fun TmpSnackbar(snackbarHostState: SnackbarHostState, presentationStyle: GtaCoreMessagePresentationStyle, message: String) {
    ConstellationThemedSurface(transparent = true) {
        Scaffold(
            containerColor = ConstellationTheme.colors.transparent,
            snackbarHost = {
                SnackbarHost(snackbarHostState, modifier = Modifier.padding(Constellation.size.spacing.tighter)) {
                    val type = presentationStyle.snackbarType()
                    // Tapping the action dismisses the current snackbar through its SnackbarData.
                    StyledSnackbar(snackbarType = type, message = message, onAction = { it.dismiss() })
                }
            },
            content = { Spacer(Modifier.padding(it)) }
        )
    }
}

/**
 * The when lists SUCCESS, WARNING, ERROR and INFO with no else branch, so it compiles only while
 * those are all the enum's values. ERROR is shown as CRITICAL.
 */
@Suppress("MagicNumber")
private fun GtaCoreMessagePresentationStyle.snackbarType(): SnackbarType =
    when (this) {
        GtaCoreMessagePresentationStyle.SUCCESS -> SnackbarType.SUCCESS
        GtaCoreMessagePresentationStyle.WARNING -> SnackbarType.WARNING
        GtaCoreMessagePresentationStyle.ERROR -> SnackbarType.CRITICAL
        GtaCoreMessagePresentationStyle.INFO -> SnackbarType.INFO
    }
