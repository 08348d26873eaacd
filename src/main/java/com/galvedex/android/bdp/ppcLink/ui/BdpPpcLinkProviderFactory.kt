/*
 * Declares how a BdpPpcLinkState becomes a provider for the building's PPC link.
 */
package com.galvedex.android.bdp.ppcLink.ui

interface BdpPpcLinkProviderFactory {
    fun createPpcLinkProvider(state: BdpPpcLinkState): BdpPpcLinkProvider
}
