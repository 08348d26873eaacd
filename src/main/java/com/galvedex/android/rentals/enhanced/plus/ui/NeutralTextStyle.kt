package com.galvedex.android.rentals.enhanced.plus.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * This style drawn in the theme's neutral text colour.
 */
@Composable
internal fun TextStyle.neutral(): TextStyle = copy(color = Constellation.color.text.neutral)
