package com.galvedex.android.hdp.framework.ui.state.media

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * A text tag drawn over a media image, with an optional status icon before the text and an
 * optional info icon after it.
 */
data class MediaImageTagState(
    val text: String,
    @DrawableRes val statusIconResId: Int? = null,
    @ColorRes val backgroundColorResId: Int,
    @ColorRes val fontColorResId: Int,
    val tagAlignment: TagAlignment = TagAlignment.TOP_START,
    val paddingState: PaddingState = PaddingState(),
    val infoIconState: MediaImageTagInfoIconState? = null,
    @ColorRes val statusIconColorFilterResId: Int? = null,
    val isClickable: Boolean = false,
)
