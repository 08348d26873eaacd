package com.galvedex.android.tourmanagement.tourfeedback.impl.data.models

import androidx.compose.runtime.Composable
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubIconType

/**
 * The fullscreen survey's top bar: its title, the navigation icon and what a tap on it does.
 */
data class TourFeedbackTopBarState(
    val title: @Composable () -> String,
    val icon: ZgIlluminateHubIconType,
    val onNavIconClick: () -> Unit,
)
