/*
 * Describes one tab button in a room header: its label and icon resources and the room tab it
 * stands for.
 */
package com.galvedex.android.showcase.module.groupbyroom.impl.state

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable

@Immutable
data class RoomHeaderTabButton(
    @StringRes val textResId: Int,
    @DrawableRes val iconResId: Int,
    val tabType: RoomTab,
)
