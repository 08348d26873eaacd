package com.galvedex.android.appshell.gleam

import com.galvedex.android.appshell.MainTabItem

/**
 * What a tab's badge shows: a notification count and, where the app has one, a gleam text.
 */
data class TabGleamData(
    val type: MainTabItem.Type,
    val count: Int,
    val gleamText: String,
)
