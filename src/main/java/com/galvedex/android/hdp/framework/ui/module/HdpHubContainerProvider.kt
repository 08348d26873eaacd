package com.galvedex.android.hdp.framework.ui.module

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.HdpHubContainerExpansionLinkType
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * Draws the container a spoke's hub module sits in; [content] is the hub module itself.
 */
interface HdpHubContainerProvider {
    @Composable
    fun GetComposable(
        modifier: Modifier,
        dataChipModifier: Modifier,
        type: HdpHubContainerExpansionLinkType?,
        eventHandler: (HdpUserEvent) -> Unit,
        header: (@Composable () -> Unit)?,
        content: @Composable () -> Unit,
    )
}
