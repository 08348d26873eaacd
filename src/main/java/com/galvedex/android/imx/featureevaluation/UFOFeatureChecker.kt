/*
 * Allows display only when the session's initial config enables UFO and the loaded data contains
 * one.
 */
package com.galvedex.android.imx.featureevaluation

import com.galvedex.android.imx.ImxSession
import com.galvedex.android.imx.model.ImxData
import javax.inject.Inject

class UFOFeatureChecker @Inject constructor(
    private val imxSession: ImxSession,
) {
    fun isEligibleForDisplay(imxData: ImxData.Success) =
        imxSession.initialConfig.showUfo && imxData.hasUfo()
}
