package com.galvedex.android.renters.insurance.impl.ui.state

import androidx.annotation.DrawableRes

/**
 * One highlight of the insurance offer: an icon, a title and a description.
 */
data class HighlightItemState(
    @DrawableRes val iconId: Int,
    val title: String,
    val description: String,
)
