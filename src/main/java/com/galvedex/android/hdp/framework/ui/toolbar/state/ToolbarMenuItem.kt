package com.galvedex.android.hdp.framework.ui.toolbar.state

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Text and icons of one toolbar action. [altDarkDrawableResId] replaces the icon on dark content,
 * [textStringOverride] replaces the text, and [tooltipText] gives the tooltip's string resource.
 */
data class ToolbarMenuItem(
    @StringRes val textResId: Int,
    val textStringOverride: String? = null,
    @DrawableRes val drawableResId: Int? = null,
    @DrawableRes val altDarkDrawableResId: Int? = null,
    val textColored: Boolean = false,
    val tooltipText: (() -> Int)? = null,
)
