/*
 * Bundles an icon button's drawable resource, optional content description and enabled flag, which
 * defaults to true.
 */
package com.galvedex.android.constellation.lib.compose.m3.button.icon

import androidx.annotation.DrawableRes

data class IconButtonState(
    @DrawableRes val iconResId: Int,
    val iconContentDescription: String? = null,
    val enabled: Boolean = true,
)
