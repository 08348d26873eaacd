/*
 * Ties the HdpModuleTypeFactory contract to BdpListingAttributionState, so implementations build
 * modules from that state.
 */
package com.galvedex.android.bdp.listingAttribution.ui

import com.galvedex.android.bdp.listingAttribution.ui.state.BdpListingAttributionState
import com.galvedex.android.hdp.framework.ui.module.HdpModuleTypeFactory

public interface BdpListingAttributionModuleFactory : HdpModuleTypeFactory<BdpListingAttributionState>
