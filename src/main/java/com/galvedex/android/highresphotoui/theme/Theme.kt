/*
 * Adds a composable-only attribution background colour to ConstellationTheme. It gives gray700 in
 * system dark theme and gray200 otherwise.
 */
package com.galvedex.android.highresphotoui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme

val ConstellationTheme.attributionBackgroundColor: Color
    @Composable
    get() = if (isSystemInDarkTheme()) {
        colors.gray700
    } else {
        colors.gray200
    }
