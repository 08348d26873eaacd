package com.galvedex.android.bdp.ppcLink.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * BdpPpcLinkProvider provides a composable that renders the PPC link.
 */
interface BdpPpcLinkProvider {

    /**
     * Taps are reported through eventHandler; the caller decides how to handle them.
     */
    @Composable
    fun BuildPpcLink(eventHandler: (HdpUserEvent) -> Unit, modifier: Modifier)
}
