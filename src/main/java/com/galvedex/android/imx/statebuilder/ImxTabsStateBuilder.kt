/*
 * Builds the tab list for loaded data and asks the UFO feature checker whether the UFO tab may be
 * shown.
 */
package com.galvedex.android.imx.statebuilder

import com.galvedex.android.imx.featureevaluation.UFOFeatureChecker
import com.galvedex.android.imx.model.ImxData
import com.galvedex.android.imx.ui.components.Tab

class ImxTabsStateBuilder(
    private val ufoFeatureChecker: UFOFeatureChecker,
) {
    fun build(imxData: ImxData.Success): List<Tab> {
        return Tab.tabs(isUFOTabEligible = ufoFeatureChecker.isEligibleForDisplay(imxData))
    }
}
