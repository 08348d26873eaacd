package com.galvedex.android.hdp.mlsattribution.ui

import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

/**
 * The hdp module that shows the MLS attribution hub.
 */
interface MlsAttributionHubModuleType : HdpModuleType
