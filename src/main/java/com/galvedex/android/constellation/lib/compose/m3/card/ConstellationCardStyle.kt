/*
 * Builds the border stroke that both card variants use by default.
 */
package com.galvedex.android.constellation.lib.compose.m3.card

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.galvedex.android.constellation.lib.compose.m3.Constellation

@Composable
fun cardBorderStroke(color: Color): BorderStroke {
    // The width always comes from the card border token, and only the color varies.
    return BorderStroke(Constellation.sizeT3.card.border, color)
}
