/*
 * Builds Material 3 ripple configurations for Constellation components. A custom ripple alpha is
 * chosen only when the current Constellation colors report dark mode; otherwise null is passed so
 * Material's default alpha applies. Reading Constellation.color means a call throws outside a
 * provided theme.
 */
package com.galvedex.android.constellation.lib.compose.m3

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material3.RippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Dark-mode alpha values are pressed 0.08, focused 0.12, dragged 0.04 and hovered 0.20, and the
 * high-contrast set holds the same numbers.
 */
private val DarkModeMediumContrastRippleAlpha =
    RippleAlpha(pressedAlpha = 0.08f, focusedAlpha = 0.12f, draggedAlpha = 0.04f, hoveredAlpha = 0.20f)
private val DarkModeHighContrastRippleAlpha =
    RippleAlpha(pressedAlpha = 0.08f, focusedAlpha = 0.12f, draggedAlpha = 0.04f, hoveredAlpha = 0.20f)

/**
 * Defines a Ripple Configuration for Constellation Theme; in dark mode it uses a custom ripple alpha,
 * otherwise the default one.
 */
@Composable
fun constellationRippleConfiguration(rippleColor: Color) =
    RippleConfiguration(
        rippleColor,
        when {
            Constellation.color.isDarkMode -> DarkModeMediumContrastRippleAlpha
            else -> null
        }
    )

/**
 * Defines a High Contrast Ripple Configuration for Constellation Theme; in dark mode it uses a custom
 * ripple alpha, otherwise the default one.
 */
@Composable
fun constellationHighContrastRippleConfiguration(rippleColor: Color) =
    RippleConfiguration(
        rippleColor,
        when {
            Constellation.color.isDarkMode -> DarkModeHighContrastRippleAlpha
            else -> null
        }
    )
