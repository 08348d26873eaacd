/*
 * Two Modifier helpers: one sets the height to a text style's line height, converted to dp at the
 * current screen density; the other adds click handling only when a flag is true.
 */
package com.galvedex.android.hdp.composeutilities

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle

@Composable
fun Modifier.withTypographyLineHeight(textStyle: TextStyle): Modifier =
    this.height(with(LocalDensity.current) { textStyle.lineHeight.toDp() })

fun Modifier.clickableIf(condition: Boolean, clickAction: () -> Unit) =
    if (condition) {
        this.clickable { clickAction() }
    } else {
        this
    }
