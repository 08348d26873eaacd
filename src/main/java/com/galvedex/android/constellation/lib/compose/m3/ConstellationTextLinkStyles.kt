/*
 * Builds text link styles whose base span uses the given color, weight and decoration, and whose
 * pressed span adds a background tint of the same color.
 */
package com.galvedex.android.constellation.lib.compose.m3

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

/**
 * The pressed background is the link color at alpha 0.2 in dark mode and 0.1 otherwise. The
 * defaults read Constellation.color, so a call needs a provided theme.
 */
@Composable
fun constellationTextLinkStyles(
    color: Color = Constellation.color.text.link,
    decoration: TextDecoration = TextDecoration.Underline,
    weight: FontWeight? = null
) =
    TextLinkStyles(
        SpanStyle(
            color = color,
            fontWeight = weight,
            textDecoration = decoration
        ),
        pressedStyle = SpanStyle(
            color = color,
            background = color.copy(alpha = if (Constellation.color.isDarkMode) 0.2f else 0.1f),
            textDecoration = decoration
        )
    )
