/*
 * Holds a fixed BdpPpcLinkState so callers can render the link through the BdpPpcLinkProvider
 * interface, with BuildPpcLink passing the stored state, the modifier and the event handler to
 * BdpPpcLink.
 */
package com.galvedex.android.bdp.ppcLink.ui.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.bdp.ppcLink.ui.BdpPpcLinkProvider
import com.galvedex.android.bdp.ppcLink.ui.BdpPpcLinkState
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * Implementation of the [BdpPpcLinkProvider] Composable.
 */
data class BdpPpcLinkProviderImpl(private val state: BdpPpcLinkState) : BdpPpcLinkProvider {
    @Composable
    override fun BuildPpcLink(
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier
    ) {
        BdpPpcLink(state, modifier, eventHandler)
    }
}
