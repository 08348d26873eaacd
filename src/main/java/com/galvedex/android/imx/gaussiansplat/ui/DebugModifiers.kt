/*
 * Styles a debug overlay as a translucent black, rounded box of fixed width.
 */
package com.galvedex.android.imx.gaussiansplat.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
internal fun Modifier.debugPanel(): Modifier {
    val backgroundColor = Color.Black.copy(alpha = 0.6f)
    // Padding follows width, so the 8dp inset comes out of the 150dp box, leaving 134dp.
    return this.background(backgroundColor, RoundedCornerShape(8.dp)).width(150.dp).padding(8.dp)
}
