package com.galvedex.android.illuminate.common.model.data

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateIcon

/**
 * A tappable icon: what it shows, the colour it is tinted with and what a tap does.
 */
data class IconState(
    val icon: ZgIlluminateIcon,
    val tintColor: @Composable () -> Color,
    val onClick: () -> Unit,
)
