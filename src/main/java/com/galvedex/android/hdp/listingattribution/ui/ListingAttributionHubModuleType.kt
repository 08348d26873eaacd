package com.galvedex.android.hdp.listingattribution.ui

import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

/**
 * The hdp module that shows the listing attribution hub.
 */
interface ListingAttributionHubModuleType : HdpModuleType
