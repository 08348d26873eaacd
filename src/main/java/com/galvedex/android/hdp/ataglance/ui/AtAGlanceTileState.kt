package com.galvedex.android.hdp.ataglance.ui

import androidx.annotation.DrawableRes

/**
 * One at-a-glance tile: its icon and text, the tile it was built from and the title of its detail
 * dialog. A tile that isn't wrappable shrinks the grid when its text overflows.
 */
data class AtAGlanceTileState(
    @DrawableRes val iconResId: Int,
    val text: String,
    val tileType: AtAGlanceTileType,
    val dialogTitle: String,
    val isWrappable: Boolean = true,
    val a11yText: String? = null,
)
