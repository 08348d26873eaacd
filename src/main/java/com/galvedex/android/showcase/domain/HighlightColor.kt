package com.galvedex.android.showcase.domain

import androidx.annotation.ColorRes

/**
 * The colour resources a highlighted room is drawn with: its fill and its legend text.
 */
data class HighlightColor(
    @ColorRes val primary: Int,
    @ColorRes val secondary: Int,
)
