/*
 * Draws a loading overlay that covers the parent Box and shows a centred indeterminate spinner. As
 * a BoxScope extension it must be called inside a Box, because matchParentSize sizes the overlay
 * to that Box.
 */
package com.callano.android.touring.compose.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.progressindicator.IndeterminateCircularProgressIndicator

@Composable
fun BoxScope.ZgTourLoadingIndicator() {
    // The remembered interaction source, together with indication = null, lets the overlay take
    // taps without showing a ripple.
    val source = remember { MutableInteractionSource() }
    // Consumes clicks so the content underneath can't be used while loading
    Box(
        modifier = Modifier
            .matchParentSize()
            .clickable(
                interactionSource = source,
                indication = null,
                onClick = { }),
        contentAlignment = Alignment.Center,
    ) {
        IndeterminateCircularProgressIndicator()
    }
}
