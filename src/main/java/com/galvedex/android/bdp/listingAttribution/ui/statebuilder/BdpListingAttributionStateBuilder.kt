/*
 * Declares how the listing attribution domain becomes the state that the attribution section
 * draws.
 */
package com.galvedex.android.bdp.listingAttribution.ui.statebuilder

import com.galvedex.android.bdp.listingAttribution.domain.BdpListingAttributionDomain
import com.galvedex.android.bdp.listingAttribution.ui.state.BdpListingAttributionState

interface BdpListingAttributionStateBuilder {
    fun build(domain: BdpListingAttributionDomain): BdpListingAttributionState
}
