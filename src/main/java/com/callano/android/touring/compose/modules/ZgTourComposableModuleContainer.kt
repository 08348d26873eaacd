/*
 * Applies the tour theme and a primary-background surface, then stacks the provider's modules in a
 * start-aligned column with small spacing between items.
 */
package com.callano.android.touring.compose.modules

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.callano.android.touring.compose.theme.ZgTourComposeTheme

@Composable
internal fun ZgTourComposableModuleContainer(moduleProvider: ZgTourComposeModuleProvider, modifier: Modifier = Modifier) {

    ZgTourComposeTheme {
        Surface(color = ConstellationTheme.colors.backgroundPrimary) {
            Column(
                verticalArrangement = Arrangement.spacedBy(ZgTourComposeTheme.dimensions.spacingSmall),
                horizontalAlignment = Alignment.Start,
                modifier = modifier
            ) {
                // The same modifier goes to both the column and the provider, so any size or
                // padding it carries applies at both levels.
                moduleProvider.CreateModules(modifier)
            }
        }
    }
}
