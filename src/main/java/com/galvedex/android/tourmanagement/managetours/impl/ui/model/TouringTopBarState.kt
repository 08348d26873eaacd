package com.galvedex.android.tourmanagement.managetours.impl.ui.model

import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubIconType

/**
 * What the touring top bar shows: its title, its navigation icon and what a tap on that icon does.
 */
data class TouringTopBarState(
    val title: String,
    val icon: ZgIlluminateHubIconType,
    val onNavIconClick: () -> Unit,
)
