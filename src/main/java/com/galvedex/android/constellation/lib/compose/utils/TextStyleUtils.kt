package com.galvedex.android.constellation.lib.compose.utils

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * This style without its color, so the text takes the color given to the Text or its content
 * color instead.
 */
fun TextStyle.colorUnspecified(): TextStyle = copy(color = Color.Unspecified)
