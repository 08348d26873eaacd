package com.galvedex.android.hdp.marketvalue.ui

import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

/**
 * The hdp module that shows the market value hub.
 */
interface MarketValueHubModuleType : HdpModuleType
