package com.galvedex.android.zmv

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Shows media tabs, one per TabData, starting on initialTabIndex. */
interface ZillowMediaViewerContainer {
    @Composable
    fun Content(vararg tabs: TabData, modifier: Modifier, initialTabIndex: Int)
}
