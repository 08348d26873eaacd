/*
 * Describes one table cell: its text, a background color, an optional tinted icon with its
 * description, a text style and a layout weight. Only the background color must be supplied.
 */
package com.galvedex.android.bdp.udp.ui.state

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * The text style is a composable lambda, so it is read from the Constellation theme at composition
 * time.
 */
data class UdpTableCellState(
    val text: String = "",
    @ColorRes val backgroundColorRes: Int,
    @DrawableRes val iconRes: Int? = null,
    @ColorRes val iconColorRes: Int? = null,
    val textStyle: @Composable () -> TextStyle = {Constellation.textStyle.bodySmall},
    val weight: Float = 0f,
    val iconContentDescription: String? = null,
    val zpid: String? = null,
)
