package com.galvedex.android.hdp.neighborhood.ui

import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

/**
 * The hdp module that shows the neighborhood hub.
 */
interface NeighborhoodHubModuleType : HdpModuleType
