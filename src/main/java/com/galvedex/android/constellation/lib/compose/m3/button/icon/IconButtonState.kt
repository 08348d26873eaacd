/*
 * Bundles an icon button's drawable resource, optional content description, enabled flag (which
 * defaults to true) and in-progress flag, which shows a spinner instead of the icon.
 */
package com.galvedex.android.constellation.lib.compose.m3.button.icon

import androidx.annotation.DrawableRes

data class IconButtonState(
    @DrawableRes val iconResId: Int,
    val iconContentDescription: String? = null,
    val enabled: Boolean = true,
    val inProgress: Boolean = false,
)
