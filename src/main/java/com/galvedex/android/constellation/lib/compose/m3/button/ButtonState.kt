package com.galvedex.android.constellation.lib.compose.m3.button

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable

/**
 * What a Constellation button shows: optional text, an optional icon placed at [iconLocation],
 * and whether it is enabled or showing its progress spinner.
 */
@Immutable
data class ButtonState(
    val text: String? = null,
    @DrawableRes val iconResId: Int? = null,
    val iconLocation: ButtonIconLocation = ButtonIconLocation.LEADING,
    val iconContentDescription: String? = null,
    val enabled: Boolean = true,
    val inProgress: Boolean = false,
)
