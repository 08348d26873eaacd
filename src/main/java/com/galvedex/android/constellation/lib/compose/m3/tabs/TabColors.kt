package com.galvedex.android.constellation.lib.compose.m3.tabs

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * Colors of a tab row and its tabs: the row background, the text and icon color of a tab in each
 * state, and the selection indicator.
 */
@Immutable
data class TabColors(
    val containerColor: Color,
    val selectedContentColor: Color,
    val unselectedContentColor: Color,
    val disabledContentColor: Color,
    val selectedIconColor: Color,
    val unselectedIconColor: Color,
    val disabledIconColor: Color,
    val selectionIndicatorColor: Color,
)
