package com.galvedex.android.showcase.module.toolbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * Draws the toolbar of a showcase home-details page; its user events go to [eventHandler].
 */
interface ShowcaseHdpToolbarProvider {

    @Composable
    fun BuildShowcaseHdpToolbar(
        modifier: Modifier,
        eventHandler: (HdpUserEvent) -> Unit,
        enabled: Boolean,
    )
}
