/*
 * Reports whether the tour agreement feature is on by asking the injected FeatureFlagManager for
 * TourAgreementFeatureFlags.ANDROID_NATIVE_TA_SIGN each time isEnabled runs.
 */
package com.galvedex.android.tourmanagement.touragreement.impl.config

import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.tourmanagement.touragreement.pub.config.TourAgreementFeatureFlags
import javax.inject.Inject

class TourAgreementFeature @Inject constructor(
    private val featureFlagManager: FeatureFlagManager
) {
    suspend fun isEnabled(): Boolean = featureFlagManager.getFeatureFlag(TourAgreementFeatureFlags.ANDROID_NATIVE_TA_SIGN)
}
