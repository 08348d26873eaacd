package com.galvedex.android.zmv

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Shows one kind of [TabData] as a tab of the media viewer, under [title] in the tab row.
 */
interface ZillowMediaTab {
    val title: String

    @Composable
    fun Content(modifier: Modifier, data: TabData)
}
