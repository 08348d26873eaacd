/*
 * Wraps content in the touring theme: it builds the dimensions, provides them through
 * LocalZgTourDimensions, and then nests the two Constellation themes around content.
 */
@file:JvmName("ZgTourComposeThemeKt")

package com.callano.android.touring.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.galvedex.android.constellation.lib.compose.ConstellationTheme
import com.callano.android.touring.compose.dimensions.LocalZgTourDimensions
import com.callano.android.touring.compose.dimensions.createZgTourDimensions

@Composable
fun ZgTourComposeTheme(
    content: @Composable () -> Unit
) {
    val dimensions = createZgTourDimensions()
    // Providing outside both Constellation themes makes the dimensions visible to all content,
    // which ZgTourComposeTheme.dimensions needs.
    CompositionLocalProvider(
        LocalZgTourDimensions provides dimensions
    ) {
        ConstellationTheme {
            com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme(
                content = content
            )
        }
    }
}
