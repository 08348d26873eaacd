/*
 * Holds what a top app bar shows: a title, action items (none by default) and an optional Int for
 * the navigation icon.
 */
package com.galvedex.android.ui.topbar

import com.galvedex.android.constellation.lib.compose.m3.appbar.TopAppBarActionItem

data class ZhlTopAppBarState(
    val title: String,
    val actionItems: List<TopAppBarActionItem> = emptyList(),
    val navigationIcon: Int? = null
)
