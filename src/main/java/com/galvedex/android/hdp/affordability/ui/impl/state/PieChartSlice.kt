/*
 * One pie segment with its value, an optional legend label, and a color read inside composition.
 */
package com.galvedex.android.hdp.affordability.ui.impl.state

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

data class PieChartSlice(val value: Double, val colorProvider: @Composable () -> Color, val legendName: String?)
