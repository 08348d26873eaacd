/*
 * Hosts the snackbars posted to the given SnackbarHostState and draws each one as a styled
 * snackbar. Every message shown through this host takes the single snackbarType passed here.
 * Callers post a message by calling showSnackbar on the same state, and the host renders the
 * current one.
 */
package com.galvedex.android.rachelapplication.lib.ui.common

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.snackbar.SnackbarType
import com.galvedex.android.constellation.lib.compose.m3.snackbar.StyledSnackbar

@Composable
fun SnackbarComposable(
    snackbarType: SnackbarType,
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first in the chain. Width is then filled, and the snackbar sits
    // at the bottom of the height it wraps.
    SnackbarHost(
        hostState = snackbarHostState,
        snackbar = { data ->
            StyledSnackbar(
                snackbarType = snackbarType,
                message = data.visuals.message,
                actionLabel = data.visuals.actionLabel
            )
        },
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(Alignment.Bottom)
    )
}
