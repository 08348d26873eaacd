package com.galvedex.android.hdp.framework.ui.state.media

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * The info icon at the end of a media image tag and the tooltip it opens.
 */
data class MediaImageTagInfoIconState(
    @DrawableRes val iconResId: Int,
    @ColorRes val iconColorFilterResId: Int? = null,
    val infoTitleText: String,
    val infoMessageText: String,
)
