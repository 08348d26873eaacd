/*
 * Applies the touring theme and fills the area with a Material 3 Surface in the theme's primary
 * background color.
 */
package com.callano.android.touring.compose.theme

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme

@Composable
fun ZgTourComposeThemeSurface(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    ZgTourComposeTheme() {
        // Surface is created inside the theme so that the colors are read under it.
        Surface(
            modifier = modifier,
            color = ConstellationTheme.colors.backgroundPrimary,
            content = content
        )
    }
}
