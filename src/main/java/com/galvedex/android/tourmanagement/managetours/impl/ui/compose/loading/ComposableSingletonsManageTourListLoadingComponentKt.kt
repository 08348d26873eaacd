/*
 * Holds two composable lambdas as single shared values, so each reference reuses one instance
 * instead of building a new lambda.
 */
package com.galvedex.android.tourmanagement.managetours.impl.ui.compose.loading

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme

internal object ComposableSingletonsManageTourListLoadingComponentKt {
    /**
     * Shows the list loading component with the theme's small spacing as padding on every side.
     */
    internal val lambda41671900: @Composable () -> Unit = {
        ManageTourListLoadingComponent(Modifier.padding(ConstellationTheme.dimen.spacingSmall))
    }

    /**
     * Draws nothing and only reserves a square gap sized to the theme's small spacing.
     */
    internal val lambda1998901835: @Composable () -> Unit = {
        Spacer(modifier = Modifier.size(ConstellationTheme.dimen.spacingSmall))
    }

}
