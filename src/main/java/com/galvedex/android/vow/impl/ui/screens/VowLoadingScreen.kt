/*
 * Shows a full-screen loading state as one indeterminate circular progress indicator centered in a
 * column that fills the available space.
 */
package com.galvedex.android.vow.impl.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.progressindicator.IndeterminateCircularProgressIndicator

@Composable
fun VowLoadingScreen() {
    // Filling the whole size is what lets the centered arrangement and alignment put the indicator
    // in the middle of the screen.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        IndeterminateCircularProgressIndicator()
    }
}
