package com.galvedex.android.showcase.module.persistentmediatabs

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * Draws a listing's persistent media tabs (the pills over the hero gallery) and reports their taps
 * to [BuildPersistentMediaTabs]'s event handler.
 */
interface PersistentMediaTabsProvider {
    @Composable
    fun BuildPersistentMediaTabs(
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
    )
}
