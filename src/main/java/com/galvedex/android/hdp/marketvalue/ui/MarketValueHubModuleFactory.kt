package com.galvedex.android.hdp.marketvalue.ui

import com.galvedex.android.hdp.framework.ui.module.HdpModuleTypeFactory
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult

/**
 * Builds the market value hub module that a spoke's hub shows for a hub state result.
 */
interface MarketValueHubModuleFactory : HdpModuleTypeFactory<HdpUiStateResult<MarketValueHubState>>
