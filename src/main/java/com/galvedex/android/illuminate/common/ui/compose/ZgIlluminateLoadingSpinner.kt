/*
 * Shows an indeterminate circular progress indicator centered over the full area it is given, with
 * a clickable modifier that is left disabled and has an empty handler.
 */
package com.galvedex.android.illuminate.common.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.progressindicator.IndeterminateCircularProgressIndicator

/**
 * Displays an IndeterminateCircularProgressIndicator while blocking input on the parent view.
 */
@Composable
fun ZgIlluminateLoadingSpinner(
    modifier: Modifier = Modifier
) {
    // fillMaxSize follows the caller's modifier, so the box stretches to whatever bounds the
    // caller leaves it.
    Box(
        modifier = modifier
            .fillMaxSize()
            .clickable(
                // Consume all input
                enabled = false,
                onClick = {}
            ),
        contentAlignment = Alignment.Center
    ) {
        IndeterminateCircularProgressIndicator()
    }
}
