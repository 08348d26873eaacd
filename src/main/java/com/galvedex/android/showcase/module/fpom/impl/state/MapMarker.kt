package com.galvedex.android.showcase.module.fpom.impl.state

import androidx.annotation.DrawableRes

/**
 * The home's marker on the map: its icon and its title.
 */
data class MapMarker(
    @DrawableRes val imageResId: Int,
    val title: String,
)
