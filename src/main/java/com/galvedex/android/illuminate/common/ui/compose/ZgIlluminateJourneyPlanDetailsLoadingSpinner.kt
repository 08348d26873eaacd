/*
 * Shows a progress indicator centered in a box that fills the available space, as a loading state.
 */
package com.galvedex.android.illuminate.common.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * fillMaxSize is chained after the caller's modifier, so the box always grows to its parent's
 * bounds and the indicator stays in the middle.
 */
@Composable
fun ZgIlluminateJourneyPlanDetailsLoadingSpinner(modifier: Modifier = Modifier) =
    Box(
        modifier = modifier
            .fillMaxSize()
            .clickable(enabled = false) { },
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator()
    }
