/*
 * Shows a loading spinner on the Constellation-themed surface, taking no state or callbacks.
 */
package com.galvedex.android.finance.instant.verification.impl.compose.screen

import androidx.compose.runtime.Composable

import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.illuminate.common.ui.compose.ZgIlluminateLoadingSpinner

@Composable
internal fun LoadingScreen() {
    ConstellationThemedSurface {
        ZgIlluminateLoadingSpinner()
    }
}
