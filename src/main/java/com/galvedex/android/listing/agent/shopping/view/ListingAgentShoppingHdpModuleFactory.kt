/*
 * Narrows the generic HDP module factory to listing-agent shopping state, so injection can ask for
 * this one factory type.
 */
package com.galvedex.android.listing.agent.shopping.view

import com.galvedex.android.hdp.framework.ui.module.HdpModuleTypeFactory
import com.galvedex.android.listing.agent.shopping.view.models.ListingAgentShoppingHdpState

interface ListingAgentShoppingHdpModuleFactory : HdpModuleTypeFactory<ListingAgentShoppingHdpState>
