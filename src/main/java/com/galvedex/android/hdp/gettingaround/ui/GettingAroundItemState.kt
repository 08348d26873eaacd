package com.galvedex.android.hdp.gettingaround.ui

import androidx.annotation.DrawableRes

/**
 * One getting-around score row.
 */
data class GettingAroundItemState(
    val score: Int,
    val title: String,
    val phrase: String?,
    @DrawableRes val iconResId: Int,
    val itemType: GettingAroundItemType,
)
