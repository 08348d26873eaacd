/*
 * Shows an indeterminate circular progress indicator inside a box that fills the available space,
 * placed by the given alignment, which is centred by default.
 */
package com.galvedex.android.imx.floorplan.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.progressindicator.IndeterminateCircularProgressIndicator

@Composable
fun DefaultLoadingIndicator(modifier: Modifier = Modifier, alignment: Alignment = Alignment.Center) {
  // fillMaxSize is chained after the caller's modifier.
  Box(modifier.fillMaxSize(), contentAlignment = alignment) {
    IndeterminateCircularProgressIndicator()
  }
}
