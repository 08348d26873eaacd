package com.galvedex.android.hdp.homeinsights.ui

import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

/**
 * Makes the home-insights module of a listing page from its state.
 */
interface HomeInsightsHdpModuleFactory {
    fun create(state: HomeInsightsModuleState): HdpModuleType
}
