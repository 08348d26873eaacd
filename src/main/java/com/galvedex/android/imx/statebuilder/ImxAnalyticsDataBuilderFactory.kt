package com.galvedex.android.imx.statebuilder

import com.galvedex.android.imx.model.ImxData
import com.galvedex.android.imx.ui.state.ImxState
import javax.inject.Inject

/**
 * Makes the analytics data builder for the viewer's current data and state.
 */
class ImxAnalyticsDataBuilderFactory @Inject constructor() {
    fun create(imxData: ImxData, imxState: ImxState): ImxAnalyticsDataBuilder =
        ImxAnalyticsDataBuilder(imxData, imxState)
}
