/*
 * Shows a snackbar of the given type at the bottom centre of the space its caller provides, by
 * filling that space with a box.
 */
package com.galvedex.android.rachelapplication.lib.ui.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.snackbar.SnackbarType

@Composable
fun SetupApplicationSnackbar(snackbarHostState: SnackbarHostState, snackbarType: SnackbarType) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // Modifier.align overrides the box's TopStart alignment for this child alone, pinning it
        // to bottom centre.
        SnackbarComposable(
            snackbarType = snackbarType,
            snackbarHostState = snackbarHostState,
            modifier = Modifier.align(Alignment.BottomCenter),
        )
    }
}
